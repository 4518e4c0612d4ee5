/* Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (library not served): the lines of a LineChart. */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
