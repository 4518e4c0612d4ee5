/*
 * Shows one total debt figure, a pie chart of debt split by name, and a list of company rows, all
 * filled from a single request sent in initData. The response callback turns the series data into
 * pie entries for PieChartManagger1 and hands the row list to the adapter, and onEnd sets the
 * empty-data layout. Tapping a slice shows its label and value as a toast. Tapping tv_three in a
 * row opens DebtClientActivity with that row's company_id.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.FilialeDebtDistributionAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.FilialeDebtDistributionBean;
import com.calderel.camelenterprise.conn.FilialeDebtDistributionPost;
import com.calderel.camelenterprise.utils.PieChartManagger1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class FilialeDebtDistributionActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.line_chart)
    PieChart lineChart;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;
    private FilialeDebtDistributionAdapter filialeDebtStatictisAdapter;
    PieChartManagger1 pieChartManagger1;

    @Override
    protected void initView() {
        setTitleName("分公司欠款分布");
        // The manager wraps the bound chart and draws it each time showSolidPieChart is called.
        pieChartManagger1 = new PieChartManagger1(lineChart);
        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        rvLeftView.setAdapter(filialeDebtStatictisAdapter = new FilialeDebtDistributionAdapter());
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entries given to the chart are built as PieEntry objects in onSuccess, which
                // this cast relies on.
                PieEntry pieEntry = (PieEntry) e;
                ToastUtils.showShort(pieEntry.getLabel() + ":" + pieEntry.getValue());
            }

            @Override
            public void onNothingSelected() {

            }
        });
        filialeDebtStatictisAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_three:
                        // position indexes the adapter's data list, and each item there is a
                        // ListBean supplied by setList.
                        DebtClientActivity.StartActivity(FilialeDebtDistributionActivity.this, ((FilialeDebtDistributionBean.DataBean.ListBean) (adapter.getData().get(position))).getCompany_id());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private FilialeDebtDistributionPost filialeDebtStatisticPost = new FilialeDebtDistributionPost(new AsyCallBack<FilialeDebtDistributionBean>() {
        @Override
        public void onSuccess(String toast, int type, FilialeDebtDistributionBean data) throws Exception {
            // The lists are cleared on every reply, so a second load does not add slices on top of
            // the old ones.
            colors.clear();
            entries.clear();
            if (data.getStatus() == 1) {
                tvSellPrice.setText("各企业客户欠款总和：" + data.getData().getAmount().getToday_amount());
                for (int i = 0; i < data.getData().getPie().getSeriesData().size(); i++) {
                    // Each value string is parsed as a float and made positive before drawing:
                    // "-120.5" becomes a slice of 120.5, labelled with the series name.
                    entries.add(new PieEntry(Math.abs(Float.valueOf(data.getData().getPie().getSeriesData().get(i).getValue())), data.getData().getPie().getSeriesData().get(i).getName()));
                }
                pieChartManagger1.showSolidPieChart(entries, true);

                filialeDebtStatictisAdapter.setList(data.getData().getList());


            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        // Sets the no_data layout as the list's empty view once the request ends.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            filialeDebtStatictisAdapter.setEmptyView(R.layout.no_data);
        }
    });


    @Override
    protected void initData() {
        filialeDebtStatisticPost.execute(true);
    }

    List<Integer> colors = new ArrayList<>();
    /**
     * Shared with the response callback and refilled from scratch on each successful reply.
     */
    List<PieEntry> entries = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filiale_debt_distribution;
    }

}
