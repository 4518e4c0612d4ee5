/*
 * Shows a paged, pull-to-refresh list of orders awaiting approval, with a filter popup and two
 * sortable time columns, and opens the detail screen for a tapped order. Every full reload goes
 * through initData, which copies the current filters, sort order and sort type into the shared
 * ApprovalPendingOrderBusinessPost request, resets it to page 1 and runs it. Load-more changes
 * only the page number and runs the same request again. The request's callback replaces or extends
 * the list, records the next page number and turns pulling on or off. Filter choices, sort clicks
 * and the AppCallBack refresh all end in initData, so each restarts from page 1.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.View;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.ApprovalPendingOrderBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ApprovalPendingOrderBean;
import com.calderel.camelenterprise.conn.businessdepartment.ApprovalPendingOrderBusinessPost;
import com.calderel.camelenterprise.dialog.OrderSearchPopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 待审批商务订单界面
 */
public class ApprovalPendingOrderBusinessActivity extends BaseActivity {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.qmui_state)
    QMUIRoundLinearLayout qmuiState;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_sort_time_enter)
    TextView tvSortTimeEnter;
    @BindView(R.id.iv_sort_time_enter)
    ImageView ivSortTimeEnter;
    @BindView(R.id.qmui_sort_time_enter)
    QMUIRoundLinearLayout qmuiSortTimeEnter;
    @BindView(R.id.tv_sort_time_delivery)
    TextView tvSortTimeDelivery;
    @BindView(R.id.iv_sort_time_delivery)
    ImageView ivSortTimeDelivery;
    @BindView(R.id.qmui_sort_time_delivery)
    QMUIRoundLinearLayout qmuiSortTimeDelivery;

    /**
     * Filters chosen in the search popup; they stay null until the first selection and are sent
     * with every later request, including page loads.
     */
    private String keywords;
    private String name;
    private String productName;
    private String productSpec;
    /**
     * Shared by both sort columns and flipped on each click, so switching columns continues from
     * the current value instead of starting over.
     */
    private String sort = "asc";
    /**
     * Null until a sort column is clicked, then "1" for the entry-time column or "2" for the
     * delivery-time column.
     */
    private String sorttype;
    /**
     * Taken from the response's order_exist flag; false turns off both pull-to-refresh and
     * load-more.
     */
    private boolean isClient_exist;
    /**
     * Next page number from the last response; 0 is treated as meaning there is no further page.
     */
    private int nextPagenumber;
    private OrderSearchPopupView orderSearchPopupView;
    private ApprovalPendingOrderBusinessAdapter approvalPendingOrderBusinessAdapter;


    @Override
    protected void initView() {
        setTitleName("待审批订单");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and kept in a field because the request callback fills it.
        rvView.setAdapter(approvalPendingOrderBusinessAdapter = new ApprovalPendingOrderBusinessAdapter());
        approvalPendingOrderBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Passing false lets items animate each time they are bound, not only when first shown.
        approvalPendingOrderBusinessAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a response reports next as 2, pulling up sets p to 2 and runs the
                // request again; once a response reports 0, pulling up only stops the spinners and
                // marks the list as having no more data.
                if (nextPagenumber != 0) {
                    // Only p changes here, so the filters and sort sent by the last initData carry
                    // over to the next page.
                    approvalPendingOrderBusinessPost.p = nextPagenumber;
                    approvalPendingOrderBusinessPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 but, unlike initData, does not copy the filter
                // fields, so the request keeps whatever it last sent.
                approvalPendingOrderBusinessPost.p = 1;
                approvalPendingOrderBusinessPost.execute(true);
            }
        });

        approvalPendingOrderBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's data holds OrderListBean items, matching what onSuccess puts into
                // it; the details screen receives the order's title and id.
                ApprovalPendingOrderBean.DataBean.OrderListBean orderListBean = (ApprovalPendingOrderBean.DataBean.OrderListBean) adapter.getData().get(position);
                ApprovalPendingOrderDetailsBusinessActivity.StartActivity(ApprovalPendingOrderBusinessActivity.this, orderListBean.getTitle(),orderListBean.getOrder_id());
            }
        });
    }

    @Override
    protected void initData() {
        // All filter and sort fields are copied on each call, so the request reflects the latest
        // popup selection and sort click.
        approvalPendingOrderBusinessPost.keywords = keywords;
        approvalPendingOrderBusinessPost.name = name;
        // Resetting to page 1 is needed because load-more leaves p at the last page fetched.
        approvalPendingOrderBusinessPost.p = 1;
        approvalPendingOrderBusinessPost.product_name = productName;
        approvalPendingOrderBusinessPost.product_spec = productSpec;
        approvalPendingOrderBusinessPost.sort = sort;
        approvalPendingOrderBusinessPost.sorttype = sorttype;
        approvalPendingOrderBusinessPost.execute(true);
    }

    public class CallBack implements AppCallBack {
        @Override
        public void onRefesh() {
            // Registered through setAppCallBack in initView; any caller of onRefesh reloads from
            // page 1 with the current filters and sort.
            initData();
        }
    }

    /**
     * Created as an instance field, so it exists before initView and initData run; its one
     * callback serves first-page loads, refreshes and page loads.
     */
    public ApprovalPendingOrderBusinessPost approvalPendingOrderBusinessPost = new ApprovalPendingOrderBusinessPost(new AsyCallBack<ApprovalPendingOrderBean>() {

        @Override
        public void onSuccess(String toast, int what, ApprovalPendingOrderBean approvalPendingOrderBean) throws Exception {
            // A status other than 1 only shows the server's message and leaves the list and page
            // state as they were.
            if (approvalPendingOrderBean.getStatus() == 1) {
                isClient_exist = approvalPendingOrderBean.getData().isOrder_exist();
                nextPagenumber = approvalPendingOrderBean.getData().getNext();
                // Refresh and load-more follow the same flag, so a result without orders also
                // disables pull-to-refresh until a filter, sort or onRefesh reload brings orders
                // back.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what of 0 replaces the whole list; any other value appends this page to the
                // items already shown.
                if (what == 0) {
                    approvalPendingOrderBusinessAdapter.setList(approvalPendingOrderBean.getData().getOrder_list());
                } else {
                    approvalPendingOrderBusinessAdapter.addData(approvalPendingOrderBean.getData().getOrder_list());
                }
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
            // Stops whichever spinner was running, and sets the no_data layout as the view the
            // adapter shows while its list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            approvalPendingOrderBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @OnClick({R.id.qmui_state,R.id.qmui_sort_time_enter, R.id.qmui_sort_time_delivery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_state:
                showSearch(qmuiState);
                break;
            case R.id.qmui_sort_time_enter:
                // Worked example: with sort at its initial "asc", the first click here sets "desc"
                // and shows the up icon, and a second click sets "asc" and shows the down icon;
                // the other column's icon is reset to the neutral one.
                sorttype = "1";
                ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_no_short);
                if (sort.equals("desc")){
                    ivSortTimeEnter.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                }else {
                    ivSortTimeEnter.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                initData();
                break;
            case R.id.qmui_sort_time_delivery:
                // Mirrors the entry-time case with sorttype "2"; since sort is shared, clicking
                // here right after the entry column set "desc" switches to "asc" with the down
                // icon.
                sorttype = "2";
                ivSortTimeEnter.setImageResource(R.mipmap.img_gray_no_short);
                if (sort.equals("desc")){
                    ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_down_short);
                    sort = "asc";
                }else {
                    ivSortTimeDelivery.setImageResource(R.mipmap.img_gray_up_short);
                    sort = "desc";
                }
                initData();
                break;
        }
    }

    private void showSearch(View view) {
        // The popup is built once and reused, so its callbacks and anchor view are fixed by the
        // first call.
        if (orderSearchPopupView == null) {
            (orderSearchPopupView = (OrderSearchPopupView) new XPopup.Builder(ApprovalPendingOrderBusinessActivity.this)
                    //设置弹窗显示的位置，会自动适配方向
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The state arrow points up while the popup is open and back down when
                            // it closes.
                            ivState.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivState.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    })
                    .asCustom(new OrderSearchPopupView(ApprovalPendingOrderBusinessActivity.this)))
                    .OnSelectCallBack(new OrderSearchPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String keywo, String nam, String proName, String proSpec) {
                            // A selection replaces all four filters at once, even with empty
                            // values, and reloads from page 1.
                            keywords = keywo;
                            name = nam;
                            productName = proName;
                            productSpec = proSpec;
                            initData();
                        }
                    });
        }

        orderSearchPopupView.show();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the matching ViewBinding class, or binding
        // fails when the screen starts.
        return R.layout.activity_approval_pending_order_bussiness;
    }
}
