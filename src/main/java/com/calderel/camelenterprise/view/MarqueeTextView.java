/*
 * A one-line text that scrolls long content as a marquee without being tapped.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：总是当作有焦点，长文字不用点击就会滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        // A marquee only runs while the view reports focus, so reporting focus all the time keeps
        // it scrolling.
        return true;
    }
}
