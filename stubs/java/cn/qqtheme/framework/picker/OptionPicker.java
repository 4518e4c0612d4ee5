/*
 * Stand-in for the single-option picker of cn.qqtheme.framework (AndroidPicker), which no registry
 * serves: only the members the app calls. It is the SinglePicker over strings; its listener gets
 * the index and the item on confirm.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

public class OptionPicker extends SinglePicker<String> {

    public OptionPicker(Activity activity, List<String> items) {
        super(activity, items);
    }

    /** The divider line's width ratio: a look, nothing to do here. */
    public void setDividerRatio(float ratio) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        setOnItemPickListener(listener == null ? null : listener::onOptionPicked);
    }

    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }
}
