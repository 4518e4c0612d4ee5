// Stand-in for the maker's helper library class com.fenrilio.helper.util.UtilMD5, written from the app's calls.
package com.fenrilio.helper.util;

import java.security.MessageDigest;

/** MD5 digests as lower-case hex. */
public final class UtilMD5 {
    private UtilMD5() {
    }

    /** MD5 of origin encoded with charsetname (the platform charset when null or empty). */
    public static String MD5Encode(String origin, String charsetname) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = charsetname == null || charsetname.isEmpty() ? origin.getBytes() : origin.getBytes(charsetname);
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest(bytes)) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException("MD5 of " + origin + " in " + charsetname, e);
        }
    }
}
