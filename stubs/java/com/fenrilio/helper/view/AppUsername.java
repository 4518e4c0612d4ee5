// Stand-in for the maker's helper library class com.fenrilio.helper.view.AppUsername, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The input of a user name (a mobile number). */
public class AppUsername extends EditText {
    public AppUsername(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
