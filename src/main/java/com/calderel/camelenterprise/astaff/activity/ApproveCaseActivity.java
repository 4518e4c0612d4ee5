/*
 * Shows the approval entries for one record, identified by log_id and displayed according to
 * out_type; both values are read from the launching intent. initView reads the extras, disables
 * load-more and sets up the list. initData sends log_id through ApproveCasePost, and its callback
 * fills the adapter. The same fetch repeats on pull-to-refresh and whenever the registered
 * CallBack's onRefresh is invoked.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ApproveCaseOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ApproveCaseBean;
import com.calderel.camelenterprise.conn.ApproveCasePost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ApproveCaseActivity extends BaseActivity {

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
    private int out_type;
    private int log_id;
    private ApproveCaseOneAdapter approveCaseOneAdapter;
    /**
     * A successful response replaces the whole list with its data; there is no paging.
     */
    private ApproveCasePost approveCasePost = new ApproveCasePost(new AsyCallBack<ApproveCaseBean>() {
        @Override
        public void onSuccess(String code, int index, ApproveCaseBean datas) throws Exception {
            if(datas.getStatus() == 1){
                // out_type is passed before setList so the rows are bound with it.
                approveCaseOneAdapter.setOut_type(out_type);
                approveCaseOneAdapter.setList(datas.getData());
            }else{
                UtilToast.show(code);
            }
        }

        @Override
        public void onFail(String code, int index, Object datas) throws Exception {
            UtilToast.show(code);
        }

        @Override
        public void onEnd(String code, int index) throws Exception {
            // Sets the no-data layout as the empty view and ends both refresh indicators.
            approveCaseOneAdapter.setEmptyView(R.layout.no_data);
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_case;
    }

    @Override
    protected void initView() {
        setTitleName("审批情况");
        setAppCallBack(new CallBack());
        // Both extras default to 0 when absent; initData depends on log_id having been read here.
        out_type = getIntent().getIntExtra("out_type", 0);
        log_id = getIntent().getIntExtra("log_id", 0);
        // Load-more is off because each response is one full list, which is why onLoadMore is
        // empty.
        refreshLayout.setEnableLoadMore(false);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(approveCaseOneAdapter = new ApproveCaseOneAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the full list for the same log_id.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        approveCasePost.log_id = log_id;
        approveCasePost.execute(true);
    }

    /**
     * Launches this screen with the two extras that initView reads.
     */
    public static void StartActivity(Context context, int out_type, int log_id) {
        context.startActivity(new Intent(context, ApproveCaseActivity.class).putExtra("out_type", out_type).putExtra("log_id", log_id));
    }

    /**
     * Registered through setAppCallBack in initView; calling its onRefresh re-runs initData, so
     * the list can be reloaded from outside the screen's own gestures.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
