/*
 * Lists raw materials for one production-remind log, named by the "log_id" intent extra, and lets
 * the user bind, unbind or adjust two consumption amounts per material. Four request objects are
 * kept as fields and reused. The list request takes its filters from the search boxes and the type
 * toggle in initData and is paged by the refresh layout; its callback replaces or appends adapter
 * rows. The set, unbind and adjust requests take their data from a tapped row. When one succeeds,
 * it re-runs initData and asks the callback registered for RemindApproveDetailsActivity to
 * refresh.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.productdepartment.RemindApproveDetailsActivity;
import com.calderel.camelenterprise.astaff.adapter.RawSettingListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.RawSettingListBean;
import com.calderel.camelenterprise.conn.AdjustRawProductionRemindPost;
import com.calderel.camelenterprise.conn.ProductionRemindRawSettingListPost;
import com.calderel.camelenterprise.conn.SettingRawProductionRemindPost;
import com.calderel.camelenterprise.conn.UnBindRawProductionRemindPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ProductionRemindRawSettingActivity extends BaseActivity {

    /**
     * The ids below must exist in activity_put_in_storage_raw_setting with matching widget types,
     * or ButterKnife binding throws.
     */
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_raw_name)
    EditText etRawName;
    @BindView(R.id.et_raw_ser)
    EditText etRawSer;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RawSettingListAdapter rawSettingAdapter;
    /**
     * Copied from isMater_exist of the last list response; it switches pull-to-refresh and
     * load-more on or off together.
     */
    private boolean isClient_exist;
    /**
     * Page number returned as next by the last list response; onLoadMore treats 0 as no further
     * page.
     */
    private int nextPagenumber;
    /**
     * Starts at 0 and is flipped between 0 and 1 by the title's right button; it is sent as the
     * list request's type.
     */
    private int type;
    /**
     * One request object serves initData, refresh and load-more, and its fields persist between
     * calls, so later pages reuse the filters from the last initData.
     */
    private ProductionRemindRawSettingListPost productionRemindRawSettingListPost = new ProductionRemindRawSettingListPost(new AsyCallBack<RawSettingListBean>() {

        @Override
        public void onSuccess(String toast, int requst_code, RawSettingListBean data) throws Exception {
            // Only status 1 updates the list; any other status just shows the server's message.
            if (data.getStatus() == 1) {
                isClient_exist = data.getData().isMater_exist();
                nextPagenumber = data.getData().getNext();

                // When the response reports no materials, both gestures are disabled, so the list
                // can be reloaded only through a button that calls initData.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // The stock unit is set before rows are added, so rows bound by setList or addData
                // can display it.
                rawSettingAdapter.setStock_unit(data.getData().getStock_unit());
                // Only onLoadMore sends request code 1, which appends rows; any other code
                // replaces them. For example, 10 rows on page 1 followed by a load-more with next
                // 2 gives 20 rows.
                if (requst_code == 0) {
                    rawSettingAdapter.setList(data.getData().getMater_list());
                } else {
                    rawSettingAdapter.addData(data.getData().getMater_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int requst_code, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int requst_code) throws Exception {
            // The same callback serves both gestures, so both indicators are stopped whichever one
            // started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Registers the no_data layout as the adapter's empty view, so an empty result shows
            // it instead of a blank list.
            rawSettingAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Binds a material to the log together with its two consumption values, singstock and
     * singmater.
     */
    public SettingRawProductionRemindPost settingRawProductionRemindPost = new SettingRawProductionRemindPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int requst_code, InfoBean data) throws Exception {
            // The toast is shown before the status check, so the server's message appears on both
            // success and rejection.
            UtilToast.show(toast);
            if (data.getStatus() == 1) {
                // Reloads page 1 with the current filters, so the changed row shows its new
                // selected state.
                initData();
                try {
                    // Any exception from the callback lookup, the cast or onRefresh is swallowed,
                    // so a missing or unexpected callback does not stop this screen.
                    RemindApproveDetailsActivity.CallBack calllBack = (RemindApproveDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(RemindApproveDetailsActivity.class);
                    calllBack.onRefresh();
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onFail(String toast, int requst_code, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Unbinding sends only mater_id and log_id; the row's amount fields are not read.
     */
    public UnBindRawProductionRemindPost unBindRawProductionRemindPost = new UnBindRawProductionRemindPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int requst_code, InfoBean data) throws Exception {
            UtilToast.show(toast);
            if (data.getStatus() == 1) {
                initData();
                try {
                    RemindApproveDetailsActivity.CallBack calllBack = (RemindApproveDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(RemindApproveDetailsActivity.class);
                    calllBack.onRefresh();
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onFail(String toast, int requst_code, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Sends new consumption values for a material; it is used by the adjust button, whatever the
     * row's selected state.
     */
    public AdjustRawProductionRemindPost adjustRawProductionRemindPost = new AdjustRawProductionRemindPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int requst_code, InfoBean data) throws Exception {
            UtilToast.show(toast);
            if (data.getStatus() == 1) {
                initData();
                try {
                    RemindApproveDetailsActivity.CallBack calllBack = (RemindApproveDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(RemindApproveDetailsActivity.class);
                    calllBack.onRefresh();
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onFail(String toast, int requst_code, Object data) throws Exception {
            UtilToast.show(toast);
        }

    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_in_storage_raw_setting;
    }

    @Override
    protected void initView() {
        // The initial right-button text corresponds to type 0; onClick keeps the text and type in
        // step.
        setTitleName("原料设置");
        setRightName("已选择列表");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(rawSettingAdapter = new RawSettingListAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When nextPagenumber is 0, no request is made and the footer is finished with its
                // no-more-data state.
                if(nextPagenumber!=0){
                // Request code 1 makes onSuccess append the page instead of replacing the list.
                productionRemindRawSettingListPost.p = nextPagenumber;
                productionRemindRawSettingListPost.execute(1, false);}else{
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
             }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets only the page; type, keywords and series keep the values set by the last
                // initData, so text typed since then is ignored until a button calls initData.
                productionRemindRawSettingListPost.p = 1;
                productionRemindRawSettingListPost.execute(true);
            }
        });

        rawSettingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row's bean and its two amount boxes by adapter position; both boxes
                // are read for every child click, before the switch.
                RawSettingListBean.DataBean.MaterListBean materListBean = (RawSettingListBean.DataBean.MaterListBean) adapter.getData().get(position);
                EditText et01 = (EditText) adapter.getViewByPosition(position, R.id.et_one_number);
                EditText et02 = (EditText) adapter.getViewByPosition(position, R.id.et_two_number);
                switch (view.getId()) {
                    case R.id.tv_adjust: {
                        // Both amounts must be non-empty; they are sent as the typed strings, and
                        // no numeric check is made here.
                        if (!TextUtils.isEmpty(et01.getText().toString()) && !TextUtils.isEmpty(et02.getText().toString())) {

                            adjustRawProductionRemindPost.mater_id = materListBean.getMater_id();
                            adjustRawProductionRemindPost.log_id = getIntent().getStringExtra("log_id");
                            adjustRawProductionRemindPost.singstock = et01.getText().toString();
                            adjustRawProductionRemindPost.singmater = et02.getText().toString();
                            adjustRawProductionRemindPost.execute(true);

                        } else {
                            UtilToast.show("请设置原料消耗");
                        }

                    }
                    break;
                    case R.id.tv_bind_unbind: {
                        // A selected value of 0 means the material is not yet bound, so it is
                        // bound with the two amounts. Any other value unbinds it without reading
                        // the amounts.
                        if (materListBean.getSelected() == 0) {
                            if (!TextUtils.isEmpty(et01.getText().toString()) && !TextUtils.isEmpty(et02.getText().toString())) {

                                settingRawProductionRemindPost.mater_id = materListBean.getMater_id();
                                settingRawProductionRemindPost.log_id = getIntent().getStringExtra("log_id");
                                settingRawProductionRemindPost.singstock = et01.getText().toString();
                                settingRawProductionRemindPost.singmater = et02.getText().toString();
                                settingRawProductionRemindPost.execute(true);

                            } else {
                                UtilToast.show("请设置原料消耗");
                            }

                        } else {
                            unBindRawProductionRemindPost.mater_id = materListBean.getMater_id();
                            unBindRawProductionRemindPost.log_id = getIntent().getStringExtra("log_id");
                            unBindRawProductionRemindPost.execute(true);

                        }
                    }
                    break;
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Always restarts at page 1 and re-reads both search boxes, so each call replaces the list
        // with a fresh first page.
        productionRemindRawSettingListPost.p = 1;
        productionRemindRawSettingListPost.type = type;
        productionRemindRawSettingListPost.log_id=getIntent().getStringExtra("log_id");
        productionRemindRawSettingListPost.keywords=etRawName.getText().toString();
        productionRemindRawSettingListPost.type = type;
        productionRemindRawSettingListPost.series=etRawSer.getText().toString();
        productionRemindRawSettingListPost.execute(true);
    }

    /**
     * log_id is stored as the intent extra that initData and all three row actions read back.
     */
    public static void StartActivity(Context context,String log_id) {
        context.startActivity(new Intent(context, ProductionRemindRawSettingActivity.class).putExtra("log_id",log_id));
    }

    /**
     * Both buttons end in initData; only the right title button changes type first.
     */
    @OnClick({R.id.title_right_name, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name: {
                // Toggles the list type. At 0, a tap sets type to 1, changes the label and
                // reloads; the next tap sets it back to 0 and restores the first label.
                if (type == 0) {
                    type = 1;
                    setRightName("原料选择列表");
                    initData();
                } else {
                    type = 0;
                    setRightName("已选择列表");
                    initData();
                }
            }
            break;
            case R.id.tv_all: {
                // Re-runs the search with the current box contents and type, starting again from
                // page 1.
                initData();
            }
            break;
        }
    }

}
