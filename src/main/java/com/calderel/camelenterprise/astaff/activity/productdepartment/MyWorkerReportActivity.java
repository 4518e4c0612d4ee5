/*
 * Shows one employee's piecework orders as a paged list, with a search filter, a scanner shortcut
 * and a tips popup. All loads go through the single shared myWorkReportListPost request. Before
 * each execute, the caller writes the page, emp_id, keywords and series into it. The success
 * handler then appends or replaces the adapter data according to the action type. The last
 * response's next page number and stock flag decide whether later pulls can refresh or load more.
 * Item buttons open either the raw-material settings screen or the report screen with that order's
 * fields.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.MyWorekerReportRawSettingActivity;
import com.calderel.camelenterprise.astaff.activity.ScanActivity;
import com.calderel.camelenterprise.astaff.adapter.MyWorkerReportListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.MyWorkerReportListBean;
import com.calderel.camelenterprise.conn.productdepartment.MyWorkReportListPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.calderel.camelenterprise.dialog.TwoSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.List;

//上报计件
public class MyWorkerReportActivity extends BaseActivity {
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
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.qmui_condition)
    QMUIRoundLinearLayout qmuiCondition;
    /**
     * Copied from the last successful response's stock_exist flag and used to switch both
     * pull-to-refresh and load-more on or off.
     */
    private boolean isClient_exist;//是否存在选择项
    /**
     * Next page reported by the last successful response. Zero means there is nothing more to
     * load, and onLoadMore checks it before requesting.
     */
    private int nextPagenumber;//下一页页码

    private int REQUEST_CODE_SCAN = 3;

    private String series;//序列号
    /**
     * Both filters stay null until the search popup sets them. They are then sent on every later
     * page-1 and load-more request, so paging stays within the current search.
     */
    private String keywords;//产品名称
    private MyWorkerReportListAdapter myWorkerReportListAdapter;

    /**
     * Both popups are built on first use and kept, so their callbacks are attached only once.
     */
    private TipsPopupView tipsPopupView;
    private TwoSearchPopupView twoSearchPopupView;
    /**
     * Read from the launching intent's extra and sent with every list request, the scanner launch
     * and the report screen.
     */
    private String emp_id;
    private String orderId;

    /**
     * The extra key written here is the one initData reads back, so callers must pass the employee
     * id through this method.
     */
    public static void StartActivity(Context context, String emp_id) {
        Intent intent = new Intent(context, MyWorkerReportActivity.class);
        intent.putExtra("emp_id", emp_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_worker_report;
    }

    /**
     * Wires the title icons, the list adapter and the refresh listeners. The refresh listeners all
     * reuse the shared request object.
     */
    @Override
    protected void initView() {
        setTitleName("上报计件");
        setRightImage(R.mipmap.img_white_gantan);
        titleRightImageOne.setVisibility(View.VISIBLE);
        titleRightImageOne.setImageResource(R.mipmap.img_white_scan);
        // Registers the CallBack below through the base class; its onRefresh reloads page 1 with
        // the current filters.
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        myWorkerReportListAdapter = new MyWorkerReportListAdapter();
        rvView.setAdapter(myWorkerReportListAdapter);
        myWorkerReportListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Setting first-only to false makes the slide-in animation play again each time an item
        // scrolls into view, not just the first time.
        myWorkerReportListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page the server said comes next. For example, after page 1 returns
                // next = 2, this asks for p = 2. Action type 1 makes the success handler append
                // rather than replace.
                if (nextPagenumber != 0) {
                    myWorkReportListPost.p = nextPagenumber;
                    myWorkReportListPost.emp_id = emp_id;
                    myWorkReportListPost.keywords = keywords;
                    myWorkReportListPost.series = series;
                    myWorkReportListPost.execute(1, false);
                } else {
                    // With no next page, this stops the spinner and marks the footer as having no
                    // more data instead of sending a request.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1 but keeps the current keyword and series
                // filters.
                myWorkReportListPost.p = 1;
                myWorkReportListPost.emp_id = emp_id;
                myWorkReportListPost.keywords = keywords;
                myWorkReportListPost.series = series;
                myWorkReportListPost.execute(true);
            }
        });
        myWorkerReportListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean. The child view's id decides which screen opens.
                MyWorkerReportListBean.DataBean.StockListBean dataBean = (MyWorkerReportListBean.DataBean.StockListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_raw_setting:
                        // The order id is turned into a string with + "", so the target screen
                        // receives text.
                        MyWorekerReportRawSettingActivity.StartActivity(MyWorkerReportActivity.this, dataBean.getOrder_id() + "");
                        break;
                    case R.id.tv_report:
                        Intent intent = new Intent(context, PieceworkReportedActivity.class);
                        // Starts the report screen with an empty order key and isScan set to
                        // false. The rest of the order's fields come straight from the clicked
                        // row.
                        intent.putExtra("order_key", "");
                        intent.putExtra("order_id", dataBean.getOrder_id() + "");
                        intent.putExtra("emp_id", emp_id);
                        intent.putExtra("isScan", false);
                        intent.putExtra("stock_id", dataBean.getStock_id() + "");
                        intent.putExtra("goodsName", dataBean.getStock_name());
                        intent.putExtra("night_set", dataBean.getNight_set());
                        intent.putExtra("Series", dataBean.getSeries());
                        intent.putExtra("spec", dataBean.getProduct_spec());//规格
                        intent.putExtra("unit", dataBean.getUnit());//单位
                        intent.putExtra("count_type", dataBean.getCount_type());
                        intent.putExtra("count_value", dataBean.getCount_value());
                        intent.putExtra("night_value", dataBean.getNight_value());
                        intent.putExtra("price", dataBean.getPrice());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        emp_id = getIntent().getStringExtra("emp_id");
        // First load: page 1 with both filters still null, so the list starts unfiltered.
        myWorkReportListPost.p = 1;
        myWorkReportListPost.emp_id = emp_id;
        myWorkReportListPost.keywords = keywords;
        myWorkReportListPost.series = series;
        myWorkReportListPost.execute(true);
    }

    /**
     * Bound through the view-binding class, which routes the scan icon, the tips icon and the
     * condition box here.
     */
    @OnClick({R.id.title_right_image_one, R.id.title_right_image, R.id.qmui_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_image_one:
                //扫码
                openSweep();
                break;
            case R.id.title_right_image:
                //弹出提示
                showPartShadow(titleBarLayout);
                break;
            case R.id.qmui_condition:
                showSearch(qmuiCondition);
                break;
        }
    }

    //搜索框
    private void showSearch(View partShadowPopView) {
        if (null == twoSearchPopupView) {
            twoSearchPopupView = (TwoSearchPopupView) new XPopup.Builder(this).atView(partShadowPopView).autoOpenSoftInput(true)
                    .offsetY(8).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The condition arrow points up while the popup is open and down again
                            // when it closes.
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivCondition.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new TwoSearchPopupView(this, "生产订单", "序列号", "请输入生产订单产品关联词", "请输入序列号"));
            twoSearchPopupView.OnSelectCallBack(new TwoSearchPopupView.OnSelectCallBack() {
                @Override
                public void onSelect(String keywords, String series) {
                    // The chosen terms are stored on the activity as well as the request, so later
                    // refreshes and load-mores keep the same filter.
                    MyWorkerReportActivity.this.keywords = keywords;
                    MyWorkerReportActivity.this.series = series;
                    myWorkReportListPost.p = 1;
                    myWorkReportListPost.emp_id = emp_id;
                    myWorkReportListPost.keywords = MyWorkerReportActivity.this.keywords;
                    myWorkReportListPost.series = MyWorkerReportActivity.this.series;
                    // A new search always restarts at page 1, and its result replaces the list.
                    myWorkReportListPost.execute(true);
                }
            });
        }
        twoSearchPopupView.show();
    }

    //弹出提示
    private void showPartShadow(View partShadowPopView) {
        if (null == tipsPopupView) {
            // Anchored under the title bar with no dimmed background and no keyboard, since the
            // popup only shows text.
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(partShadowPopView)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "说明：\n①列表仅展示最新的100单“生产中及之后状态”的订单,并按照录入时间由上到下排列,您可通查询或app扫码计件操作快速找到任意您需要上报的生产订单;"));
        }
        tipsPopupView.show();
    }

    /**
     * 拉起扫码
     */
    private void openSweep() {
        // The scanner opens only when both camera and storage permissions are granted. A partial
        // grant just shows a toast.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA").permission("android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ScanActivity.StartActivity(MyWorkerReportActivity.this, 1, emp_id);
                        } else {
                            UtilToast.show("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial can only be undone in system settings, so the app's
                        // permission page is opened as well as showing the toast.
                        if (never) {
                            UtilToast.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MyWorkerReportActivity.this);
                        } else {
                            UtilToast.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * The one request object shared by every load path. Its fields are overwritten before each
     * execute, so the last caller's page and filters are what get sent.
     */
    private MyWorkReportListPost myWorkReportListPost = new MyWorkReportListPost(new AsyCallBack<MyWorkerReportListBean>() {
        @Override
        public void onSuccess(String toast, int actionType, MyWorkerReportListBean dataBean) throws Exception {
            // Status 1 is treated as success. Any other status only shows the server message and
            // leaves the list and paging state unchanged.
            if (dataBean.getStatus() == 1) {
                isClient_exist = dataBean.getData().isStock_exist();
                nextPagenumber = dataBean.getData().getNext();
                // When stock_exist is false, both pull-to-refresh and load-more are disabled, so
                // the user cannot pull to refresh this list again until a later load sets the flag
                // true.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Load-more passes action type 1 and gets its rows appended. Any request with
                // action type 0 replaces the whole list.
                if (actionType == 0) {
                    myWorkerReportListAdapter.setList(dataBean.getData().getStock_list());
                } else {
                    myWorkerReportListAdapter.addData(dataBean.getData().getStock_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int actionType, Object object) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int actionType) throws Exception {
            // Runs after both success and failure, so the refresh and load-more indicators always
            // stop. The no-data layout is set as the empty view shown whenever the list has no
            // rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myWorkerReportListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * onRefresh reloads page 1 with the current filters, then forwards the refresh to
     * MyWorkerActivity's registered callback. If that lookup or cast throws, the exception is
     * swallowed and only this list reloads.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            myWorkReportListPost.p = 1;
            myWorkReportListPost.emp_id = emp_id;
            myWorkReportListPost.keywords = keywords;
            myWorkReportListPost.series = series;
            myWorkReportListPost.execute(true);
            try {
                ((MyWorkerActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MyWorkerActivity.class)).onRefresh();
            } catch (Exception e) {
            }
        }
    }
}
