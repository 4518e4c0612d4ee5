/*
 * Shows a searchable, paged list of clients and lets staff edit the payback period either for
 * everyone or for one client. A search tap copies the two text fields into keywords and
 * company_name. initData then sends page 1 of the list request with those filters, and load-more
 * sends whatever page number the previous response returned. Tapping a row fetches that client's
 * current setting and opens a dialog whose choice is posted back; the title-bar settings icon does
 * the same for the general setting. Each successful save calls initData, so the list reloads from
 * page 1 with the current filters.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SettingReturnMoneyPeriodListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.AloneReturnMoneyPeriodSettingDetailsBean;
import com.calderel.camelenterprise.bean.GeneralReturnMoneyPeriodSettingDetailsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.SettingReturnMoneyPeriodListBean;
import com.calderel.camelenterprise.conn.AloneReturnMoneyPeriodSettingDetailsPost;
import com.calderel.camelenterprise.conn.AloneReturnMoneyPeriodSettingPost;
import com.calderel.camelenterprise.conn.GeneralReturnMoneyPeriodSettingDetailsPost;
import com.calderel.camelenterprise.conn.GeneralReturnMoneyPeriodSettingPost;
import com.calderel.camelenterprise.conn.SettingReturnMoneyPeriodListPost;
import com.calderel.camelenterprise.dialog.AloneReturnMoneyPeriodSettingPopupView;
import com.calderel.camelenterprise.dialog.GeneralReturnMoneyPeriodSettingPopupView;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * The bound views below are filled in from the layout named by getLayoutId; the private fields
 * after them hold the list filters and paging state that the request callbacks share.
 */
public class SettingReturnMoneyPeriodActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image_one)
    ImageView titleRightImageOne;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_client_name)
    EditText tvClientName;
    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built on the first tap of the info icon and reused afterwards, so the tips dialog is
     * constructed at most once per activity.
     */
    private TipsPopupView tipsPopupView;
    private SettingReturnMoneyPeriodListAdapter settingReturnMoneyPeriodListAdapter;

    /**
     * Filters captured on the last search tap, and null until the first one. Refresh and load-more
     * keep sending them until the next search, so editing the fields without tapping search
     * changes nothing.
     */
    private String keywords;
    private String company_name;
    /**
     * Page to request on load-more, copied from the last list response; 0 makes onLoadMore stop
     * instead of sending a request.
     */
    private int nextPagenumber;
    /**
     * Last client-exists flag from the server; when it is false, both pull-to-refresh and
     * load-more are switched off.
     */
    private boolean isClient_exist;


    /**
     * Handles every list request. On status 1 it updates the paging state and then replaces or
     * appends rows based on the method passed to execute: load-more passes 1, which appends, while
     * a method of 0 replaces the list. Any other status only shows the server message.
     */
    private SettingReturnMoneyPeriodListPost settingReturnMoneyPeriodListPost = new SettingReturnMoneyPeriodListPost(new AsyCallBack<SettingReturnMoneyPeriodListBean>() {
        @Override
        public void onSuccess(String toast, int method, SettingReturnMoneyPeriodListBean info) throws Exception {
            if (info.getStatus() == 1) {
                isClient_exist = info.getData().isClient_exist();
                nextPagenumber = info.getData().getNext();
                // Both gestures follow the same flag. For example, a search that finds no clients
                // disables pull-to-refresh until a later initData returns clients.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                if (method == 0) {
                    settingReturnMoneyPeriodListAdapter.setList(info.getData().getClient_list());
                } else {
                    settingReturnMoneyPeriodListAdapter.addData(info.getData().getClient_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int error, Object info) throws Exception {
            UtilToast.show(toast);
        }

        // Stops both spinners whichever gesture started the request, and sets the empty-state
        // layout that the adapter shows when it has no rows.
        @Override
        public void onEnd(String toast, int method) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            settingReturnMoneyPeriodListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Fetches the current general setting and opens a dialog pre-filled with its pay_month and
     * pay_day; the user's choice is written onto the shared save request and sent. A status other
     * than 1 shows the message and opens nothing.
     */
    private GeneralReturnMoneyPeriodSettingDetailsPost generalReturnMoneyPeriodSettingDetailsPost = new GeneralReturnMoneyPeriodSettingDetailsPost(new AsyCallBack<GeneralReturnMoneyPeriodSettingDetailsBean>() {
        @Override
        public void onSuccess(String toast, int method, GeneralReturnMoneyPeriodSettingDetailsBean info) throws Exception {
            if (info.getStatus() == 1) {
                new XPopup.Builder(SettingReturnMoneyPeriodActivity.this)
                        .autoOpenSoftInput(false)
                        .asCustom(new GeneralReturnMoneyPeriodSettingPopupView(SettingReturnMoneyPeriodActivity.this, info.getData().getPay_month(), info.getData().getPay_day(), new GeneralReturnMoneyPeriodSettingPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(String pay_month, String pay_day) {
                                // The save request is one shared object, so pay_day and pay_month
                                // must be assigned before execute; they keep their last values
                                // between saves.
                                generalReturnMoneyPeriodSettingPost.pay_day = pay_day;
                                generalReturnMoneyPeriodSettingPost.pay_month = pay_month;
                                generalReturnMoneyPeriodSettingPost.execute(true);
                            }
                        }))
                        .show();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int error, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Shows the server message for any status, and reloads the list from page 1 only when the save
     * returns status 1.
     */
    private GeneralReturnMoneyPeriodSettingPost generalReturnMoneyPeriodSettingPost = new GeneralReturnMoneyPeriodSettingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int method, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int error, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });


    /**
     * Per-client counterpart of the general flow, opening a dialog with the client's current
     * payback_day.
     */
    private AloneReturnMoneyPeriodSettingDetailsPost aloneReturnMoneyPeriodSettingDetailsPost = new AloneReturnMoneyPeriodSettingDetailsPost(new AsyCallBack<AloneReturnMoneyPeriodSettingDetailsBean>() {
        @Override
        public void onSuccess(String toast, int method, AloneReturnMoneyPeriodSettingDetailsBean info) throws Exception {
            if (info.getStatus() == 1) {
                new XPopup.Builder(SettingReturnMoneyPeriodActivity.this)
                        .autoOpenSoftInput(false)
                        .asCustom(new AloneReturnMoneyPeriodSettingPopupView(SettingReturnMoneyPeriodActivity.this, info.getData().getPayback_day(), new AloneReturnMoneyPeriodSettingPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(String payback_day) {
                                aloneReturnMoneyPeriodSettingPost.payback_day = payback_day;
                                // The client id comes from this details response rather than from
                                // the tapped row, so the save targets the client the server
                                // returned.
                                aloneReturnMoneyPeriodSettingPost.client_id = info.getData().getClient_id();
                                aloneReturnMoneyPeriodSettingPost.execute(true);
                            }
                        }))
                        .show();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int error, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Same reload-on-success handling as the general save, so after a per-client change the list
     * is fetched again from page 1.
     */
    private AloneReturnMoneyPeriodSettingPost aloneReturnMoneyPeriodSettingPost = new AloneReturnMoneyPeriodSettingPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int method, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int error, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("回款周期设置");
        setRightImage(R.mipmap.img_white_gantan);
        titleRightImageOne.setVisibility(View.VISIBLE);
        titleRightImageOne.setImageResource(R.mipmap.img_top_right_setting);
        setAppCallBack(new CallBack());

        // The adapter must exist before the listeners below, since the item-click listener
        // attaches to it and the list callbacks write into it.
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(settingReturnMoneyPeriodListAdapter = new SettingReturnMoneyPeriodListAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the stored filters with the next page. For example, a response with next =
                // 3 makes the following swipe request p = 3, and those rows are appended.
                if (nextPagenumber != 0) {
                    settingReturnMoneyPeriodListPost.p = nextPagenumber;
                    settingReturnMoneyPeriodListPost.keywords = keywords;
                    settingReturnMoneyPeriodListPost.company_name = company_name;
                    settingReturnMoneyPeriodListPost.execute(1, false);
                } else {
                    // With no next page, finishLoadMoreWithNoMoreData puts the footer into its
                    // no-more-data state, so further swipes send no request.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 with the stored filters, which is the same
                // request initData builds.
                settingReturnMoneyPeriodListPost.p = 1;
                settingReturnMoneyPeriodListPost.keywords = keywords;
                settingReturnMoneyPeriodListPost.company_name = company_name;
                settingReturnMoneyPeriodListPost.execute(true);
            }
        });
        settingReturnMoneyPeriodListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on the adapter holding ClientListBean items, which is all the
                // list callback ever gives it.
                SettingReturnMoneyPeriodListBean.DataBean.ClientListBean bean = (SettingReturnMoneyPeriodListBean.DataBean.ClientListBean) adapter.getData().get(position);
                aloneReturnMoneyPeriodSettingDetailsPost.client_id = bean.getClient_id();
                aloneReturnMoneyPeriodSettingDetailsPost.execute(true);
            }
        });
    }

    /**
     * Also called from the app callback and after each save; it sets p to 1 every time, so a
     * reload never stays on the current page.
     */
    @Override
    protected void initData() {
        settingReturnMoneyPeriodListPost.p = 1;
        settingReturnMoneyPeriodListPost.keywords = keywords;
        settingReturnMoneyPeriodListPost.company_name = company_name;
        settingReturnMoneyPeriodListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_return_money_period;
    }


    /**
     * Anchors the tips popup at the given view without a dimmed background.
     */
    private void showPartShadow(View view) {
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "功能说明：\n" +
                            "①可根据客户类型设置通用回款周期;\n" +
                            "②可单独为客户设置设置回款周期;\n" +
                            "③回款周期为判断客户是否回款逾期的标准;在回款周期内完成货款录入则回款正常,否则为逾期;\n" +
                            "④回款周期从客户未结货款月份的次月1号算起,未结货款月份默认为最新已录还款归属月份的次月。"));
        }
        tipsPopupView.show();
    }


    /**
     * Registered through setAppCallBack in initView; its onRefresh reloads the list from page 1
     * with the stored filters.
     */
    public class CallBack implements AppCallBack {


        @Override
        public void onRefresh() {
            initData();
        }
    }

    /**
     * Routes the three bound clicks. The info icon shows the tips, and search copies both text
     * fields into the filters before reloading page 1. The settings icon fetches the general
     * setting, which then opens its dialog.
     */
    @OnClick({R.id.title_right_image, R.id.title_right_image_one, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.tv_search:
                keywords = tvClientName.getText().toString();
                company_name = tvCompanyName.getText().toString();
                this.initData();
                break;
            case R.id.title_right_image_one:
                generalReturnMoneyPeriodSettingDetailsPost.execute(true);
                break;
        }
    }
}
