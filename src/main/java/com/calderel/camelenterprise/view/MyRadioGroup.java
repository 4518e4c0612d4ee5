/*
 * A radio group whose buttons may sit at any depth in nested layouts. Each RadioButton found gets
 * the shared childListener; checking one unchecks the one recorded in checkedId, stores the new id
 * and calls the listener. Buttons are found by walking the tree when inflation finishes and
 * whenever a direct child is added.
 */
package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可嵌套布局的单选组：RadioButton 可放在任意层的子布局里（系统 RadioGroup 只认直接子 View），
 * 同组内只能选中一个，选中变化时回调 OnCheckedChangeListener
 */
public class MyRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    /**
     * Id of the checked button; NO_ID while none is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set while the group itself unchecks a button, so that uncheck does not re-enter the
     * selection logic.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a newly checked button drives the logic; unchecks are ignored.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            // Looks up the button checked before, by id, and unchecks it.
            if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                View old = findViewById(checkedId);
                if (old instanceof RadioButton) {
                    ((RadioButton) old).setChecked(false);
                }
            }
            protectFromCheckedChange = false;
            // The listener runs once the old button is unchecked, so only one button is checked
            // when it is called.
            setCheckedId(buttonView.getId());
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // onViewAdded fires only for direct children; watch then recurses into the child if it is
        // a layout.
        watch(child);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Walks the whole inflated tree, since buttons inside nested layouts did not pass through
        // onViewAdded here. Buttons seen twice just get the same listener again.
        watch(this);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets findViewById find the button later to uncheck it.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                // If several buttons start checked, the last one visited wins and the earlier ones
                // are unchecked.
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    View old = findViewById(checkedId);
                    if (old instanceof RadioButton) {
                        protectFromCheckedChange = true;
                        ((RadioButton) old).setChecked(false);
                        protectFromCheckedChange = false;
                    }
                }
                // The initial state is recorded without calling the listener.
                checkedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
