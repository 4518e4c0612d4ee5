/*
 * Shows a paged list of temperature check-in records, split into a normal tab (status 0) and an
 * abnormal tab (status 1). initView sets up the list adapter and the pull-to-refresh and load-more
 * listener. initData fetches page 1, and each tab click resets to page 1 with the chosen status.
 * Every request goes through the one shared AnimalHeatRecordPost, whose p and status fields must
 * be set before execute. Its callback stores the next page number, then replaces or appends list
 * rows depending on the request index.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.AnimalHeatRecordAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.AnimalHeatRecordBean;
import com.calderel.camelenterprise.conn.AnimalHeatRecordPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class AnimalHeatRecoreActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.view_normal)
    View viewNormal;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.view_abnormal)
    View viewAbnormal;
    @BindView(R.id.ll_abnormal)
    LinearLayout llAbnormal;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AnimalHeatRecordAdapter animalHeatRecordAdapter;
    /**
     * Page number the server reports as next, stored by onSuccess; 0 means there is no further
     * page, and onLoadMore then stops instead of sending a request.
     */
    private int nextPagenumber;
    private AnimalHeatRecordBean animalHeatRecordBean;
    private int status = 0; ///状态 0 正常 1 异常
    private int company_id;
    /**
     * Set from the response's temp_exist flag; when it is false, both pull-to-refresh and
     * load-more are switched off.
     */
    private boolean isClient_exist;
    /**
     * One request object is reused for every page and both tabs, so its p and status fields are
     * overwritten before each execute and this callback handles every response.
     */
    private AnimalHeatRecordPost animalHeatRecordPost = new AnimalHeatRecordPost(new AsyCallBack<AnimalHeatRecordBean>() {
        @Override
        public void onSuccess(String code, int index, AnimalHeatRecordBean datas) throws Exception {
            // Only status 1 counts as success; any other status shows the code as a toast and
            // leaves the list unchanged.
            if (datas.getStatus() == 1) {
                animalHeatRecordBean = datas;
                isClient_exist = datas.getData().isTemp_exist();
                nextPagenumber = datas.getData().getNext();
                refreshLayout.setEnableLoadMore(isClient_exist);
                refreshLayout.setEnableRefresh(isClient_exist);
                // Index 0 replaces the rows, as for a first page or a tab switch; load-more passes
                // index 1, so a response for page 3, for example, is appended after the rows of
                // pages 1 and 2.
                if (index == 0) {
                    animalHeatRecordAdapter.setList(datas.getData().getTemp_list());
                } else {
                    animalHeatRecordAdapter.addData(datas.getData().getTemp_list());
                }
            } else {
                UtilToast.show(code);
            }
        }

        @Override
        public void onFail(String code, int index, Object datas) throws Exception {
            UtilToast.show(code);
        }

        @Override
        public void onEnd(String code, int index) throws Exception {
            // Ends both the load-more and refresh indicators and sets the no-data layout as the
            // empty view, so a response with no rows shows that layout instead of a blank list.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            animalHeatRecordAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_heat_recore;
    }

    @Override
    protected void initView() {
        setTitleName("打卡记录");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(animalHeatRecordAdapter = new AnimalHeatRecordAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a response with next = 2 this requests page 2 with the current
                // status and appends it; once next is 0 the footer is finished and marked as
                // having no more data.
                if (nextPagenumber != 0) {
                    animalHeatRecordAdapter.setStatus(status);
                    animalHeatRecordPost.p = nextPagenumber;
                    animalHeatRecordPost.status = status;
                    animalHeatRecordPost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 of whichever tab is selected.
                animalHeatRecordAdapter.setStatus(status);
                animalHeatRecordPost.p = 1;
                animalHeatRecordPost.status = status;
                animalHeatRecordPost.execute(true);
            }
        });
    }

    @Override
    protected void initData() {
        company_id = getIntent().getIntExtra("company_id", 0);
        // Fetches page 1 for the starting status of 0.
        animalHeatRecordAdapter.setStatus(status);
        animalHeatRecordPost.p = 1;
        animalHeatRecordPost.status = status;
        animalHeatRecordPost.execute(true);
    }

    /**
     * Starts this screen with the company id as an intent extra, which initData reads back with 0
     * as the default.
     */
    public static void StartActivity(Context context, int company_id) {
        context.startActivity(new Intent(context, AnimalHeatRecoreActivity.class).putExtra("company_id", company_id));
    }

    /**
     * Both branches do the same steps with the other status: store it, tell the adapter, swap the
     * highlight colours of the labels and underlines, then reload page 1 so the previous tab's
     * rows are replaced.
     */
    @OnClick({R.id.ll_normal, R.id.ll_abnormal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_normal:
                status = 0;
                animalHeatRecordAdapter.setStatus(status);
                tvNormal.setTextColor(getResources().getColor(R.color.blue_2A93FC));
                tvAbnormal.setTextColor(getResources().getColor(R.color.black_333333));
                viewNormal.setBackgroundColor(getResources().getColor(R.color.blue_028AFD));
                viewAbnormal.setBackgroundColor(getResources().getColor(R.color.white));
                animalHeatRecordPost.p = 1;
                animalHeatRecordPost.status = status;
                animalHeatRecordPost.execute(true);
                break;
            case R.id.ll_abnormal:
                status = 1;
                animalHeatRecordAdapter.setStatus(status);
                tvAbnormal.setTextColor(getResources().getColor(R.color.blue_2A93FC));
                tvNormal.setTextColor(getResources().getColor(R.color.black_333333));
                viewAbnormal.setBackgroundColor(getResources().getColor(R.color.blue_028AFD));
                viewNormal.setBackgroundColor(getResources().getColor(R.color.white));
                animalHeatRecordPost.p = 1;
                animalHeatRecordPost.status = status;
                animalHeatRecordPost.execute(true);
                break;
        }
    }
}
