/*
 * Shows the star rating and a paged list of comments for one company, whose id arrives as the
 * intent extra "company_id" that StartActivity sets. initData stores the id and requests page 1.
 * The shared PlantEvaluatePost callback sets the rating, records the next page number, replaces
 * the list for type 0 and appends for any other type. Pull-to-refresh requests page 1 again, while
 * load-more requests the recorded page with type 1 or stops when that number is 0.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.PlantEvaluateAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.PlantEvaluateBean;
import com.calderel.camelenterprise.conn.PlantEvaluatePost;
import com.calderel.camelenterprise.view.SimpleRatingBar;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 工厂评价
 */
public class PlantEvaluateActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.sp_rating_bar)
    SimpleRatingBar spRatingBar;
    @BindView(R.id.ll_want_evaluate)
    LinearLayout llWantEvaluate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PlantEvaluateAdapter plantEvaluateAdapter;
    private int nextPagenumber;///分页
    /**
     * One request object is reused for every page, and its p and company_id fields are set before
     * each execute. The callback uses the adapter created in initView, so no response may arrive
     * before initView has run.
     */
    private PlantEvaluatePost plantEvaluatePost = new PlantEvaluatePost(new AsyCallBack<PlantEvaluateBean>() {
        @Override
        public void onSuccess(String toast, int type, PlantEvaluateBean plantEvaluateBean) throws Exception {
            if (plantEvaluateBean.getStatus() == 1) {
                // A next value of 0 means there is no further page, and onLoadMore checks for
                // exactly that.
                nextPagenumber = plantEvaluateBean.getData().getNext();///分页
                spRatingBar.setRating(plantEvaluateBean.getData().getStar());
                if (type == 0) {
                    plantEvaluateAdapter.setList(plantEvaluateBean.getData().getComment());
                } else {
                    plantEvaluateAdapter.addData(plantEvaluateBean.getData().getComment());
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object loadType) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because the same callback serves refresh and load-more
            // requests.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            plantEvaluateAdapter.setEmptyView(R.layout.no_data);
        }
    });
    
    private int company_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plant_evaluate;
    }

    @Override
    protected void initView() {
        setTitleName("工厂评价");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(plantEvaluateAdapter = new PlantEvaluateAdapter());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: if the last response carried next = 3, p becomes 3 and type 1 makes the
                // callback append; with next = 0 the list is marked as having no more data.
                if (nextPagenumber != 0) {
                    plantEvaluatePost.p = nextPagenumber;///分页
                    plantEvaluatePost.execute(1, false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting p back to 1 restarts paging, and company_id keeps the value set in
                // initData.
                plantEvaluatePost.p = 1;
                plantEvaluatePost.execute(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is missing, and that 0 is then sent as the company id.
        company_id = getIntent().getIntExtra("company_id", 0);

        plantEvaluatePost.p = 1;
        plantEvaluatePost.company_id = company_id;
        plantEvaluatePost.execute(true);
    }

    public static void StartActivity(Context context, int company_id) {
        context.startActivity(new Intent(context, PlantEvaluateActivity.class).putExtra("company_id", company_id));
    }

    @OnClick(R.id.ll_want_evaluate)
    public void onViewClicked() {
    }

}
