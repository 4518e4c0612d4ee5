/*
 * Provides a boxed password input row. The layout is inflated into this LinearLayout, its child
 * views are bound, and the AppPassword field is limited to 16 ASCII letters or digits. Focus
 * switches the row background between focused and normal drawables. The eye image shows only while
 * the field is focused and non-empty, and its container toggles masking through initData.
 * getTextString checks length and an optional match against a second field, showing a toast and
 * throwing on failure.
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

public class PasswordView extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {

    private Context context;

    /**
     * Flipped by each initData call. It becomes true on the first call, when the text is masked,
     * and false when the text is shown in plain form.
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


    /**
     * Inflate, bind, then configure, in that order. initView and initData read fields that only
     * ButterKnife.bind fills.
     */
    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_password, this);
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
        // Inserted text must pass both filters. The length filter keeps at most 16 characters in
        // total. The custom filter drops any insertion containing a character outside ASCII
        // letters and digits, so typing "7" is kept but pasting "pa ss" inserts nothing.
        loginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[0-9a-zA-Z]+");
                Matcher matcher = pattern.matcher(source.toString());
                if (!matcher.matches()) {
                    // A deletion arrives with an empty source, which the + pattern rejects.
                    // Returning "" leaves the deletion as it was.
                    return "";
                }
                return source;
            }
        }});

    }

    /**
     * First reached from the constructor with visible false, so the field starts masked with the
     * closed-eye image. Clicks then alternate between the two branches.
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
        // Places the cursor after the last character once the transformation has changed.
        loginPassword.setSelection(loginPassword.getText().length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hides the eye image as soon as the field is emptied, and shows it once one character
        // exists.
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
            // On focus, the image reappears only if text is already there, and the box takes its
            // focused background.
            setClearIcon(loginPassword.getText().length() > 0);
            llTop.setBackgroundResource(R.drawable.bg_edittext_focused);

        } else {
            setClearIcon(false);
            llTop.setBackgroundResource(R.drawable.bg_edittext_normal);
        }

    }

    @OnClick(R.id.ll_eyes)
    public void onViewClicked() {
        initData();

    }

    /**
     * Toggles the eye image, not a clear button. GONE removes it from layout so the row width
     * adjusts.
     */
    private void setClearIcon(boolean visible) {
        ivEyes.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * 左右摇晃
     */
    public void startShake(int t) {
        // A 0 to 10 px x translation driven by CycleInterpolator(t) swings between -10 and +10 px
        // t times in 500 ms. For example, t=2 gives two 250 ms swings.
        Animation shake = new TranslateAnimation(0, 10, 0,
                0);// x轴移动Animation
        shake.setInterpolator(new CycleInterpolator(t));//重复次数
        shake.setDuration(500);
        startAnimation(shake);
    }

    /**
     * Always validates this view's own text. A non-null argument adds a match check against that
     * field, using its getTextString(null). Failures come in order: empty, fewer than six
     * characters, mismatch. Each failure shows a toast and throws an Exception with an empty
     * message, so callers must catch it.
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
