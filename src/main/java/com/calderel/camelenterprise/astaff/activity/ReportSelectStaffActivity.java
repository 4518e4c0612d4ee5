/*
 * Shows the staff fetched for an emp_list string and lets the user toggle each person or all of
 * them. Save hands comma-joined ids and names to two screens through callbacks registered with the
 * application. After each load or item tap, selectList is rebuilt from the adapter's selected
 * flags, and its size sets the title-bar label to select all or deselect all. The label text
 * itself is the mode switch for the select-all button, so the label must stay in sync with the
 * flags. Save reads the selection straight from the adapter, not from selectList.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PieceworkReportedActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PutInStoageActivity;
import com.calderel.camelenterprise.astaff.adapter.ReportSelectStaffAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ReportSelectStaffBean;
import com.calderel.camelenterprise.conn.ReportSelectStaffPost;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ReportSelectStaffActivity extends BaseActivity {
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
    @BindView(R.id.tv_save)
    TextView tvSave;

    private ReportSelectStaffAdapter reportSelectStaffAdapter;
    /**
     * Holds the names of selected entries. It is used only to compare its size with the list size
     * when choosing the toggle label.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * The server's selected flags seed the initial state. Empty or missing data leaves the
     * previous list and label untouched, and a status other than 1 only shows the toast.
     */
    private ReportSelectStaffPost reportSelectStaffPost = new ReportSelectStaffPost(new AsyCallBack<ReportSelectStaffBean>() {
        @Override
        public void onSuccess(String toast, int type, ReportSelectStaffBean o) throws Exception {
            if (o.getStatus() == 1) {
                if (o.getData() != null && o.getData().size() > 0) {
                    reportSelectStaffAdapter.setList(o.getData());

                    selectList.clear();
                    for (int i = 0; i < o.getData().size(); i++) {
                        if (o.getData().get(i).isSelected()) {
                            selectList.add(o.getData().get(i).getName());
                        }
                    }

                    // For example, 3 of 3 selected gives "取消全选" (deselect all), while 2 of 3 gives
                    // "全选" (select all).
                    if (selectList.size() == o.getData().size()) {
                        setRightName("取消全选");
                    } else {
                        setRightName("全选");
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("请选择同步上报的员工");

        rvView.setLayoutManager(new LinearLayoutManager(ReportSelectStaffActivity.this));
        reportSelectStaffAdapter = new ReportSelectStaffAdapter();
        rvView.setAdapter(reportSelectStaffAdapter);

        reportSelectStaffAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the flag on the data object in place, refreshes the whole list, then
                // recounts to update the label.
                ReportSelectStaffBean.DataBean dataBean = (ReportSelectStaffBean.DataBean) adapter.getData().get(position);
                dataBean.setSelected(!dataBean.isSelected());
                reportSelectStaffAdapter.notifyDataSetChanged();

                selectList.clear();
                for (int i = 0; i < reportSelectStaffAdapter.getData().size(); i++) {
                    if (reportSelectStaffAdapter.getData().get(i).isSelected()) {
                        selectList.add(reportSelectStaffAdapter.getData().get(i).getName());
                    }
                }

                if (selectList.size() == reportSelectStaffAdapter.getData().size()) {
                    setRightName("取消全选");
                } else {
                    setRightName("全选");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The extra goes to the post unchanged; a missing extra leaves it null.
        reportSelectStaffPost.emp_list = getIntent().getStringExtra("emp_list");
        reportSelectStaffPost.execute(true);
    }

    public static void StartActivity(Context context, String emp_list) {
        context.startActivity(new Intent(context, ReportSelectStaffActivity.class)
                .putExtra("emp_list", emp_list));
    }

    @OnClick({R.id.title_right_name, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // The current label decides the action. "全选" selects every entry, and any other
                // text clears every entry; the label is then switched to the opposite mode.
                if (titleRightName.getText().toString().equals("全选")) {
                    for (int i = 0; i < reportSelectStaffAdapter.getData().size(); i++) {
                        reportSelectStaffAdapter.getData().get(i).setSelected(true);
                    }
                    setRightName("取消全选");
                } else {
                    for (int i = 0; i < reportSelectStaffAdapter.getData().size(); i++) {
                        reportSelectStaffAdapter.getData().get(i).setSelected(false);
                    }
                    setRightName("全选");
                }
                reportSelectStaffAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_save:
                // Builds strings such as "12,15," and "Ann,Bo,", then cuts the trailing comma
                // before sending, giving "12,15". If the list is empty, nothing happens: no toast
                // and no finish.
                StringBuilder idListString = new StringBuilder();
                StringBuilder nameListString = new StringBuilder();
                if (reportSelectStaffAdapter.getData() != null && reportSelectStaffAdapter.getData().size() > 0) {
                    for (int i = 0; i < reportSelectStaffAdapter.getData().size(); i++) {
                        ReportSelectStaffBean.DataBean dataBean = reportSelectStaffAdapter.getData().get(i);
                        if (dataBean.isSelected()) {
                            idListString.append(dataBean.getEmp_id() + ",");
                            nameListString.append(dataBean.getName() + ",");
                        }
                    }

                    // With nothing selected, a toast is shown and the screen stays open.
                    if (TextUtils.isEmpty(idListString)) {
                        UtilToast.show("请选择同步上报的员工");
                    } else {
                        // Each callback is tried in its own block. An exception from the lookup,
                        // the cast or the call is swallowed, so one missing receiver does not
                        // block the other or the finish.
                        try {
                            PieceworkReportedActivity.CallBack list = (PieceworkReportedActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PieceworkReportedActivity.class);
                            list.onSelectStaff(idListString.toString().substring(0, idListString.length() - 1), nameListString.toString().substring(0, nameListString.length() - 1));
                        } catch (Exception e) {
                        }
                        try {
                            PutInStoageActivity.CallBack list = (PutInStoageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(PutInStoageActivity.class);
                            list.onSelectStaff(idListString.toString().substring(0, idListString.length() - 1), nameListString.toString().substring(0, nameListString.length() - 1));
                        } catch (Exception e) {
                        }
                        // The screen closes after both handoffs are attempted, whatever their
                        // outcome.
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_report_staff;
    }
}
