/*
 * Shows a centered dialog with a title and a pie chart built from the caller's entries. onCreate
 * binds the views, sets the title and asks PieChartManagger1 to draw the entries with the
 * isPercent flag. It also installs a listener that toasts a tapped slice. The cancel layout closes
 * the dialog.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.utils.PieChartManagger1;

import java.util.List;

public class PiePopupView extends CenterPopupView {
    @BindView(R.id.line_chart)
    PieChart lineChart;
    @BindView(R.id.qmui_cancle)
    QMUIRoundLinearLayout qmuiCancle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PieChartManagger1 pieChartManagger1;
    private String name;
    private List<PieEntry> entries;
    private boolean isPercent;
    public PiePopupView(@NonNull Context context, String name, List<PieEntry> entries, boolean isPercent) {
        super(context);
        this.name = name;
        this.entries = entries;
        this.isPercent = isPercent;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Created after binding because it needs the bound chart view.
        pieChartManagger1 = new PieChartManagger1(lineChart);
        tvTitle.setText(name);
        pieChartManagger1.showSolidPieChart(entries, isPercent);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry entry = (PieEntry) e;
                // Shows the label and value joined by a colon. Because the value is a float, a
                // slice labelled A with value 25 toasts A:25.0.
                ToastUtils.showShort(entry.getLabel() + ":" + entry.getValue());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pie;
    }

    @OnClick(R.id.qmui_cancle)
    public void onViewClicked() {
        dismiss();
    }
}
