/*
 * Stand-in for JPush's JCommonService (cn.jpush), the push service's background service: the push
 * service needs JPush's servers, which no machine here has. A plain Service that does nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
