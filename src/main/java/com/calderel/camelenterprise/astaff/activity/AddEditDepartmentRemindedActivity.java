/*
 * Form for one range: lower bound, upper bound, percentage and description. initView always
 * requests the range details with the intent's id, including 0 in add mode, and a successful
 * response fills all four fields. The lower bound is never editable, and edit mode locks the upper
 * bound too, so only the percentage and description can change there. Confirming checks the four
 * fields and sends them with the id. On status 1 the screen closes and asks
 * DepartmentRemindedListActivity to refresh.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.DepartmentRemindedBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddEditDepartmentRemindedPost;
import com.calderel.camelenterprise.conn.DepartmentRemindedDetailsPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 添加区间
 */

public class AddEditDepartmentRemindedActivity extends BaseActivity {

    @BindView(R.id.tv_qjxx)
    EditText tvQjxx;
    @BindView(R.id.tv_qjsx)
    EditText tvQjsx;
    @BindView(R.id.tv_zj_sp)
    EditText tvZjSp;
    @BindView(R.id.tv_desc)
    EditText tvDesc;
    /**
     * 0 selects add mode and is also sent as the id for both the details and save requests.
     */
    public int id;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        if (id == 0) {
            setTitleName("新增区间");
            tvTips.setText("注：区间下限将紧接上一区间上限,保证区间设置的连贯性！");
            // With the lower bound disabled, add mode relies on the details response to fill it.
            // The tip says it continues from the previous range's upper bound.
            tvQjxx.setEnabled(false);
        } else {
            setTitleName("详情");
            tvTips.setText("注：再次编辑区间操作,仅允许调整提点比,如需改动区间限值需删除重建！");
            // In edit mode both bounds are locked, leaving only the percentage and description
            // editable, as the tip states.
            tvQjsx.setEnabled(false);
            tvQjxx.setEnabled(false);
        }
        setRightName("确定");
        setAppCallBack(new CallBack());
        // Sent in both modes, so a new range also gets its fields prefilled from the server.
        departmentRemindedDetailsPost.id = id;
        departmentRemindedDetailsPost.execute(true);
    }

    private DepartmentRemindedDetailsPost departmentRemindedDetailsPost = new DepartmentRemindedDetailsPost(new AsyCallBack<DepartmentRemindedBean>() {
        @Override
        public void onSuccess(String toast, int type, DepartmentRemindedBean departmentRemindedBean) throws Exception {
            // Status 1 copies min, max, percent and desc into the fields. Other statuses only show
            // the message and leave the fields as they were.
            if (departmentRemindedBean.getStatus() == 1) {
                tvQjxx.setText(departmentRemindedBean.getData().getMin());
                tvQjsx.setText(departmentRemindedBean.getData().getMax());
                tvZjSp.setText(departmentRemindedBean.getData().getPercent());
                tvDesc.setText(departmentRemindedBean.getData().getDesc());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, AddEditDepartmentRemindedActivity.class)
                .putExtra("id", id));
    }

    @OnClick(R.id.title_right_name)
    public void onClick() {
        // Checks lower bound, upper bound, percentage and description in that order on trimmed
        // text. The first empty one shows its hint and returns before any request. Values that
        // pass are copied onto the shared post object as they are checked.
        if (!TextUtils.isEmpty(tvQjxx.getText().toString().trim())) {
            addEditDepartmentRemindedPost.min = tvQjxx.getText().toString().trim();
            if (!TextUtils.isEmpty(tvQjsx.getText().toString().trim())) {
                addEditDepartmentRemindedPost.max = tvQjsx.getText().toString().trim();
                if (!TextUtils.isEmpty(tvZjSp.getText().toString().trim())) {
                    addEditDepartmentRemindedPost.percent = tvZjSp.getText().toString().trim();
                    if (!TextUtils.isEmpty(tvDesc.getText().toString().trim())) {
                        addEditDepartmentRemindedPost.desc = tvDesc.getText().toString().trim();
                    } else {
                        UtilToast.show(tvDesc.getHint().toString());
                        return;
                    }
                } else {
                    UtilToast.show(tvZjSp.getHint().toString());
                    return;
                }
            } else {
                UtilToast.show(tvQjsx.getHint().toString());
                return;
            }
        } else {
            UtilToast.show(tvQjxx.getHint().toString());
            return;
        }

        // id is set last, so in add mode 0 goes out with the save.
        addEditDepartmentRemindedPost.id = id;
        addEditDepartmentRemindedPost.execute(true);
    }

    private AddEditDepartmentRemindedPost addEditDepartmentRemindedPost = new AddEditDepartmentRemindedPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server message is shown for every status. Status 1 also closes the screen and
            // refreshes the list, ignoring any exception from the lookup or refresh.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                finish();
                DepartmentRemindedListActivity.CallBack callBack;
                try {
                    callBack = BaseApplication.INSTANCE.getAppCallBack(DepartmentRemindedListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_department_reminded;
    }

    @Override
    protected void initData() {

    }

    /**
     * Empty callback type; initView registers an instance of it through setAppCallBack.
     */
    public class CallBack implements AppCallBack {
    }
}
