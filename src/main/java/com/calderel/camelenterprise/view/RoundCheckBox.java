/*
 * Builds its own round mark from two oval drawables, switched by the checked state.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box with a round mark: a grey ring when unchecked, a filled blue dot when checked.
 */
public class RoundCheckBox extends AppCompatCheckBox {

    public RoundCheckBox(Context context) {
        this(context, null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18dp across. The stroke is 1.5dp, with a 1px minimum.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        int stroke = Math.max(1, (int) (1.5f * getResources().getDisplayMetrics().density));
        GradientDrawable on = new GradientDrawable();
        on.setShape(GradientDrawable.OVAL);
        on.setColor(0xFF1858FD);
        // Same colour for fill and stroke, so the checked mark is a solid dot.
        on.setStroke(stroke, 0xFF1858FD);
        on.setSize(size, size);
        GradientDrawable off = new GradientDrawable();
        off.setShape(GradientDrawable.OVAL);
        // A transparent fill leaves only the grey ring.
        off.setColor(0x00000000);
        off.setStroke(stroke, 0xFFCCCCCC);
        off.setSize(size, size);
        StateListDrawable mark = new StateListDrawable();
        mark.addState(new int[]{android.R.attr.state_checked}, on);
        // An empty state set matches every state, so it must come after the checked entry;
        // StateListDrawable uses the first match.
        mark.addState(new int[]{}, off);
        setButtonDrawable(mark);
        // Adds 6dp on the left, on top of the existing padding.
        setPadding(getPaddingLeft() + (int) (6 * getResources().getDisplayMetrics().density), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }
}
