/*
 * Shows a paged list of outbound-shipment feedback records that can be filtered by status,
 * customer keywords and shipment number. Every load goes through the single shared
 * storageFeedbackRecordPost: the caller copies the current filter fields and page number onto it,
 * then executes it. Its callback either replaces or appends the adapter's rows, depending on the
 * request's what code. A filter change, a search, pull-to-refresh and the CallBack hook all
 * restart at page 1, while load-more asks for the page that the previous response named in next.
 * The two filter popups are built on their first tap and reused afterwards.
 */
package com.calderel.camelenterprise.astaff.activity;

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
import com.calderel.camelenterprise.astaff.adapter.StorageFeedbackRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.StorageFeedbackRecordBean;
import com.calderel.camelenterprise.conn.StorageFeedbackRecordPost;
import com.calderel.camelenterprise.dialog.StorageFeedbackSearchPopupView;
import com.calderel.camelenterprise.dialog.StorageFeedbackTypePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class StorageFeedbackRecordActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_condition_search)
    TextView tvConditionSearch;
    @BindView(R.id.iv_condition_search)
    ImageView ivConditionSearch;
    @BindView(R.id.qmui_condition_search)
    QMUIRoundLinearLayout qmuiConditionSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.qmui_type)
    QMUIRoundLinearLayout qmuiType;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Copied from the response's log_exist flag; the same value turns pull-to-refresh and
     * load-more on or off together.
     */
    private boolean isClient_exist;

    private StorageFeedbackTypePopupView storageFeedbackTypePopupView;
    private StorageFeedbackSearchPopupView storageFeedbackSearchPopupView;

    private StorageFeedbackRecordAdapter storageFeedbackRecordAdapter;
    /**
     * Page number the server returned as next; onLoadMore treats zero as meaning there is no
     * further page.
     */
    private int nextPagenumber;
    private String is_right="3"; //全部3，待处理0，相符1，不相符2
    private String out_sn;
    private String keywords; //客户名称


    /**
     * Status options handed to the type popup as this same list, so the positions reported by its
     * onSelect index straight into it.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();

    /**
     * Builds the four status choices, marking the first (value 3) as selected to match the initial
     * is_right, then requests page 1.
     */
    @Override
    protected void initData() {
        OrderStateSelectBean orderStateSelectBean1 = new OrderStateSelectBean();
        orderStateSelectBean1.setSelect(true);
        orderStateSelectBean1.setTitle("全部");
        orderStateSelectBean1.setOrdertype("3");
        list.add(orderStateSelectBean1);
        OrderStateSelectBean orderStateSelectBean2 = new OrderStateSelectBean();
        orderStateSelectBean2.setSelect(false);
        orderStateSelectBean2.setTitle("待处理");
        orderStateSelectBean2.setOrdertype("0");
        list.add(orderStateSelectBean2);
        OrderStateSelectBean orderStateSelectBean3 = new OrderStateSelectBean();
        orderStateSelectBean3.setSelect(false);
        orderStateSelectBean3.setTitle("相符");
        orderStateSelectBean3.setOrdertype("1");
        list.add(orderStateSelectBean3);
        OrderStateSelectBean orderStateSelectBean4 = new OrderStateSelectBean();
        orderStateSelectBean4.setSelect(false);
        orderStateSelectBean4.setTitle("不相符");
        orderStateSelectBean4.setOrdertype("2");
        list.add(orderStateSelectBean4);
        // The first fetch sends is_right 3 with out_sn and keywords still null, because neither
        // search field has been set yet.
        execute();
    }

    @Override
    protected void initView() {
        setTitleName("出库反馈记录");
        // Registers the inner CallBack, whose onRefesh reloads page 1 through execute().
        setAppCallBack(new CallBack());

        rvView.setLayoutManager(new LinearLayoutManager(this));
        storageFeedbackRecordAdapter = new StorageFeedbackRecordAdapter();
        rvView.setAdapter(storageFeedbackRecordAdapter);
        storageFeedbackRecordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Plays the slide-in animation every time a row appears, not only on its first binding.
        storageFeedbackRecordAdapter.setAnimationFirstOnly(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A nonzero next page means more data remains; the current filters are sent again
                // so that later pages match the first one.
                if (nextPagenumber!=0) {
                    storageFeedbackRecordPost.is_right = is_right;
                    storageFeedbackRecordPost.out_sn=out_sn;
                    storageFeedbackRecordPost.keywords=keywords;
                    storageFeedbackRecordPost.p=nextPagenumber;
                    // The what code 1 makes onSuccess append these rows to the existing ones
                    // instead of replacing them.
                    storageFeedbackRecordPost.execute(1,false);
                } else {
                    // With no next page, both spinners stop and the footer is marked as having no
                    // more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current filters, building the same
                // request that execute() does.
                storageFeedbackRecordPost.p = 1;
                storageFeedbackRecordPost.is_right = is_right;
                storageFeedbackRecordPost.out_sn=out_sn;
                storageFeedbackRecordPost.keywords=keywords;
                storageFeedbackRecordPost.execute(true);
            }
        });

        storageFeedbackRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each row is a LogListBean, and the log id of the tapped row opens the details
                // screen.
                StorageFeedbackRecordDetailsActivity.StartActivity(StorageFeedbackRecordActivity.this,
                        ((StorageFeedbackRecordBean.DataBean.LogListBean) adapter.getData().get(position)).getLog_id());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_feedback_record;
    }


    /**
     * One request object serves every load. Its p, is_right, out_sn and keywords fields keep the
     * values of the previous request, so all four must be set before each execute call.
     */
    public StorageFeedbackRecordPost storageFeedbackRecordPost = new StorageFeedbackRecordPost(new AsyCallBack<StorageFeedbackRecordBean>() {
        @Override
        public void onSuccess(String toast, int what, StorageFeedbackRecordBean storageFeedbackRecordBean) throws Exception {
            // Status 1 marks a usable reply. Any other status only shows the server's toast and
            // leaves the list unchanged.
            if (storageFeedbackRecordBean.getStatus() == 1) {
                isClient_exist = storageFeedbackRecordBean.getData().isLog_exist();
                nextPagenumber = storageFeedbackRecordBean.getData().getNext();
                // When log_exist is false, both gestures are turned off. The list can then reload
                // only through execute(), which is called from a filter choice, a search or the
                // CallBack.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // A what code of 0 replaces all rows; any other code, such as the 1 sent by
                // load-more, appends the new rows to the end.
                if (what==0) {
                    storageFeedbackRecordAdapter.setList(storageFeedbackRecordBean.getData().getLog_list());
                } else {
                    storageFeedbackRecordAdapter.addData(storageFeedbackRecordBean.getData().getLog_list());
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
            // Stops both spinners and sets the empty-state layout, which the adapter shows
            // whenever it holds no rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            storageFeedbackRecordAdapter.setEmptyView(R.layout.no_data);

        }
    });

    /**
     * Restarts the list from page 1 with the current status, shipment number and keywords;
     * initData, both popups and CallBack all use it.
     */
    private void execute() {
        storageFeedbackRecordPost.p = 1;
        storageFeedbackRecordPost.is_right = is_right;
        storageFeedbackRecordPost.out_sn=out_sn;
        storageFeedbackRecordPost.keywords=keywords;
        storageFeedbackRecordPost.execute(true);
    }

    public class CallBack implements AppCallBack {
        /**
         * Invoked through the AppCallBack registered in initView, and reloads page 1.
         */
        public void onRefesh() {
            execute();
        }
    }


    @OnClick({R.id.qmui_condition_search, R.id.qmui_type})
    public void onViewClicked(View view) {
        // Both round containers route here, and the tapped container also serves as the anchor for
        // its popup.
        switch (view.getId()) {
            case R.id.qmui_condition_search:
                showSearch(qmuiConditionSearch);
                break;
            case R.id.qmui_type:
                showOrderState(qmuiType);
                break;
        }
    }


    private void showSearch(View view) {
        // The popup is built only on the first tap and then reused, so its callbacks are attached
        // only once.
        if (storageFeedbackSearchPopupView == null) {
            storageFeedbackSearchPopupView = (StorageFeedbackSearchPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow beside the search label points up while the popup is open
                            // and turns back down after it closes.
                            ivConditionSearch.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivConditionSearch.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    }).asCustom(new StorageFeedbackSearchPopupView(this, "客户名称", "出库编号", "请输客户名称", "请输入出库编号"));
            storageFeedbackSearchPopupView
                    .OnSelectCallBack(new StorageFeedbackSearchPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String s, String s1) {
                            // The first value becomes keywords and the second becomes out_sn, in
                            // the same order as the labels passed to the popup; the list then
                            // restarts at page 1.
                            keywords=s;
                            out_sn=s1;
                            execute();
                        }
                    });
        }
        storageFeedbackSearchPopupView.show();
    }


    private void showOrderState(View view) {
        // Uses the same one-time setup as showSearch, except that it does not open the soft
        // keyboard.
        if (storageFeedbackTypePopupView == null) {
            storageFeedbackTypePopupView = (StorageFeedbackTypePopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .offsetY(8)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivType.setImageResource(R.mipmap.img_gray_arrow_down);
                        }
                    }).asCustom(new StorageFeedbackTypePopupView(this, list));
            storageFeedbackTypePopupView
                    .OnSelectCallBack(new StorageFeedbackTypePopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(int position) {
                            // The label and the is_right filter both come from the chosen entry in
                            // list. For example, position 2 sets is_right to "1".
                            tvType.setText(list.get(position).getTitle());
                            is_right=list.get(position).getOrdertype();
                            execute();
                        }
                    });
        }
        storageFeedbackTypePopupView.show();
    }
}
