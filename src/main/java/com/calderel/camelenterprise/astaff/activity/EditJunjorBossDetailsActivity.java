/*
 * Loads one employee record by the id passed in the launching Intent, shows its name, company,
 * label text, two on/off radio settings and a department grid, then sends the edited values back
 * in a save request. initView reads emp_id and wires the listeners and the adapter, and initData
 * then sends the detail request with that id. The fields stockout, moneyin and right are shared
 * state: the detail response sets them, the radio listener or CallBack may change them, and the
 * tv_save click copies them into the save request. A successful save closes the screen and asks
 * the callback registered for JunjorBossActivity to refresh.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.JunjorBossDetailsBean;
import com.calderel.camelenterprise.conn.JunjorBossDetailsPost;
import com.calderel.camelenterprise.conn.SaveJunjorBossPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class EditJunjorBossDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rb_kd_perssion_close)
    RadioButton rbKdPerssionClose;
    @BindView(R.id.rb_kd_perssion_open)
    RadioButton rbKdPerssionOpen;
    @BindView(R.id.rg_kd_perssion)
    RadioGroup rgKdPerssion;
    @BindView(R.id.rb_hk_entering_close)
    RadioButton rbHkEnteringClose;
    @BindView(R.id.rb_hk_entering_open)
    RadioButton rbHkEnteringOpen;
    @BindView(R.id.rg_hk_entering)
    RadioGroup rgHkEntering;
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    @BindView(R.id.tv_lm)
    TextView tvLm;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private DepartmentForbiddenListAdapter departmentForbiddenListAdapter;
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * Read from the "emp_id" extra, or 0 when the extra is absent, and sent with both the detail
     * and the save request.
     */
    private int emp_id;
    /**
     * Holds 0 or 1, matching the rgKdPerssion buttons; set from the response and updated by
     * onCheckedChanged.
     */
    private int stockout;
    /**
     * Holds 0 or 1, matching the rgHkEntering buttons, and kept in step the same way as stockout.
     */
    private int moneyin;
    /**
     * Starts as the server's value and is replaced only through CallBack.onSelectColumn; the save
     * request sends whatever it holds.
     */
    private String right;

    /**
     * Detail request callback: on status 1 it fills the views and state, otherwise it shows the
     * server's toast.
     */
    private JunjorBossDetailsPost junjorBossDetailsPost = new JunjorBossDetailsPost(new AsyCallBack<JunjorBossDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, JunjorBossDetailsBean data) throws Exception {
            if (data.getStatus() == 1) {
                etName.setText(data.getData().getName());
                tvCompany.setText(data.getData().getCompany_name());
                tvLm.setText(data.getData().getLimit_name());
                right = data.getData().getRight();
                stockout = data.getData().getStockout();
                // Checking a button here also fires onCheckedChanged, which writes the same value
                // back; a value other than 0 or 1 leaves the group as it was.
                switch (stockout) {
                    case 0:
                        rbKdPerssionClose.setChecked(true);
                        break;
                    case 1:
                        rbKdPerssionOpen.setChecked(true);
                        break;
                    default:
                        break;
                }
                moneyin = data.getData().getMoneyin();
                switch (moneyin) {
                    case 0:
                        rbHkEnteringClose.setChecked(true);
                        break;
                    case 1:
                        rbHkEnteringOpen.setChecked(true);
                        break;
                    default:
                        break;
                }
                // The adapter's items carry the selected flags that the save handler reads back
                // later.
                departmentForbiddenListAdapter.setList(data.getData().getLimit_apart());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Save callback: the server's toast is shown on every reply, and the screen closes only when
     * the status is 1.
     */
    private SaveJunjorBossPost saveJunjorBossPost = new SaveJunjorBossPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean data) throws Exception {
            UtilToast.show(toast);
            if (data.getStatus() == 1) {
                finish();
                // Looks up the callback stored for JunjorBossActivity and casts it; any exception
                // from the lookup, the cast or onRefresh is caught, so finish() has already run
                // either way.
                try {
                    ((JunjorBossActivity.CallBack) BaseApplication.INSTANCE
                            .getAppCallBack(JunjorBossActivity.class)).onRefresh();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_junjor_boss_details;
    }

    @Override
    protected void initView() {
        emp_id = getIntent().getIntExtra("emp_id", 0);
        setTitleName("修改");
        // Registers a CallBack, whose onSelectColumn updates right and the tvLm label.
        setAppCallBack(new CallBack());
        rgKdPerssion.setOnCheckedChangeListener(this);
        rgHkEntering.setOnCheckedChangeListener(this);
        // Department items are laid out in a grid four columns wide.
        rvDepartment.setLayoutManager(new GridLayoutManager(this, 4));
        rvDepartment.setAdapter(departmentForbiddenListAdapter = new DepartmentForbiddenListAdapter());
    }


    @Override
    protected void initData() {
        // Uses the emp_id read in initView, so the request targets the employee this screen was
        // started for.
        junjorBossDetailsPost.emp_id = emp_id;
        junjorBossDetailsPost.execute(true);
    }


    /**
     * Static launcher; it stores empId under the same "emp_id" key that initView reads.
     */
    public static void StartActivity(Context context, int empId) {
        context.startActivity(new Intent(context, EditJunjorBossDetailsActivity.class).putExtra("emp_id", empId));
    }

    /**
     * Both radio groups share this listener, and their button ids differ, so one switch covers
     * them; for example, checking rb_hk_entering_open sets moneyin to 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_hk_entering_close:
                moneyin = 0;
                break;
            case R.id.rb_hk_entering_open:
                moneyin = 1;
                break;
            case R.id.rb_kd_perssion_close:
                stockout = 0;
                break;
            case R.id.rb_kd_perssion_open:
                stockout = 1;
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_lm, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lm:
                JunjorBossSelectColumnActivity.StartActivity(this, emp_id);
                break;
            case R.id.tv_save:
                // The name is checked after trimming; if it is empty, the field's hint is shown as
                // the toast and nothing is sent.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    UtilToast.show(etName.getHint().toString());
                    return;
                }
                saveJunjorBossPost.name = etName.getText().toString().trim();
                // The two password fields are compared exactly, without trimming; two empty fields
                // pass and are sent as empty strings.
                if (etPassword.getText().toString().equals(etSurePassword.getText().toString())) {
                } else {
                    UtilToast.show("两次密码不符");
                    return;
                }
                saveJunjorBossPost.password = etPassword.getText().toString();
                saveJunjorBossPost.confirm_password = etSurePassword.getText().toString();
                // Collects the ids of items with selected == 1 as a comma list: ids 3 and 7 give
                // "3,7," and then "3,7" once the last character is cut; if none are selected, the
                // result is "".
                StringBuilder sbLimitApart = new StringBuilder();
                if (departmentForbiddenListAdapter.getData() != null && departmentForbiddenListAdapter.getData().size() > 0) {
                    for (int i = 0; i < departmentForbiddenListAdapter.getData().size(); i++) {
                        JunjorBossDetailsBean.DataBean.LimitApartBean d = departmentForbiddenListAdapter.getData().get(i);
                        if (d.getSelected() == 1) {
                            sbLimitApart.append(d.getId()).append(",");
                        }
                    }
                }
                // drop the trailing comma
                saveJunjorBossPost.limit_apart = sbLimitApart.length() > 0 ? sbLimitApart.substring(0, (sbLimitApart.length() - 1)) : "";
                // The radio values and right go out as currently held, even if the user never
                // touched them.
                saveJunjorBossPost.moneyin = moneyin;
                saveJunjorBossPost.stockout = stockout;
                saveJunjorBossPost.emp_id = emp_id;
                saveJunjorBossPost.right = right;
                saveJunjorBossPost.execute(true);
                break;
            default:
                break;
        }
    }

    /**
     * Receives a column selection: it stores the new right value for the next save and shows the
     * matching name in tvLm.
     */
    public class CallBack implements AppCallBack {
        public void onSelectColumn(String right, String limit_name) {
            EditJunjorBossDetailsActivity.this.right = right;
            tvLm.setText(limit_name);
        }
    }
}
