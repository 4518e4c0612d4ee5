/*
 * Wires Bugly's upgrade callbacks and then starts Bugly. When an upgrade strategy arrives, the
 * upgrade callback opens UpgradeActivity, which reads the upgrade details from Beta itself. The
 * state callbacks only log each upgrade and download event. Both listeners go into Beta's static
 * fields before Bugly.init runs, so they are in place once initialization begins.
 */
package com.calderel.camelenterprise.bugly;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

/**
 * 初始化腾讯Bugly并设置升级监听
 */
public class BuglyManager {

    public static void init(final Context context, String appId, boolean isDebug) {

        // Beta holds a single listener in a static field, so this replaces any listener set
        // earlier and keeps the captured context for as long as it stays installed.
        Beta.upgradeListener = new UpgradeListener() {

            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilent) {
                // A null strategy means there is nothing to show, so no screen opens. No extras
                // are passed because UpgradeActivity fetches the info from Beta.
                if(strategy != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, UpgradeActivity.class);
                    // Needed when context is not an Activity, such as the application context,
                    // because starting an activity from such a context without this flag fails.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        };

        // Each callback logs at error level with the event name as tag and the flag as text; for
        // example, onUpgrading logs the message true.
        Beta.upgradeStateListener = new UpgradeStateListener() {

            @Override
            public void onUpgradeSuccess(boolean isBackground) {
                Log.e("onUpgradeSuccess", isBackground + "");
            }

            @Override
            public void onUpgradeFailed(boolean isBackground) {
                Log.e("onUpgradeFailed", isBackground + "");
            }

            @Override
            public void onUpgrading(boolean isBackground) {
                Log.e("onUpgrading", isBackground + "");
            }

            @Override
            public void onDownloadCompleted(boolean isBackground) {
                Log.e("onDownloadCompleted", isBackground + "");
            }

            @Override
            public void onUpgradeNoVersion(boolean isManual) {
                Log.e("onUpgradeNoVersion", isManual + "");
            }
        };

        // Called last so that both listeners are already set; isDebug is passed straight through.
        Bugly.init(context, appId, isDebug);
    }

}
