/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), which no registry here
 * serves: the screen-density adaptation is left out, so the resources stay as they are.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
