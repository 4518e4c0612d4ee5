/*
 * Shows the user's client list as a paged, searchable RecyclerView. Every load goes through the
 * single myClientBusinessPost object. Pull-to-refresh, load-more, the keyboard search action and
 * initData each set p and keywords on it before executing it. Its callback either replaces the
 * adapter rows or appends to them, stores the next page number that load-more later reads, and
 * switches both refresh gestures on or off depending on whether any client exists. The tv_all
 * button and the AppCallBack both restart from page 1.
 */
package com.calderel.camelenterprise.astaff.activity.businessdepartment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.MyClientBusinessAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.MyClientBusinessBean;
import com.calderel.camelenterprise.conn.businessdepartment.MyClientBusinessPost;
import com.calderel.camelenterprise.dialog.SaleroomPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 我的客户
 */
public class MyClientBusinessActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String keywords;
    /**
     * Page to request on the next load-more, copied from the response's next field; 0 means no
     * further pages, so onLoadMore closes the footer instead of sending a request.
     */
    private int nextPagenumber;

    private MyClientBusinessAdapter myClientBusinessAdapter;

    /**
     * Set from each successful response; it turns pull-to-refresh and load-more on or off
     * together.
     */
    private boolean isClient_exist;//客户是否存在

    @Override
    protected void initView() {
        setTitleName("我的客户");
        setAppCallBack(new CallBack());
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The assignment inside the call makes the field and the RecyclerView share one adapter,
        // which the request callback fills.
        rvView.setAdapter(myClientBusinessAdapter = new MyClientBusinessAdapter());
        myClientBusinessAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // With first-only turned off, the slide-in animation replays whenever a row scrolls back
        // into view, not only the first time.
        myClientBusinessAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: a response with next = 3 makes this send p = 3 with type 1, so those
                // rows are appended; after a response with next = 0 the footer is closed in the
                // no-more-data state instead.
                if (nextPagenumber != 0) {
                    myClientBusinessPost.p = nextPagenumber;
                    myClientBusinessPost.keywords = keywords;
                    myClientBusinessPost.execute(1,false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the keywords from the last search, not with
                // whatever is currently typed.
                myClientBusinessPost.p=1;
                myClientBusinessPost.keywords = keywords;
                myClientBusinessPost.execute(true);

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The text is only read when the search action fires, so typing without
                        // searching never changes the request.
                        keywords = etSearch.getText().toString().trim();
                        initData();
                        break;
                }
                // Returns true for every editor action, not only search, so all of them count as
                // handled.
                return true;
            }
        });
        myClientBusinessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
               // The tapped row's bean is looked up by position in the adapter's current data.
               MyClientBusinessBean.DataBean.ClientListBean clientListBean = (MyClientBusinessBean.DataBean.ClientListBean) adapter.getData().get(position);
               switch (view.getId()){
                    case R.id.tv_check:
                         // The numeric user id becomes a string through concatenation before it is
                         // passed to the popup with the client name.
                         SaleroomPopupView  saleroomPopupView = new SaleroomPopupView(MyClientBusinessActivity.this,clientListBean.getName(),clientListBean.getUser_id()+"");
                         new XPopup.Builder(MyClientBusinessActivity.this)
                                 .autoOpenSoftInput(true)
                                 .asCustom(saleroomPopupView)
                                 .show();
                         break;
                        // Both the text and the icon of this control only show a "not yet open"
                        // toast.
                        case R.id.tv_rang:
                        case R.id.iv_rang:
                            UtilToast.show("暂未开放");
                            break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Page 1 makes the reply replace the list; keywords is null before any search and empty
        // after tv_all.
        myClientBusinessPost.p = 1;
        myClientBusinessPost.keywords = keywords;
        myClientBusinessPost.execute(true);
    }

    /**
     * This is a field initializer, so the object exists before initView and initData use it, even
     * though it is declared below them.
     */
    private MyClientBusinessPost myClientBusinessPost =new MyClientBusinessPost(new AsyCallBack<MyClientBusinessBean>() {
        @Override
        public void onSuccess(String toast, int type, MyClientBusinessBean myClientBusinessBean) throws Exception {
            // Only status 1 changes the list and paging state; any other status shows the server's
            // toast and leaves the rows unchanged.
            if (myClientBusinessBean.getStatus()==1){
                isClient_exist=myClientBusinessBean.getData().isClient_exist();
                nextPagenumber=myClientBusinessBean.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Type 0 replaces the rows, as for a first page; the load-more call passes type 1,
                // so its rows are appended.
                if (type==0) {
                    myClientBusinessAdapter.setList(myClientBusinessBean.getData().getClient_list());
                }else{
                    myClientBusinessAdapter.addData(myClientBusinessBean.getData().getClient_list());
                }
            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String failMessage, int type, Object userTag) throws Exception {
            UtilToast.show(failMessage);
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Stops whichever indicator is running and sets the no_data layout, which is shown
            // whenever the adapter has no rows.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myClientBusinessAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @OnClick(R.id.tv_all)
    public void onViewClicked() {
        // Clears both the stored keywords and the visible text, then reloads page 1 with no
        // keyword filter.
        keywords="";
        etSearch.setText("");
        initData();
    }

    /**
     * Registered in initView through setAppCallBack; its onRefresh reloads the first page.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_client_business;
    }
}
