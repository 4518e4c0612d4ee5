package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;
import com.fenrilio.helper.view.AppGetVerification;
import com.fenrilio.helper.view.AppVerification;

/**
 * SMS code input row with an underline: the code field and the get-code button. A tap on the button
 * hands it to the OnGetCode listener, which sends the request and starts its countdown on success.
 */
public class VerificationCodeLineView extends LinearLayout implements View.OnFocusChangeListener {
    private AppVerification loginVerification;
    private AppGetVerification loginGetVerification;
    private View viewLine;
    private OnGetCode onGetCode;

    public VerificationCodeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_line_verification_code, this);
        loginVerification = findViewById(R.id.login_verification);
        loginGetVerification = findViewById(R.id.login_get_verification);
        viewLine = findViewById(R.id.view_line);
        loginVerification.setOnFocusChangeListener(this);
        loginGetVerification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (onGetCode != null) {
                    onGetCode.onGetCode(loginGetVerification);
                }
            }
        });
    }

    public void setOnGetCode(OnGetCode onGetCode) {
        this.onGetCode = onGetCode;
    }

    public void setHint(String hint) {
        loginVerification.setHint(hint);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        viewLine.setBackgroundColor(getResources().getColor(hasFocus ? R.color.blue_1858FD : R.color.gray_cccccc));
    }

    /** The typed code; when empty, shows a toast and throws. */
    public String getTextString() throws Exception {
        String text = loginVerification.getText().toString();
        if (text.length() == 0) {
            UtilToast.show("验证码不能为空");
            throw new Exception("");
        }
        return text;
    }

    public interface OnGetCode {
        void onGetCode(AppGetVerification verification);
    }
}
