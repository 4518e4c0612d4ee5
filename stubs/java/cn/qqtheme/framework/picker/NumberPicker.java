/*
 * Stand-in for the number picker of cn.qqtheme.framework (AndroidPicker), which no registry serves:
 * only the members the app calls. show() opens a dialog with one wheel holding the numbers of
 * setRange (from, to, step), followed by the label, starting at setSelectedItem's number, and a
 * confirm button "确定" that hands the picked index and number to the OnNumberPickListener.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker {
    private final Activity activity;
    private final List<Integer> items = new ArrayList<>();
    private int selected;
    private String label = "";
    private OnNumberPickListener onNumberPickListener;

    public NumberPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setDividerVisible(boolean visible) {
    }

    public void setOffset(int offset) {
    }

    public void setRange(int startNumber, int endNumber, int step) {
        items.clear();
        for (int i = startNumber; i <= endNumber; i += step) items.add(i);
    }

    public void setSelectedItem(int number) {
        selected = number;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        onNumberPickListener = listener;
    }

    public void show() {
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        String[] names = new String[items.size()];
        int value = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i) + label;
            if (items.get(i) == selected) value = i;
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) wheel.setDisplayedValues(names);
        wheel.setValue(value);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    int index = wheel.getValue();
                    if (onNumberPickListener != null && index < items.size()) {
                        onNumberPickListener.onNumberPicked(index, items.get(index));
                    }
                })
                .create();
        dialog.show();
    }

    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }
}
