// Stand-in for the maker's helper library class com.fenrilio.helper.view.AppVerification, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The input of a verification code. */
public class AppVerification extends EditText {
    public AppVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
