// Stand-in for the maker's helper library class com.fenrilio.helper.util.UtilApp, written from the app's calls.
package com.fenrilio.helper.util;

import com.fenrilio.helper.app.AppApplication;

/** Facts about the installed app. */
public final class UtilApp {
    private UtilApp() {
    }

    /** versionName of the app's package, "" when unknown. */
    public static String versionName() {
        try {
            AppApplication app = AppApplication.INSTANCE;
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
