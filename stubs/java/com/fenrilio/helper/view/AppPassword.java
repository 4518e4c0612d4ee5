// Stand-in for the maker's helper library class com.fenrilio.helper.view.AppPassword, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.fenrilio.helper.util.UtilToast;

/** The input of a password. */
public class AppPassword extends EditText {
    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The password typed here. When it is empty, or differs from the one in confirm (checked when
     * confirm is not null), shows a toast and throws.
     */
    public String getTextString(AppPassword confirm) throws Exception {
        String text = getText().toString();
        if (text.isEmpty()) {
            UtilToast.show("密码不能为空");
            throw new Exception("");
        }
        if (confirm != null && !text.equals(confirm.getTextString(null))) {
            UtilToast.show("两次密码输入不符");
            throw new Exception("");
        }
        return text;
    }
}
