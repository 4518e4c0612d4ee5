// Stand-in for the maker's helper library class com.fenrilio.helper.util.UtilKeyBoard, written from the app's calls.
package com.fenrilio.helper.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Soft keyboard helpers. */
public final class UtilKeyBoard {
    private UtilKeyBoard() {
    }

    /** Hides the soft keyboard shown for editText. */
    public static void closeKeybord(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
