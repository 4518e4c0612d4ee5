/*
 * Shows how much each client owes across enterprises. initData sends one request, and a status-1
 * reply writes the summed total into tvSellPrice and fills the row list. Tapping a row's chart
 * icon turns that row's piechart series into pie slices and shows them in a PiePopupView through
 * XPopup. The entries list is a single shared field and is rebuilt on each row tap.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.mikephil.charting.data.PieEntry;
import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ClientDebtDistributionOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ClientDebtDistributionBean;
import com.calderel.camelenterprise.conn.ClientDebtDistributionPost;
import com.calderel.camelenterprise.dialog.PiePopupView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ClientDebtDistributionActivity extends BaseActivity {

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
    @BindView(R.id.tv_discount_sell_price)
    TextView tvDiscountSellPrice;
    @BindView(R.id.rv_left_view)
    RecyclerView rvLeftView;

    private String topTimegap;

    private ClientDebtDistributionOneAdapter clientDebtDistributionOneAdapter;

    /**
     * Shared between taps and handed to each popup, so a later tap rewrites the data an earlier
     * popup received.
     */
    private List<PieEntry> entries = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_debt_distribution;
    }

    @Override
    protected void initView() {
        setTitleName("客户欠款分布");

        rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        rvLeftView.setAdapter(clientDebtDistributionOneAdapter = new ClientDebtDistributionOneAdapter());
        clientDebtDistributionOneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is fetched by position from the adapter's current data and cast to
                // ListBean, the item type the list callback supplies.
                ClientDebtDistributionBean.DataBean.ListBean item = (ClientDebtDistributionBean.DataBean.ListBean) adapter.getData().get(position);

                // Slices are rebuilt before the switch, so any child click clears and refills
                // entries, not just the chart icon.
                entries.clear();
                for (int i = 0; i < item.getPiechart().getSeriesData().size(); i++) {
                    // Each value string is parsed with Float.valueOf and made positive with
                    // Math.abs, so "-350.5" becomes a 350.5 slice labelled with its series name; a
                    // non-numeric value throws NumberFormatException inside the click handler.
                    entries.add(new PieEntry(Math.abs(Float.valueOf(item.getPiechart().getSeriesData().get(i).getValue())), item.getPiechart().getSeriesData().get(i).getName()));
                }

                switch (view.getId()) {
                    case R.id.iv_see_chart:
                        // The popup title prefixes the client's mobile number to the chart
                        // caption.
                        PiePopupView popupView = new PiePopupView(ClientDebtDistributionActivity.this, item.getMobile() + " 在各企业欠款分布图", entries, true);
                        new XPopup.Builder(ClientDebtDistributionActivity.this)
                                .autoOpenSoftInput(true)
                                .asCustom(popupView)
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The request carries no parameters, so every call fetches the same full distribution.
        clientDebtDistributionPost.execute(true);
    }

    private ClientDebtDistributionPost clientDebtDistributionPost = new ClientDebtDistributionPost(new AsyCallBack<ClientDebtDistributionBean>() {

        @Override
        public void onSuccess(String toast, int what, ClientDebtDistributionBean bean) throws Exception {
            if (bean.getStatus() == 1) {
                // The total is shown exactly as returned, after a fixed caption; a status other
                // than 1 leaves the label and list unchanged and shows the message.
                tvSellPrice.setText("各企业客户欠款累和：" + bean.getData().getAmount().getToday_amount());

                clientDebtDistributionOneAdapter.setList(bean.getData().getList());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Sets the no_data placeholder so an empty list is not left blank.
            clientDebtDistributionOneAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
