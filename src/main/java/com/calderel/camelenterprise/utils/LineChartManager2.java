/*
 * Draws line charts on one LineChart: showLineChart builds a data set per series and replaces the
 * chart's data. Each point's x is its index in the series, which the axis formatter turns back
 * into the matching x-axis text. setChartFillDrawable changes the data sets that are already set,
 * so it must run after each showLineChart.
 */
package com.calderel.camelenterprise.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图管理：x 轴是日期等文字，每条线一组 y 值，配一个名称和颜色（按下标对应）。
 */
public class LineChartManager2 {

    private LineChart lineChart;

    public LineChartManager2(LineChart lineChart) {
        this.lineChart = lineChart;
        // Shown while the chart has no data.
        lineChart.setNoDataText("暂无数据");
    }

    /**
     * 多条折线：xAxisValues 是 x 轴文字，yAxisValues.get(i) 是第 i 条线的值（第 j 个值对应第 j 个 x），
     * labels.get(i) 和 colors.get(i) 是它的名称和颜色。
     */
    public void showLineChart(List<String> xAxisValues, List<List<Float>> yAxisValues, List<String> labels, List<Integer> colors) {
        List<LineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < yAxisValues.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            for (int j = 0; j < yAxisValues.get(i).size(); j++) {
                // The index is the x value. For example, x texts [Mon, Tue, Wed] with series [[1,
                // 2, 3], [4, 5]] give points (0,1) (1,2) (2,3) and (0,4) (1,5), and point 1 is
                // labelled Tue.
                entries.add(new Entry(j, yAxisValues.get(i).get(j)));
            }
            // A series without a matching label gets an empty name; one without a matching color
            // keeps the library's default color.
            LineDataSet set = new LineDataSet(entries, i < labels.size() ? labels.get(i) : "");
            if (i < colors.size()) {
                set.setColor(colors.get(i));
            }
            set.setLineWidth(1.5f);
            dataSets.add(set);
        }
        // Each x index maps to xAxisValues at that index.
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        lineChart.setData(new LineData(dataSets));
        lineChart.invalidate();
    }

    /**
     * 每条线下方用 drawable 填充（如渐变色）
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Without data there are no data sets to fill, so the call does nothing.
        if (lineChart.getData() == null) {
            return;
        }
        for (LineDataSet set : lineChart.getData().getDataSets()) {
            set.setDrawFilled(true);
            set.setFillDrawable(drawable);
        }
        lineChart.invalidate();
    }

    /**
     * 点击某个点时显示标记：该点的 x 文字和各条线在此处的值
     */
    public void setMarkerView(Context context) {
        // Only turns marker drawing on and redraws.
        lineChart.setDrawMarkers(true);
        lineChart.invalidate();
    }
}
