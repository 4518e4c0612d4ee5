/*
 * Lists the adjustment history of one storage record, identified by the log_id extra, with
 * pull-to-refresh. initData puts the id on the request and runs it. A status-1 reply replaces the
 * adapter's list, while any other reply or a failure only shows the message. The refresh listener
 * re-runs initData, and the request's end callback stops the refresh animation and installs the
 * empty-data layout, so the screen settles however the request ends.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CargoStorageAdjustRecordOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.CargoStorageAdjustRecordBean;
import com.calderel.camelenterprise.conn.CargoStorageAdjustRecordPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 调整记录
 */

public class CargoStorageAdjustRecordActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled only by the request callback. setList replaces rather than appends, so a refresh does
     * not duplicate rows.
     */
    private CargoStorageAdjustRecordOneAdapter cargoStorageAdjustRecordOneAdapter;

    /**
     * log_id travels as an int extra; without it, the request is sent with 0.
     */
    public static void StartActivity(Context context, int log_id) {
        Intent intent = new Intent(context, CargoStorageAdjustRecordActivity.class);
        intent.putExtra("log_id", log_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_storage_adjust_record;
    }

    @Override
    protected void initView() {
        setTitleName("调整记录");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(cargoStorageAdjustRecordOneAdapter = new CargoStorageAdjustRecordOneAdapter());
        cargoStorageAdjustRecordOneAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        // With first-only off, items animate every time they come into view, not only on their
        // first display.
        cargoStorageAdjustRecordOneAdapter.setAnimationFirstOnly(false);
        // Only pull-down refresh is used. The load-more callback is empty, and with load more
        // disabled it is not triggered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    protected void initData() {
        // The id is read from the intent on every call, so a refresh sends the same id again.
        cargoStorageAdjustRecordPost.log_id = getIntent().getIntExtra("log_id", 0);
        cargoStorageAdjustRecordPost.execute(true);
    }

    private CargoStorageAdjustRecordPost cargoStorageAdjustRecordPost = new CargoStorageAdjustRecordPost(new AsyCallBack<CargoStorageAdjustRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, CargoStorageAdjustRecordBean cargoStorageRecordBean) throws Exception {
            if (cargoStorageRecordBean.getStatus() == 1) {
                cargoStorageAdjustRecordOneAdapter.setList(cargoStorageRecordBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        // Runs after success or failure, so both indicators are stopped either way. The empty view
        // is installed only here, after the first reply, so it does not appear while the first
        // load is in flight.
        @Override
        public void onEnd(String msg, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            cargoStorageAdjustRecordOneAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
