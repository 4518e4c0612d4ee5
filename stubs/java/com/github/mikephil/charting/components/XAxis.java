/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (library not served): only the label formatter of the x axis. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {
    private ValueFormatter mFormatter = new ValueFormatter();

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter;
    }
}
