// Stand-in for com.king.zxing.OnCaptureCallback of zxing-lite 1.x (the served zxing-lite 2.1.1 no
// longer has it).
package com.king.zxing;

/** Hears the text of each decoded code. */
public interface OnCaptureCallback {
    /**
     * Called on the main thread with the decoded text. Returning true takes the result over;
     * false lets CaptureHelper do its default (return the text to the caller and finish).
     */
    boolean onResultCallback(String result);
}
