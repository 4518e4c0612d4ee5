/*
 * Lists the workers under the current user in a paged, searchable, pull-to-refresh list, and lets
 * the user act for a chosen worker: open the report, report-record, put-in-storage or attendance
 * screens, or clock the worker in. myWorkListPost loads pages, and its callback replaces or
 * appends adapter data and stores the next page number. workerClockInPost sends a clock-in and, on
 * success, reloads page one. Search, reset, refresh, load-more and the CallBack hook all set the
 * post's page and keywords fields before calling execute.
 */
package com.calderel.camelenterprise.astaff.activity.productdepartment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calderel.camelenterprise.astaff.activity.AttendanceDetailActivity;
import com.calderel.camelenterprise.astaff.adapter.MyWorkerListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.MyWorkerListBean;
import com.calderel.camelenterprise.conn.productdepartment.MyWorkListPost;
import com.calderel.camelenterprise.conn.productdepartment.WorkerClockInPost;
import com.calderel.camelenterprise.dialog.TipsPopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/** 我的工人 */
public class MyWorkerActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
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

    /**
     * Built lazily on the first tap of the title-bar image and reused afterwards.
     */
    private TipsPopupView tipsPopupView;

    private MyWorkerListAdapter myWorkerListAdapter;
    /**
     * Current search filter; null until a search or reset sets it. It is copied into
     * myWorkListPost.keywords before each list request, except the reload after a clock-in, which
     * reuses whatever keywords the post already holds.
     */
    private String keywords;
    /**
     * Page number the server returned as next; onLoadMore treats 0 as no more pages. It starts at
     * 0, so a load-more before the first response just ends with no more data.
     */
    private int nextPagenumber;
    private boolean isClient_exist;

    private MyWorkListPost myWorkListPost = new MyWorkListPost(new AsyCallBack<MyWorkerListBean>() {
        @Override
        public void onSuccess(String toast, int what, MyWorkerListBean myWorkerListBean) throws Exception {
            // Status 1 is success; any other status only shows the server's message and leaves the
            // list and page state unchanged.
            if (myWorkerListBean.getStatus() == 1) {
                isClient_exist = myWorkerListBean.getData().isWork_exist();
                nextPagenumber = myWorkerListBean.getData().getNext();
                // Both gestures follow the server's existence flag, so when it reports false the
                // user can no longer pull to refresh. Only the search, reset, clock-in or CallBack
                // paths can then fetch again.
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // onLoadMore passes what=1, so its page is appended after the existing rows, while
                // 0 replaces the whole list. For example, if page 1 returned next=2, a load-more
                // requests p=2 and adds those rows below.
                if (what == 0) {
                    myWorkerListAdapter.setList(myWorkerListBean.getData().getWork_list());
                } else {
                    myWorkerListAdapter.addData(myWorkerListBean.getData().getWork_list());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object bean) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after success or failure alike, so both indicators always stop. The empty-data
            // layout for an adapter with no items is set again on every response.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            myWorkerListAdapter.setEmptyView(R.layout.no_data);
        }
    });
    private WorkerClockInPost workerClockInPost = new WorkerClockInPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int what, InfoBean infoBean) throws Exception {
            // The server's message is shown whether or not the clock-in succeeded.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                // On success the list restarts from page one so the worker's updated clock state
                // appears.
                myWorkListPost.p = 1;
                myWorkListPost.execute(true);
            }
        }

        @Override
        public void onFail(String toast, int what, Object bean) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("我的工人");
        setRightImage(R.mipmap.img_white_gantan);
        setAppCallBack(new CallBack());
        // The list callbacks above use this adapter, so no list request may complete before this
        // line has run.
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(myWorkerListAdapter = new MyWorkerListAdapter());
        myWorkerListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        myWorkerListAdapter.setAnimationFirstOnly(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A non-zero next page is fetched with what=1 so the result is appended. Zero
                // stops the spinner and marks the list as having no more data.
                if (nextPagenumber != 0) {
                    myWorkListPost.p = nextPagenumber;
                    myWorkListPost.keywords = keywords;
                    myWorkListPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page one with the current keywords.
                myWorkListPost.p = 1;
                myWorkListPost.keywords = keywords;
                myWorkListPost.execute(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, but returning true consumes
                // every editor action, not just search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });
        myWorkerListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data by position. For every
                // destination, the employee id is turned into a string with "" +.
                MyWorkerListBean.DataBean.WorkListBean bean = (MyWorkerListBean.DataBean.WorkListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_report: //上报
                        MyWorkerReportActivity.StartActivity(MyWorkerActivity.this, "" + bean.getEmp_id());
                        break;
                    case R.id.tv_report_record: //上报记录
                        MyWorkerReportRecordActivity.StartActivity(MyWorkerActivity.this, "" + bean.getEmp_id(), bean.getName());
                        break;
                    case R.id.tv_put_in_storage: //上报入库
                        PutInStorageListActivity.StartActivity(MyWorkerActivity.this, "" + bean.getEmp_id());
                        break;
                    case R.id.tv_clock: //打卡
                        workerClockInPost.emp_id = "" + bean.getEmp_id();
                        // "1" is the only clock type this screen sends.
                        workerClockInPost.type = "1";
                        workerClockInPost.execute(true);
                        break;
                    case R.id.tv_clock_record: //打卡记录
                        AttendanceDetailActivity.StartActivity(MyWorkerActivity.this, "" + bean.getEmp_id());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Resets to page one with the current keywords, replacing the list; the search action and
        // the reset button also call this.
        myWorkListPost.p = 1;
        myWorkListPost.keywords = keywords;
        myWorkListPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_worker;
    }

    @OnClick({R.id.title_right_image, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_image:
                showPartShadow(titleBarLayout);
                break;
            case R.id.tv_all:
                // Clears both the stored keywords and the search box, so this load and later
                // refreshes are unfiltered.
                keywords = "";
                etSearch.setText("");
                initData();
                break;
        }
    }

    private void showPartShadow(View v) {
        // The popup is anchored to the title bar, with no dimmed background and without opening
        // the keyboard. Its explanatory text is fixed when it is first created.
        if (tipsPopupView == null) {
            tipsPopupView = (TipsPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(v)
                    .autoOpenSoftInput(false)
                    .asCustom(new TipsPopupView(this, "功能说明：\n" +
                            "①可在我的工人内代工人打卡与上报计件;\n" +
                            "②可查看指定工人的打卡记录与本月的上报记录情况;\n" +
                            "③上报入库：此操作上报计件的产品无需关联订单,上报完成仅自动进行产品库存变动与工人提成记录;\n" +
                            "④上报计件：此操作需上报产品正常进行订单生产录入审批,上报提交需相关部门审批，审批通过自动进行产品库存变动，工人提成记录，原料扣除与订单生产进度更新;"));
        }
        tipsPopupView.show();
    }

    /**
     * Lets the base activity's callback mechanism ask this screen to reload from page one with the
     * current keywords; initView registers it through setAppCallBack.
     */
    public class CallBack implements AppCallBack {

        public void onRefresh() {
            myWorkListPost.p = 1;
            myWorkListPost.keywords = keywords;
            myWorkListPost.execute(true);
        }
    }

}
