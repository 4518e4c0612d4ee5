/*
 * Shows the staff of one approval group, loaded from the server using the group id and emp_list
 * string passed in the intent, and lets the user tick members. Each row's selected flag (1 or 0)
 * is stored on the adapter's data beans, and those beans hold the selection. selectList and isAll
 * are recomputed from the beans after loading and after each row tap, and they drive the
 * select-all icon. Confirming joins the ticked emp_ids and names with commas, passes them to the
 * callback registered for AddEditApproveGroupActivity through BaseApplication, and closes the
 * screen. The request callback writes into the adapter created in initView.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ApproveGroupSelectStaffAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ApproveGroupSelectStaffBean;
import com.calderel.camelenterprise.conn.ApproveGroupSelectStaffPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批组 选择人员
 */
public class ApproveGroupSelectStaffActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.qmui_ll_all)
    QMUIRoundLinearLayout qmuiLlAll;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    private ApproveGroupSelectStaffAdapter approveGroupSelectStaffAdapter;
    /**
     * Mirrors whether every loaded row is ticked; the qmui_ll_all click reads it to decide between
     * clearing all rows and ticking all rows.
     */
    private boolean isAll = false;
    /**
     * Names of the ticked rows, rebuilt from scratch after each load and each tap; only its size
     * is compared against the row count.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Built when the field is initialised, so the callback is already attached before initData
     * fills in id and emp_list and executes the request.
     */
    private ApproveGroupSelectStaffPost approveGroupSelectStaffPost = new ApproveGroupSelectStaffPost(new AsyCallBack<ApproveGroupSelectStaffBean>() {
        @Override
        public void onSuccess(String toast, int type, ApproveGroupSelectStaffBean data) throws Exception {
            // Status 1 means success; any other status shows the server's message instead.
            if (data.getStatus() == 1) {
                // On a null or empty list, the adapter and the icon are left as they were; onEnd
                // still sets the empty view.
                if (data.getData() != null && data.getData().size() > 0) {
                    approveGroupSelectStaffAdapter.setList(data.getData());
                    selectList.clear();
                    // Rows arrive with selected already set by the server; only the value 1 counts
                    // as ticked.
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (data.getData().get(i).getSelected() == 1)
                            selectList.add(data.getData().get(i).getName());
                    }
                    // Example: 5 rows with 5 ticked show img_regoster_point and set isAll; 4 of 5
                    // ticked show img_register_quan and clear it.
                    if (selectList.size() == data.getData().size()) {
                        ivState.setImageResource(R.mipmap.img_regoster_point);
                        isAll = true;
                    } else {
                        ivState.setImageResource(R.mipmap.img_register_quan);
                        isAll = false;
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Set in onEnd so the placeholder is attached whether the request succeeded or failed.
            approveGroupSelectStaffAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_group_select_staff;
    }

    @Override
    protected void initView() {
        setTitleName("\u8bf7\u52fe\u9009\u6b64\u5ba1\u6279\u7ec4\u7684\u6210\u5458");
        setRightName("\u786e\u5b9a");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // Assigning inside the call keeps the field and the RecyclerView's adapter as the same
        // instance, which the request callback and the click handlers depend on.
        rvView.setAdapter(approveGroupSelectStaffAdapter = new ApproveGroupSelectStaffAdapter());
        approveGroupSelectStaffAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean is changed in place, so the adapter's own list carries the selection
                // that confirm reads later.
                ApproveGroupSelectStaffBean.DataBean dataBean = (ApproveGroupSelectStaffBean.DataBean) adapter.getData().get(position);
                if (dataBean.getSelected() == 1) {
                    dataBean.setSelected(0);
                } else {
                    dataBean.setSelected(1);
                }
                approveGroupSelectStaffAdapter.notifyDataSetChanged();
                // Same recount as in onSuccess: unticking one of 3 fully ticked rows drops
                // selectList to 2 and clears isAll.
                selectList.clear();
                for (int i = 0; i < approveGroupSelectStaffAdapter.getData().size(); i++) {
                    if (approveGroupSelectStaffAdapter.getData().get(i).getSelected() == 1)
                        selectList.add(approveGroupSelectStaffAdapter.getData().get(i).getName());
                }
                if (selectList.size() == approveGroupSelectStaffAdapter.getData().size()) {
                    ivState.setImageResource(R.mipmap.img_regoster_point);
                    isAll = true;
                } else {
                    ivState.setImageResource(R.mipmap.img_register_quan);
                    isAll = false;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Both extras come from StartActivity; a missing id falls back to 0.
        approveGroupSelectStaffPost.emp_list = getIntent().getStringExtra("emp_list");
        approveGroupSelectStaffPost.id = getIntent().getIntExtra("id", 0);
        approveGroupSelectStaffPost.execute(true);
    }

    /**
     * Static entry point; the caller supplies the group id and the emp_list that initData forwards
     * to the request.
     */
    public static void StartActivity(Context context, int id, String empList) {
        context.startActivity(new Intent(context, ApproveGroupSelectStaffActivity.class).putExtra("id", id).putExtra("emp_list", empList));
    }


    @OnClick({R.id.title_right_name, R.id.qmui_ll_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Collects the ticked ids and names in row order, each followed by a comma.
                StringBuilder emp_id = new StringBuilder(), name = new StringBuilder();
                // With nothing loaded there is nothing to confirm, so the tap is ignored.
                if (approveGroupSelectStaffAdapter.getData() == null || approveGroupSelectStaffAdapter.getData().size() <= 0)
                    return;
                for (int i = 0; i < approveGroupSelectStaffAdapter.getData().size(); i++) {
                    ApproveGroupSelectStaffBean.DataBean data = approveGroupSelectStaffAdapter.getData().get(i);
                    if (data.getSelected() == 1) {
                        emp_id.append(data.getEmp_id()).append(",");
                        name.append(data.getName()).append(",");
                    }
                }
                // An empty builder means no row is ticked, so the user is prompted and the screen
                // stays open.
                if (TextUtils.isEmpty(emp_id)) {
                    UtilToast.show("\u8bf7\u52fe\u9009\u6b64\u5ba1\u6279\u7ec4\u7684\u6210\u5458");
                    return;
                }
                // Drops the trailing comma: ids 3 and 7 build "3,7," and pass "3,7". The callback
                // is looked up by AddEditApproveGroupActivity's class and cast; any exception is
                // caught and ignored, and finish still runs.
                try {
                    ((AddEditApproveGroupActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(AddEditApproveGroupActivity.class)).onSelectStaff(emp_id.toString().substring(0,emp_id.length()-1),name.toString().substring(0,name.length()-1));
                }catch (Exception e){}
                finish();
                break;
            case R.id.qmui_ll_all:
                // Flips all rows together based on isAll: if every row was ticked, every flag
                // becomes 0; otherwise every flag becomes 1.
                if (isAll) {
                    ivState.setImageResource(R.mipmap.img_register_quan);
                    isAll = false;
                    for (int i = 0; i < approveGroupSelectStaffAdapter.getData().size(); i++) {
                        approveGroupSelectStaffAdapter.getData().get(i).setSelected(0);
                    }
                } else {
                    ivState.setImageResource(R.mipmap.img_regoster_point);
                    isAll = true;
                    for (int i = 0; i < approveGroupSelectStaffAdapter.getData().size(); i++) {
                        approveGroupSelectStaffAdapter.getData().get(i).setSelected(1);
                    }
                }
                // Redraws every row so the ticks match the changed flags.
                approveGroupSelectStaffAdapter.notifyDataSetChanged();
                break;
        }
    }

}
