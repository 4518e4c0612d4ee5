/*
 * Fills a PieChart with solid slices, coloring entries from a fixed palette in order.
 */
package com.calderel.camelenterprise.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图管理：实心饼图，每块一个颜色，块上写名称和数值。
 */
public class PieChartManagger1 {

    private PieChart pieChart;

    /**
     * Eight colors; entries past the eighth reuse them from the start.
     */
    private static final int[] COLORS = {
            Color.parseColor("#1858FD"), Color.parseColor("#EFA147"), Color.parseColor("#01A17B"),
            Color.parseColor("#FC5555"), Color.parseColor("#8E6CEF"), Color.parseColor("#2A93FC"),
            Color.parseColor("#F7C744"), Color.parseColor("#629F88")};

    public PieChartManagger1(PieChart pieChart) {
        this.pieChart = pieChart;
        pieChart.setNoDataText("暂无数据");
    }

    /**
     * 实心饼图。isPercent 为 true 时块上写所占百分比，否则写数值。
     */
    public void showSolidPieChart(List<PieEntry> entries, boolean isPercent) {
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // For example, with 10 entries, entry 8 gets the first color and entry 9 the second.
            colors.add(COLORS[i % COLORS.length]);
        }
        // A copy: the callers clear and refill their list for the next response.
        PieDataSet dataSet = new PieDataSet(new ArrayList<>(entries), "");
        dataSet.setColors(colors);
        pieChart.setDrawHoleEnabled(false);
        // When true, the chart converts each value into its share of the total before drawing.
        pieChart.setUsePercentValues(isPercent);
        // An empty entry list gives a data set with no slices.
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }
}
