/*
 * A numeric text field that draws a clear icon at its right edge and empties itself when that icon
 * is tapped. Focus and text events, which this object handles as its own listener, decide whether
 * the icon shows. onTouchEvent turns a release inside the icon's area into setText("").
 * getTextString returns the text only after an emptiness check and a mobile-format check.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilMatches;
import com.fenrilio.helper.util.UtilToast;

/**
 * 可以清除editview中的内容
 *
 */


public class ClearEditTextView extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private String digits = "1234567890";
    private Drawable mClearDrawable;//右边的删除图标
    private Drawable mleftDrawable;//左边的图标
    public Drawable getMleftDrawable() {
        return mleftDrawable;
    }
    public void setMleftDrawable(Drawable mleftDrawable) {
        this.mleftDrawable = mleftDrawable;
    }

    public ClearEditTextView(Context context) {
        this(context, null);
    }


    public ClearEditTextView(Context context, AttributeSet attrs) {
        // Delegating first means init has already run before the single-line, digit, input-type,
        // color and padding settings below. The three-argument constructor on its own skips those
        // settings.
        this(context, attrs, android.R.attr.editTextStyle);
        setSingleLine(true);
        setKeyListener(DigitsKeyListener.getInstance(digits));
        setInputType(InputType.TYPE_CLASS_PHONE);
        setTextColor(context.getResources().getColor(R.color.black_333333));
        setPadding(44, 0, 44, 0);
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //右侧删除图标
        mClearDrawable = getResources().getDrawable(R.drawable.img_clean);
        //左侧图标
        mleftDrawable = getResources().getDrawable(R.drawable.img_clean);
        //表示图片位于这个范围中
        mleftDrawable.setBounds(mleftDrawable.getIntrinsicWidth(), 0, 0, mleftDrawable.getIntrinsicHeight());
        // setCompoundDrawables draws each drawable at the bounds already set on it, so the icon
        // needs bounds before it is shown.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        //第一次加载的时候不显示右侧删除图标
        setClearIcon(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 设置右边图片
     */
    private void setClearIcon(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Indexes 1 and 3 are the current top and bottom drawables and are kept; only the left and
        // right slots are replaced.
        setCompoundDrawables(mleftDrawable, getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIcon(getText().length() > 0);
        } else {
            setClearIcon(false);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method also overrides TextView's own onTextChanged, so the super call keeps the
        // base behavior. Unlike the row views, the icon here follows the text even when the field
        // has no focus.
        super.onTextChanged(s, start, before, count);
        setClearIcon(s.length() > 0);

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 触摸监听，点在删除图标上，文本框清空
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, so taps are checked only while the clear icon is shown.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Example hit box: a width of 300, right padding of 44 and a 40×40 icon give x
                // between 216 and 256. A height of 100 gives y between 30 and 70, with the icon
                // centered vertically.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable
                        .getIntrinsicWidth()))
                        && (event.getX() < (getWidth() - getPaddingRight()));
                boolean isInnerHeight = (event.getY() > ((getHeight() - mClearDrawable
                        .getIntrinsicHeight()) / 2))
                        && (event.getY() < (getHeight() + mClearDrawable
                        .getIntrinsicHeight()) / 2);
                if (isInnerWidth && isInnerHeight) {
                    this.setText("");
                }
            }
        }
        // The event still goes to the base class, so cursor placement and focus keep working.
        return super.onTouchEvent(event);
    }

    /**
     * 动画，控件抖动
     *
     * @param counts 抖动次数
     */
    public void startShake(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        startAnimation(translateAnimation);
    }

    /**
     * Empty or badly formatted text shows a toast and throws an Exception with an empty message.
     * Callers get a string only when both checks pass.
     */
    public String getTextString() throws Exception{
        String text = super.getText().toString();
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

}
