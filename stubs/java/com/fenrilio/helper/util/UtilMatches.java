// Stand-in for the maker's helper library class com.fenrilio.helper.util.UtilMatches, written from the app's calls.
package com.fenrilio.helper.util;

import java.util.regex.Pattern;

/** Input checks. */
public final class UtilMatches {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private UtilMatches() {
    }

    /** True for an 11-digit mainland China mobile number (1, then 3-9, then nine digits). */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
