/*
 * Shows the approval progress of one operation record as a list. The record id is read from the
 * launching intent once in initView and kept in a field. initData, pull-to-refresh and the app
 * callback all resend it through the case post, whose callback replaces the adapter list and stops
 * the refresh indicators. StartActivity writes the id under the "id" key that initView reads.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ApproveCaseOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.ApproveCaseBean;
import com.calderel.camelenterprise.conn.OperationApproveCasePost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class OperationApproveCaseActivity extends BaseActivity {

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

    private ApproveCaseOneAdapter approveCaseOneAdapter;

    /**
     * Defaults to 0 when the intent carries no "id" extra, and that 0 is then sent unchanged.
     */
    private int id;

    private OperationApproveCasePost operationApproveCasePost = new OperationApproveCasePost(new AsyCallBack<ApproveCaseBean>() {
        @Override
        public void onSuccess(String toast, int type, ApproveCaseBean response) throws Exception {
            // Status 1 replaces the list with the response data. Any other status keeps the old
            // rows and shows the server message.
            if (response.getStatus() == 1) {
                approveCaseOneAdapter.setList(response.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }

        // Installs the empty layout, which the adapter shows only while its list has no rows, and
        // stops both the refresh and load-more indicators.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            approveCaseOneAdapter.setEmptyView(R.layout.no_data);
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected void initView() {
        setTitleName("审批情况");
        setAppCallBack(new CallBack());
        id = getIntent().getIntExtra("id", 0);
        // Load-more is disabled, which leaves pull-to-refresh as the only gesture that reloads.
        refreshLayout.setEnableLoadMore(false);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        approveCaseOneAdapter = new ApproveCaseOneAdapter();
        rvView.setAdapter(approveCaseOneAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The field is copied into the post on every call, because the single post instance is
        // reused for each reload.
        operationApproveCasePost.id = id;
        operationApproveCasePost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_case;
    }

    public class CallBack implements AppCallBack {

        public void onRefresh() {
            initData();
        }
    }

    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, OperationApproveCaseActivity.class).putExtra("id", id));
    }
}
