/*
 * Builds a phone-number input row from a layout: an icon, a text field, a clear button and an
 * underline. The constructor inflates the layout into this view and binds its children, then makes
 * this object the field's focus and text listener. Focus and text changes together decide whether
 * the clear button shows, and focus alone recolors the underline. Callers read the checked number
 * through getTextString and can call startShake to flag bad input.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilMatches;
import com.fenrilio.helper.util.UtilToast;
import com.fenrilio.helper.view.AppUsername;

public class AccountLineView extends LinearLayout implements View.OnFocusChangeListener,TextWatcher {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.login_username)
    AppUsername loginUsername;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    @BindView(R.id.view_line)
    View viewLine;
    private Context context;
    private String hint;

    public void setHint(String hint) {loginUsername.setHint(hint);}
    public void setLeftImgResouce(int leftImgResouce) {ivLeft.setImageResource(leftImgResouce);}


    public AccountLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as the root attaches the layout and returns this, so the binding
        // below fills this view's own fields.
        View view = LayoutInflater.from(context).inflate(R.layout.view_line_account, this);
        ButterKnife.bind(view);
        initView();
        initData();
    }

    private void initView() {
        // Hidden at start so the button stays out of sight until the field is focused and holds
        // text.
        setClearIcon(false);
        loginUsername.setOnFocusChangeListener(this);
        loginUsername.addTextChangedListener(this);
    }

    /**
     * Setting empty text fires onTextChanged with length 0, which hides the button again.
     */
    @OnClick(R.id.ll_clean)
    public void onViewClicked() {
        loginUsername.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every text change, including setText from code; the button shows only while the
        // field has focus.
        setClearIcon(loginUsername.hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows the button only if text is already there; losing focus always hides
        // it.
        if (hasFocus) {
            setClearIcon(loginUsername.getText().length() > 0);
            viewLine.setBackgroundColor(getResources().getColor(R.color.blue_1858FD));
        } else {
            setClearIcon(false);
            viewLine.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
        }
    }

    private void setClearIcon(boolean visible) {
        ivClean.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Moves the whole row 10 px to the right and back. The cycle interpolator repeats this counts
     * times within 500 ms, so counts 3 gives three swings between -10 and +10 px, ending at rest.
     */
    public void startShake(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        startAnimation(translateAnimation);
    }

    /**
     * Returns the text only when it is non-empty and passes the mobile check. Otherwise it shows a
     * toast and throws an Exception with an empty message, so callers must catch it and stop.
     */
    public String getTextString() throws Exception{
        String text = loginUsername.getText().toString();
        if (text.length() == 0) {
            UtilToast.show("手机号不能为空");
            throw new Exception("");
        }else if (!UtilMatches.checkMobile(text)){
            UtilToast.show("手机号格式错误");
            throw new Exception("");
        }else {
            return text;
        }
    }

    private void initData() {}
}
