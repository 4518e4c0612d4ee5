/*
 * Shows a list of approvers loaded by SelectApproveListPost and lets the user pick one. The pick
 * is marked as the only selected row. Its label and employee id go to the callback registered for
 * AddOperationApplyChangeActivity, as the new or the old approver depending on the isNew extra,
 * and the screen then closes. The adapter is created in initView, and the request in initData
 * fills it.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectApproveAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ApproveListBean;
import com.calderel.camelenterprise.conn.SelectApproveListPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class SelectApproveActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;

    private SelectApproveAdapter selectApproveAdapter;
    /**
     * Decides both the title and which callback method receives the pick; false when the extra is
     * missing.
     */
    private boolean isNew;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_approve;
    }

    @Override
    protected void initView() {

        isNew = getIntent().getBooleanExtra("isNew", false);

        if (isNew) {
            setTitleName("选择临时审批人");
        } else {
            setTitleName("选择原始审批人");
        }

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData starts the request, because the request callbacks
        // write into it.
        rvView.setAdapter(selectApproveAdapter = new SelectApproveAdapter());

        selectApproveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every row before marking the tapped one, so at most one row shows as
                // selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((ApproveListBean.DataBean) adapter.getData().get(i)).setSelect(false);
                }
                ((ApproveListBean.DataBean) adapter.getData().get(position)).setSelect(true);
                selectApproveAdapter.notifyDataSetChanged();
                ApproveListBean.DataBean dataBean = (ApproveListBean.DataBean) adapter.getData().get(position);
                // The label is the account type in 【】 brackets followed by the name, for example
                // "【T】N" for type T and name N.
                onSelectClient("【" + dataBean.getAccount_type() + "】" + dataBean.getName(), dataBean.getEmp_id());
                finish();
            }
        });
    }

    private void onSelectClient(String name, int id) {
        // A missing or wrongly typed registered callback is swallowed, so the screen still closes
        // with no result delivered.
        try {
            if (isNew) {
                ((AddOperationApplyChangeActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddOperationApplyChangeActivity.class)).onSelectNew(name, id);
            } else {
                ((AddOperationApplyChangeActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddOperationApplyChangeActivity.class)).onSelectOld(name, id);
            }
        } catch (Exception e) {
        }
    }

    public static void StartActivity(Context context, boolean isNew) {
        context.startActivity(new Intent(context, SelectApproveActivity.class).putExtra("isNew", isNew));
    }

    @Override
    protected void initData() {
        selectApproveListPost.execute(true);
    }

    /**
     * Created when the activity object is constructed; its callbacks read selectApproveAdapter
     * only when a response arrives.
     */
    public SelectApproveListPost selectApproveListPost = new SelectApproveListPost(new AsyCallBack<ApproveListBean>() {
        @Override
        public void onSuccess(String toast, int type, ApproveListBean approveListBean) throws Exception {
            // Only status 1 fills the list; any other status shows the server's message and leaves
            // the list unchanged.
            if (approveListBean.getStatus() == 1) {
                selectApproveAdapter.setList(approveListBean.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object obj) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure, so the no-data layout is shown whenever the
            // list ends up empty.
            selectApproveAdapter.setEmptyView(R.layout.no_data);
        }
    });
}
