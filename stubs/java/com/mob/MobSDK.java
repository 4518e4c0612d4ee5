/*
 * Stand-in for Mob's MobSDK (com.mob), the start of the ShareSDK share service: it needs Mob's
 * servers and app keys, which no machine here has. init does nothing.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
