/*
 * Lets the user pick an approval group's usage type from a list fetched by
 * ApproveGroupSelecUsePost, and hands the choice back to the add/edit screen. initData starts the
 * request; on success, the item whose type matches the "type" extra is preselected before the list
 * is shown. Tapping a row makes it the only selected item and passes its type and name to the
 * callback BaseApplication holds for AddEditApproveGroupActivity. The screen then closes.
 * StartActivity is the entry point and supplies the extras.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ApproveGroupSelectUseAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ApproveGroupSelectUseBean;
import com.calderel.camelenterprise.conn.ApproveGroupSelecUsePost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 选择审批组使用类型
 */
public class ApproveGroupSelecUseActivity extends BaseActivity {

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

    private ApproveGroupSelectUseAdapter approveGroupSelectUseAdapter;

    public ApproveGroupSelecUsePost approveGroupSelecUsePost = new ApproveGroupSelecUsePost(new AsyCallBack<ApproveGroupSelectUseBean>() {
        @Override
        public void onSuccess(String toast, int type, ApproveGroupSelectUseBean approveGroupSelectUseBean) throws Exception {
            if (approveGroupSelectUseBean.getStatus() == 1) {
                //显示默认选择项
                if (approveGroupSelectUseBean.getData().getType_list() != null &&
                        approveGroupSelectUseBean.getData().getType_list().size() > 0) {
                    // Marks only the first item whose type equals the "type" extra, which defaults
                    // to 0 when absent. For example, with extra 2 and types 1, 2, 3, the item at
                    // index 1 gets selected set to 1 and the loop stops; no match changes nothing.
                    for (int i = 0; i < approveGroupSelectUseBean.getData().getType_list().size(); i++) {
                        if (getIntent().getIntExtra("type", 0) ==
                                approveGroupSelectUseBean.getData().getType_list().get(i).getType()) {
                            approveGroupSelectUseBean.getData().getType_list().get(i).setSelected(1);
                            break;
                        }

                    }
                }
                approveGroupSelectUseAdapter.setList(approveGroupSelectUseBean.getData().getType_list());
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
            // The no-data layout is set only once the request has ended, so no placeholder shows
            // while loading.
            approveGroupSelectUseAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_group_select_use;
    }

    @Override
    protected void initView() {
        setTitleName("选择审批用途");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(approveGroupSelectUseAdapter = new ApproveGroupSelectUseAdapter());
        approveGroupSelectUseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every item before setting the tapped one, so exactly one row is selected;
                // notifyDataSetChanged redraws all rows since any of them may have changed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((ApproveGroupSelectUseBean.DataBean.TypeListBean) adapter.getData().get(i)).setSelected(0);
                }
                ((ApproveGroupSelectUseBean.DataBean.TypeListBean) adapter.getData().get(position)).setSelected(1);
                approveGroupSelectUseAdapter.notifyDataSetChanged();
                ApproveGroupSelectUseBean.DataBean.TypeListBean typeListBean = ((ApproveGroupSelectUseBean.DataBean.TypeListBean) adapter.getData().get(position));
                try {
                    // The lookup and cast fail if no AddEditApproveGroupActivity.CallBack is held
                    // for that class. Any exception is caught and dropped so finish still runs,
                    // and the choice is then not delivered.
                    AddEditApproveGroupActivity.CallBack appCallBack = (AddEditApproveGroupActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddEditApproveGroupActivity.class);
                    appCallBack.onSelectUse(typeListBean.getType(), typeListBean.getName());
                } catch (Exception ex) {

                }
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        approveGroupSelecUsePost.execute(true);
    }

    /**
     * 类外传值调用
     */
    public static void StartActivity(Context activity, int id, int type) {
        // Puts the group id and the current type; this screen reads "type" to preselect the
        // matching item.
        activity.startActivity(new Intent(activity, ApproveGroupSelecUseActivity.class)
                .putExtra("id", id)
                .putExtra("type", type));
    }
}
