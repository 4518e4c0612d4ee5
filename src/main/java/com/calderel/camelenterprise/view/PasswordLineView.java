/*
 * Provides a password input row with an underline. The layout is inflated into this LinearLayout,
 * its child views are bound, and the AppPassword field is limited to 16 ASCII letters or digits.
 * An eye image shows only while the field has focus and holds text, and clicking its container
 * flips the field between masked and plain text through initData. The underline turns blue on
 * focus and gray on blur. getTextString checks the entry, showing a toast and throwing when it
 * fails.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.fenrilio.helper.view.AppPassword;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordLineView extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {

    private Context context;

    /**
     * Toggle flag flipped by initData. After the constructor's call it is true while the text is
     * masked, and each click inverts it before the icon and transformation are chosen.
     */
    private boolean visible = false;
    private String hint;
    private int leftImgResouce;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.login_password)
    AppPassword loginPassword;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.ll_eyes)
    LinearLayout llEyes;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.view_line)
    View viewLine;


    /**
     * Inflation must come before ButterKnife.bind, and bind must come before initView and
     * initData, because both use the bound fields and would hit null otherwise.
     */
    public PasswordLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_password_line, this);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    public void setHint(String hint) {
        this.loginPassword.setHint(hint);
    }


    private void initView() {
        setClearIcon(false);
        loginPassword.setOnFocusChangeListener(this);
        loginPassword.addTextChangedListener(this);
        // Both filters run on every edit. The length filter caps the total at 16 characters. The
        // second filter rejects a whole insertion if any character is not an ASCII letter or
        // digit, so pasting "ab_c" inserts nothing while "abc1" goes through.
        loginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[0-9a-zA-Z]+");
                Matcher matcher = pattern.matcher(source.toString());
                if (!matcher.matches()) {
                    // A deletion has an empty source, which also fails the + pattern. Returning ""
                    // then matches the source, so deleting still works.
                    return "";
                }
                return source;
            }
        }});

    }

    /**
     * The constructor calls this once while visible is false, so the field starts masked with the
     * closed-eye image. Each later call from the click handler takes the other branch.
     */
    private void initData() {

        if (visible) {
            visible = false;
            ivEyes.setImageResource(R.mipmap.img_eyes_open);
            loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            visible = true;
            ivEyes.setImageResource(R.mipmap.img_eyes_close);
            loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor at the end of the current text after the transformation changes.
        loginPassword.setSelection(loginPassword.getText().length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The eye image follows whether any text is present. For example, it disappears when the
        // last character is deleted.
        setClearIcon(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            // On regaining focus the image comes back only if text already exists.
            setClearIcon(loginPassword.getText().length() > 0);
            viewLine.setBackgroundColor(getResources().getColor(R.color.blue_1858FD));

        } else {
            setClearIcon(false);
            viewLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
        }

    }

    @OnClick(R.id.ll_eyes)
    public void onViewClicked() {
        initData();

    }

    /**
     * Shows or hides the eye image, not a clear button. GONE also removes it from the layout, so
     * the row reflows.
     */
    private void setClearIcon(boolean visible) {
        ivEyes.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * 左右摇晃
     */
    public void startShake(int t) {
        // Moves from 0 to 10 px on the x axis. CycleInterpolator(t) runs progress through t sine
        // cycles, so the view swings between -10 and +10 px t times in 500 ms; t=4 gives four 125
        // ms swings.
        Animation shake = new TranslateAnimation(0, 10, 0,
                0);// x轴移动Animation
        shake.setInterpolator(new CycleInterpolator(t));//重复次数
        shake.setDuration(500);
        startAnimation(shake);
    }

    public AppPassword getPasswordView() {
        return loginPassword;
    }

    /**
     * The checked text is always this view's own field, and the parameter is only a comparison
     * target. Checks run in order: empty, shorter than six, then mismatch, so "abc" reports the
     * length error and is never compared. Each failure shows a toast and throws an Exception with
     * an empty message, so callers catch it to stop and rely on the toast.
     */
    public String getTextString(AppPassword passwordView) throws Exception {

        String s = loginPassword.getText().toString();
        if (s.length() == 0) {
            UtilToast.show("密码不能为空");
            throw new Exception("");
        } else if (s.length() < 6) {
            UtilToast.show("密码不能小于6位");
            throw new Exception("");
        }else if (passwordView!=null) {
            if (!s.equals(passwordView.getTextString(null))) {//是否检测密码一致
                UtilToast.show("两次密码输入不符");
                throw new Exception("");
            }
        }
        return s;
    }
}
