/*
 * Shows the amendment-apply records for one log_id taken from the launching intent, with an
 * out_type passed on to the adapter. initView wires pull-to-refresh with load-more turned off and
 * registers a CallBack so other screens can ask for a reload. initData sets log_id on the shared
 * request and executes it, and pulls and the callback both call initData again. A status-1 reply
 * replaces the adapter's list, and onEnd sets the empty view and stops both refresh indicators.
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
import com.calderel.camelenterprise.astaff.adapter.AmendApplyRecordOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.AmendApplyRecordBean;
import com.calderel.camelenterprise.conn.AmendApplyRecordPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/***
 * 修改申请记录
 */
public class AmendApplyRecordActivity extends BaseActivity {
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
     * Read from the intent; it is passed only to the adapter and not to the request.
     */
    private int out_type;
    private int log_id;
    private AmendApplyRecordOneAdapter amendApplyRecordOneAdapter;
    /**
     * Created once and reused for every load; only log_id is set on it.
     */
    private AmendApplyRecordPost amendApplyRecordPost = new AmendApplyRecordPost(new AsyCallBack<AmendApplyRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, AmendApplyRecordBean amendApplyRecordBean) throws Exception {
            if (amendApplyRecordBean.getStatus() == 1) {
                // out_type is set before the list so new items bind with the current value.
                amendApplyRecordOneAdapter.setOut_type(out_type);
                // Replaces the whole list; there is no paging, so each load is complete.
                amendApplyRecordOneAdapter.setList(amendApplyRecordBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd is where both indicators are stopped and the empty view is set, so neither
            // depends on whether the reply succeeded.
            amendApplyRecordOneAdapter.setEmptyView(R.layout.no_data);
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected void initView() {
        setTitleName("修改申请记录");
        // Registers with the base class so others can reach CallBack.onRefresh, which reloads the
        // list.
        setAppCallBack(new CallBack());
        out_type = getIntent().getIntExtra("out_type", 0);
        log_id = getIntent().getIntExtra("log_id", 0);
        // Load-more is off, which is why onLoadMore below is empty.
        refreshLayout.setEnableLoadMore(false);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        amendApplyRecordOneAdapter = new AmendApplyRecordOneAdapter();
        rvView.setAdapter(amendApplyRecordOneAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull just refetches the full list with the same log_id.
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void initData() {
        amendApplyRecordPost.log_id = log_id;
        amendApplyRecordPost.execute(true);
    }

    /**
     * Both ids are written as intent extras and read back in initView, with 0 when missing.
     */
    public static void StartActivity(Context context, int out_type, int log_id) {
        context.startActivity(new Intent(context, AmendApplyRecordActivity.class)
                .putExtra("out_type", out_type)
                .putExtra("log_id", log_id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amend_apply_record;
    }

    /**
     * An inner, non-static class so that onRefresh can call this activity's initData.
     */
    public class CallBack implements AppCallBack {
        public void onRefresh() {
            initData();
        }
    }
}
