/*
 * A compound input row for a verification code. The constructor inflates its layout into itself
 * and binds the child views. It then listens to the code field's focus so the top container's
 * background switches between focused and normal drawables. Callers read the code through
 * getTextString, which rejects empty input, and can shake the row to flag an error. When the
 * get-code button is tapped, the button is handed to the OnGetCode callback.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;
import com.fenrilio.helper.view.AppGetVerification;
import com.fenrilio.helper.view.AppVerification;

public class VerificationCodeView extends LinearLayout implements View.OnFocusChangeListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.login_verification)
    AppVerification loginVerification;
    @BindView(R.id.login_get_verification)
    AppGetVerification loginGetVerification;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private Context context;

    /**
     * Stays null until setOnGetCode is called; button taps are ignored while it is null.
     */
    private OnGetCode onGetCode;

    public void setOnGetCode(OnGetCode onGetCode) {
        this.onGetCode = onGetCode;
    }

    public void setHint(String hint) {
        loginVerification.setHint(hint);
    }

    public void setLeftImgResouce(int id) {
        ivLeft.setImageResource(id);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout and returns this view, so binding finds
        // the children. This must run before initView, which dereferences loginVerification.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_verification_code, this));
        initView();
        initData();

    }


    private void initView() {
        loginVerification.setOnFocusChangeListener(this);
    }

    private void initData() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            llTop.setBackgroundResource(R.drawable.bg_edittext_focused);
        } else {
            llTop.setBackgroundResource(R.drawable.bg_edittext_normal);
        }
    }


    /**
     * 抖动
     * @param time
     */
    public void startShake(int time) {
        // Moves along X only. CycleInterpolator outputs a sine from -1 to 1, so the row swings
        // between -10 and +10 pixels.
        Animation anim = new TranslateAnimation(0.0f, 10f, 0.0f, 0.0f);
        // With time 3, the row makes three full swings within the 500 ms duration, about 167 ms
        // each.
        anim.setInterpolator(new CycleInterpolator(time));// 震动次数
        anim.setDuration(500);
        startAnimation(anim);
    }

    public String getTextString() throws Exception {
        String text = loginVerification.getText().toString();
        // There is no trim, so whitespace-only input passes this check. Empty input shows a toast
        // and then throws, so callers must catch the exception to stop their flow.
        if (text.length() == 0) {
            UtilToast.show("验证码不能为空");
            throw new Exception("");
        }
        return text;
    }


    @OnClick(R.id.login_get_verification)
    public void onClick() {
        // The button is passed through so the caller can act on it directly.
        if (onGetCode != null) {
            onGetCode.onGetCode(loginGetVerification);
        }
    }

    public interface OnGetCode {
        void onGetCode(AppGetVerification appGetVerification);
    }
}
