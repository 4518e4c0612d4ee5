/*
 * Shows the raw materials of one order and lets a worker bind, unbind or adjust each material's
 * consumption, with paging through the list. initData copies the order id, both filter texts and
 * the current list mode into the list request and fetches page 1. The refresh layout reuses that
 * same request for pull-to-refresh and for later pages. Each bind, unbind or adjust request
 * reloads page 1 through initData when its response reports status 1, and a successful adjust also
 * asks the storage screen to refresh.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PutInStoageActivity;
import com.calderel.camelenterprise.astaff.adapter.RawSettingListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.RawSettingListBean;
import com.calderel.camelenterprise.conn.MyWorkerReportRawSettingListPost;
import com.calderel.camelenterprise.conn.WorkerReportAdjustRawPutInStoragePost;
import com.calderel.camelenterprise.conn.WorkerReportSettingRawPutInStoragePost;
import com.calderel.camelenterprise.conn.WorkerReportUnBindRawPutInStoragePost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class MyWorekerReportRawSettingActivity extends BaseActivity {

    /**
     * Callers must pass the order id here, because initData and every bind, unbind and adjust
     * request read it back from the "order_id" extra.
     */
    public static void StartActivity(Context context, String order_id ) {
        context.startActivity(new Intent(context, MyWorekerReportRawSettingActivity.class)
                .putExtra("order_id", order_id)
        );
    }

    /**
     * List mode sent as the request's type. It is 0 while the right title reads 已选择列表 and 1 after
     * one tap switches the title to 原料选择列表; each tap flips it and reloads.
     */
    private int type = 0;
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
     * Copied from the response's mater_exist flag, and used to enable or disable both
     * pull-to-refresh and load-more together.
     */
    private boolean isClient_exist;
    /**
     * Page number the server reported as next. A value of 0 means there is no further page, so
     * load-more stops instead of sending a request.
     */
    private int nextPagenumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_in_storage_raw_setting;
    }

    @Override
    protected void initView() {
        setTitleName("订单原料");
        setRightName("已选择列表");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(rawSettingAdapter = new RawSettingListAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 returns next 2, p becomes 2 and the request runs with
                // type 1, which makes onSuccess append the rows rather than replace them.
                if (nextPagenumber != 0) {
                    putInStorageRawSettingListPost.p = nextPagenumber;
                    putInStorageRawSettingListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the page is reset here. Keywords, series and type keep the values initData
                // last copied, so text typed since then is not applied until initData runs again.
                putInStorageRawSettingListPost.p = 1;
                putInStorageRawSettingListPost.execute( true);
            }
        });
        rawSettingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The quantity fields are looked up in the row view at this position, so the
                // numbers sent are whatever is currently typed in that row.
                RawSettingListBean.DataBean.MaterListBean item = (RawSettingListBean.DataBean.MaterListBean) adapter.getData().get(position);
                EditText etOneNumber = (EditText) adapter.getViewByPosition(position, R.id.et_one_number);
                EditText etTwoNumber = (EditText) adapter.getViewByPosition(position, R.id.et_two_number);
                switch (view.getId()) {
                    case R.id.tv_adjust:
                        // Both quantities must be non-empty. They are sent as text, with no
                        // numeric check here.
                        if (!TextUtils.isEmpty(etOneNumber.getText().toString()) && !TextUtils.isEmpty(etTwoNumber.getText().toString())) {
                            adjustRawPutInStoragePost.mater_id = item.getMater_id();
                            adjustRawPutInStoragePost.order_id = getIntent().getStringExtra("order_id");
                            adjustRawPutInStoragePost.singstock = etOneNumber.getText().toString();
                            adjustRawPutInStoragePost.singmater = etTwoNumber.getText().toString();
                            adjustRawPutInStoragePost.execute(true);
                        } else {
                            UtilToast.show("请设置原料消耗");
                        }

                        break;
                    case R.id.tv_bind_unbind:
                        // Selected 0 means the material is not yet bound to the order, so binding
                        // needs both quantities. Otherwise the tap unbinds, which needs only the
                        // material id and the order id.
                        if (item.getSelected() == 0) {
                            if (!TextUtils.isEmpty(etOneNumber.getText().toString()) && !TextUtils.isEmpty(etTwoNumber.getText().toString())) {
                                settingRawPutInStoragePost.mater_id = item.getMater_id();
                                settingRawPutInStoragePost.order_id = getIntent().getStringExtra("order_id");
                                settingRawPutInStoragePost.singstock = etOneNumber.getText().toString();
                                settingRawPutInStoragePost.singmater = etTwoNumber.getText().toString();
                                settingRawPutInStoragePost.execute(true);
                            }else {
                                UtilToast.show("请设置原料消耗");
                            }
                        } else {
                            unBindRawPutInStoragePost.mater_id = item.getMater_id();
                            unBindRawPutInStoragePost.order_id = getIntent().getStringExtra("order_id");
                            unBindRawPutInStoragePost.execute(true);
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Every call starts again from page 1 and re-reads the order id and both filter fields.
        // This is why the mode switch, tv_all and each successful change show a fresh first page.
        putInStorageRawSettingListPost.p = 1;
        putInStorageRawSettingListPost.type = type;
        putInStorageRawSettingListPost.order_id = getIntent().getStringExtra("order_id");
        putInStorageRawSettingListPost.keywords = etRawName.getText().toString();
        putInStorageRawSettingListPost.type= type;
        putInStorageRawSettingListPost.series = etRawSer.getText().toString();
        putInStorageRawSettingListPost.execute( true);

    }

    /**
     * Shared by the first load, refresh and load-more. The page and filters must be set on it
     * before each execute.
     */
    private MyWorkerReportRawSettingListPost putInStorageRawSettingListPost = new MyWorkerReportRawSettingListPost(new AsyCallBack<RawSettingListBean>() {

        @Override
        public void onSuccess(String toast, int type, RawSettingListBean rawSettingListBean) throws Exception {
            // Any status other than 1 only shows the server message and leaves the list as it was.
            if (rawSettingListBean.getStatus() == 1) {

                isClient_exist = rawSettingListBean.getData().isMater_exist();
                nextPagenumber = rawSettingListBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                rawSettingAdapter.setStock_unit(rawSettingListBean.getData().getOrder_unit());
                rawSettingAdapter.setClick(false);
                // This type is the callback argument, which hides the activity's type field.
                // Load-more executes with 1, so its page is appended; any other value replaces the
                // whole list.
                if (type == 0)
                    rawSettingAdapter.setList(rawSettingListBean.getData().getMater_list());
                else
                    rawSettingAdapter.addData(rawSettingListBean.getData().getMater_list());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators so neither keeps spinning once the request ends, and sets the
            // no-data layout shown when the list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            rawSettingAdapter.setEmptyView(R.layout.no_data);

        }
    });
    /**
     * Binds a material to the order with its two quantities. On status 1 the list reloads from
     * page 1, so the row shows its new selected state.
     */
    public WorkerReportSettingRawPutInStoragePost settingRawPutInStoragePost = new WorkerReportSettingRawPutInStoragePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);

        }
    });

    /**
     * Unbinds a material from the order and reloads the first page on status 1.
     */
    public WorkerReportUnBindRawPutInStoragePost unBindRawPutInStoragePost = new WorkerReportUnBindRawPutInStoragePost(new AsyCallBack<InfoBean>() {
        @Override

        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Saves new quantities for a material that is already on the order.
     */
    public WorkerReportAdjustRawPutInStoragePost adjustRawPutInStoragePost = new WorkerReportAdjustRawPutInStoragePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();


                // Asks the storage screen's registered callback to refresh as well. Any exception
                // from looking it up or calling it is caught and dropped, so the toast and reload
                // above are unaffected.
                try {
                    ((PutInStoageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PutInStoageActivity.class)).onRefresh();
                } catch (Exception e) {

                }

            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @OnClick({R.id.title_right_name, R.id.tv_all})
    public void onClick(View view) {
        // Both buttons end in initData. Switching mode or pressing tv_all therefore resets to page
        // 1 with the current filter texts.
        switch (view.getId()) {
            case R.id.title_right_name:
                if (type == 0) {
                    type = 1;
                    setRightName("原料选择列表");
                } else {
                    type = 0;
                    setRightName("已选择列表");
                }
                initData();
                break;
            case R.id.tv_all:
                initData();
                break;
        }
    }
}
