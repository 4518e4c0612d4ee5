/*
 * Builds an account input row: an icon, an EditText, a clear button and a top container whose
 * background marks focus. The constructor inflates and binds the layout, then registers this
 * object for the field's focus and text events. Together those events show the clear button only
 * while the field is focused and non-empty. getTextString gives callers the text after a length
 * check, and startShake gives a visual cue for rejected input.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

public class AccountView extends LinearLayout implements View.OnFocusChangeListener,TextWatcher {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.login_username)
    EditText loginUsername;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    private Context context;
    private String hint;

    public void setHint(String hint) {loginUsername.setHint(hint);}
    public void setLeftImgResouce(int leftImgResouce) {ivLeft.setImageResource(leftImgResouce);}


    public AccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with this as the root returns this, so the binding fills this view's fields.
        View view = LayoutInflater.from(context).inflate(R.layout.view_account, this);
        ButterKnife.bind(view);
        initView();
        initData();
    }

    private void initView() {
        setClearIcon(false);
        loginUsername.setOnFocusChangeListener(this);
        loginUsername.addTextChangedListener(this);
    }

    @OnClick(R.id.ll_clean)
    public void onViewClicked() {
        // Empty text triggers onTextChanged, which hides the clear button.
        loginUsername.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including setText from code; the button shows only with focus.
        setClearIcon(loginUsername.hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Swaps the container background between the focused and normal drawables and rechecks the
        // button against the current text.
        if (hasFocus) {
            setClearIcon(loginUsername.getText().length() > 0);
            llTop.setBackgroundResource(R.drawable.bg_edittext_focused);
        } else {
            setClearIcon(false);
            llTop.setBackgroundResource(R.drawable.bg_edittext_normal);
        }
    }

    private void setClearIcon(boolean visible) {
        ivClean.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shifts the row by up to 10 px each way; counts sets how many swings fit in the 500 ms.
     */
    public void startShake(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        startAnimation(translateAnimation);
    }

    /**
     * Only the length is checked here. An empty field, or one with fewer than 11 characters such
     * as "1380013", shows a toast and throws an Exception with an empty message. Any text of 11 or
     * more characters is returned.
     */
    public String getTextString() throws Exception{
        String text = loginUsername.getText().toString();
        if (text.length() == 0) {
            UtilToast.show("账号不能为空");
            throw new Exception("");
        }else if (text.length() < 11){
            UtilToast.show("手机号格式错误");
            throw new Exception("");
        }else {
            return text;
        }
    }

    private void initData() {}
}
