/*
 * Shows the dispatches assigned to the user as a paged list, filtered by keyword and by handling
 * status. All loads go through the one myDispatchBusinessPost object. execute sets keywords,
 * deal_status and page 1 on it, while load-more reuses it with the next page. The status dropdown
 * maps the chosen option to deal_status and reloads. The search field reloads on the search action
 * or when it is emptied. Tapping a row opens one of two detail screens, chosen by the row's type.
 * The request callback replaces or appends rows and turns both refresh gestures on or off from the
 * dispatch-exists flag.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calderel.camelenterprise.astaff.adapter.businessdepartment.MyDispatchBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.MyDispatchBusinessBean;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.conn.businessdepartment.MyDispatchBusinessPost;
import com.calderel.camelenterprise.dialog.OrderStatePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的派单
 */
public class MyDispatchBusinessActivity extends BaseActivity {

    @BindView(R.id.qmui_state)
    QMUIRoundLinearLayout qmuiState;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent with every first-page request. It is updated on every text change, not only on search.
     */
    private String keywords;
    /**
     * Page for the next load-more, copied from the response's next field; 0 makes onLoadMore close
     * the footer as having no more data.
     */
    private int nextPagenumber;
    private MyDispatchBusinessAdapter myDispatchBusinessAdapter;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Options for the status dropdown. They are filled in initData and handed to the popup, which
     * reports each pick as an index into this list.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    /**
     * Built the first time the status bar is tapped and reused on every later tap.
     */
    private OrderStatePopupView orderStatePopupView;

    private String deal_status;//处理状态(0-待处理列表 1-已处理列表 为空-所有派单列表
    private boolean isClient_exist;//派单是否存在

    @Override
    protected void initView() {
        setTitleName("我的派单");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(myDispatchBusinessAdapter = new MyDispatchBusinessAdapter());
        myDispatchBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        myDispatchBusinessAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: next = 2 in the last response sends p = 2 with the current status
                // filter; next = 0 ends paging.
                if (nextPagenumber != 0) {
                    myDispatchBusinessPost.p = nextPagenumber;
                    myDispatchBusinessPost.deal_status = deal_status;
                    // The request keeps the keywords its first page was loaded with.
                    // Type 1 makes onSuccess append this page.
                    myDispatchBusinessPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh sends the same fields as execute: page 1, the current keywords
                // and the current status.
                myDispatchBusinessPost.keywords = keywords;
                myDispatchBusinessPost.deal_status = deal_status;
                myDispatchBusinessPost.p = 1;
                myDispatchBusinessPost.execute(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Search reloads with the trimmed text. Between searches, the text still
                        // reaches keywords through the watcher below.
                        keywords = etSearch.getText().toString().trim();
                        execute();
                        break;
                }
                // Every action is reported as handled, not only search.
                return true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only updates keywords and sends nothing. Clearing the field, for
                // example by deleting its last character, reloads page 1 at once without a
                // keyword.
                keywords = etSearch.getText().toString().trim();
                if (keywords.equals("")) {
                    execute();
                }
            }
        });
        myDispatchBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's bean is taken by position from the adapter's current data.
                MyDispatchBusinessBean.DataBean.DispatchListBean dispatchListBean = (MyDispatchBusinessBean.DataBean.DispatchListBean) adapter.getData().get(position);
                // Type 1 opens MyNeedDispatchDetailsActivity and any other type opens
                // MyDispatchDetailsActivity; both get the row's type, deal_status and needs_id.
                if (dispatchListBean.getType()==1){
                    MyNeedDispatchDetailsActivity.StartActivity(MyDispatchBusinessActivity.this,dispatchListBean.getType(),dispatchListBean.getDeal_status(),dispatchListBean.getNeeds_id());
                }else{
                    MyDispatchDetailsActivity.StartActivity(MyDispatchBusinessActivity.this,dispatchListBean.getType(),dispatchListBean.getDeal_status(),dispatchListBean.getNeeds_id());
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Builds three dropdown options with ordertype codes "1", "2" and "3", which onSelect maps
        // to deal_status; only the first starts selected.
        OrderStateSelectBean orderStateSelectBean = new OrderStateSelectBean();
        orderStateSelectBean.setTitle("全部状态");
        orderStateSelectBean.setSelect(true);
        orderStateSelectBean.setOrdertype("1");
        list.add(orderStateSelectBean);
        OrderStateSelectBean orderStateSelectBean1 = new OrderStateSelectBean();
        orderStateSelectBean1.setTitle("待处理");
        orderStateSelectBean1.setSelect(false);
        orderStateSelectBean1.setOrdertype("2");
        list.add(orderStateSelectBean1);
        OrderStateSelectBean orderStateSelectBean2 = new OrderStateSelectBean();
        orderStateSelectBean2.setTitle("已处理");
        orderStateSelectBean2.setSelect(false);
        orderStateSelectBean2.setOrdertype("3");
        list.add(orderStateSelectBean2);
        // The first load runs with deal_status still null, because no option has been picked yet.
        execute();
    }

    private void execute() {
        // The search action, the cleared field, the dropdown and the app callback all reload
        // through here: page 1 with the current filters, so the reply replaces the list.
        myDispatchBusinessPost.keywords = keywords;
        myDispatchBusinessPost.deal_status = deal_status;
        myDispatchBusinessPost.p = 1;
        myDispatchBusinessPost.execute(true);
    }

    /**
     * This is a field initializer, so the request object is ready before initView sets up the
     * listeners that use it.
     */
    public MyDispatchBusinessPost myDispatchBusinessPost = new MyDispatchBusinessPost(new AsyCallBack<MyDispatchBusinessBean>() {
        @Override
        public void onSuccess(String toast, int type, MyDispatchBusinessBean myDispatchBusinessBean) throws Exception {
            // Only status 1 changes the list and paging state; any other status shows the server's
            // toast.
            if (myDispatchBusinessBean.getStatus() == 1) {
                // A false exists flag switches off both pull-to-refresh and load-more. Search, the
                // status dropdown and execute can still reload.
                isClient_exist = myDispatchBusinessBean.getData().isDispatch_exist();
                nextPagenumber = myDispatchBusinessBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the rows; the load-more request passes type 1, so its rows are
                // appended.
                if (type == 0) {
                    myDispatchBusinessAdapter.setList(myDispatchBusinessBean.getData().getDispatch_list());
                } else {
                    myDispatchBusinessAdapter.addData(myDispatchBusinessBean.getData().getDispatch_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String failMessage, int type, Object userTag) throws Exception {
            UtilToast.show(failMessage);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Closes whichever indicator was active and sets the no_data layout as the view shown
            // when the list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myDispatchBusinessAdapter.setEmptyView(R.layout.no_data);

        }
    });

    @OnClick(R.id.qmui_state)
    public void onViewClicked() {
        // The dropdown is anchored to the status bar that was tapped.
        showOrderState(qmuiState);
    }

    private void showOrderState(View view) {
        // The popup is created once, and later taps only show it again. Its show and dismiss
        // callbacks and its select callback are therefore set up a single time. The cast lets the
        // field hold the concrete popup so that the select callback can be set on it.
        if (null == orderStatePopupView) {
            (orderStatePopupView = (OrderStatePopupView) new XPopup.Builder(this)
                    .atView(view) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .autoOpenSoftInput(true)
                    .offsetY(8)
                    .setPopupCallback(
                            new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                    // The arrow points up while the popup is open and back down
                                    // when it closes.
                                    ivState.setImageResource(R.mipmap.img_gray_arrow_up);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    ivState.setImageResource(R.mipmap.img_gray_arrow_down);
                                }
                            })
                    .asCustom(new OrderStatePopupView(this, list)))
                    .OnSelectCallBack(new OrderStatePopupView.OnSelectCallBack() {
                        // position indexes list. For example, picking the second option gives
                        // ordertype "2", which sets deal_status to "0", and its title becomes the
                        // bar's label.
                        @Override
                        public void onSelect(int position) {
                            tvState.setText(list.get(position).getTitle());
                            String ordertype = list.get(position).getOrdertype();
                            // "1" maps to an empty deal_status, "2" to "0" and "3" to "1". Any
                            // other code would keep the previous value.
                            switch (ordertype) {
                                case "1":
                                    deal_status = "";
                                    break;
                                case "2":
                                    deal_status = "0";
                                    break;
                                case "3":
                                    deal_status = "1";
                                    break;
                            }
                            // Reloads page 1 with the new status and the current keywords.
                            execute();
                        }
                    });
        }
        orderStatePopupView.show();
    }

    /**
     * Registered in initView through setAppCallBack; onRefesh reloads the first page through
     * execute.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            execute();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dispatch_business;
    }
}
