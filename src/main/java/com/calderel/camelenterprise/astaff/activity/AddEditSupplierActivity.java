/*
 * Shows a supplier form with company name, contact person, phone and description fields. It either
 * creates a supplier or edits the one whose id comes in the launching intent. In edit mode a
 * details request fills all four fields from the server before the user changes them. The title
 * bar's right text checks that every field is non-empty and then sends a save request. On a
 * success status the supplier list screen's registered callback is asked to refresh and the form
 * closes.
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
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.SupplierDetailsBean;
import com.calderel.camelenterprise.conn.AddEditeSupplierlsPost;
import com.calderel.camelenterprise.conn.SupplierDetailsPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * <p>类名:AddEditSupplierActivity</p>
 * <p>包名:com.calderel.camelenterprise.astaff.activity</p>
 * <p>描述:新增编辑供应商</p>
 */
public class AddEditSupplierActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.et_supplier_name)
    EditText etSupplierName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_desc)
    EditText etDesc;
    /**
     * False means edit mode, where the supplier id below is used to fetch the record and is sent
     * back on save.
     */
    private boolean isAdd;
    private int suppliers_id;

    @Override
    protected void initView() {
        // The extra key here is "suppliers_id", unlike the warehouse forms' "id". A missing extra
        // gives 0, and a missing flag gives edit mode.
        suppliers_id = getIntent().getIntExtra("suppliers_id", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);

    }

    @Override
    protected void initData() {
        if (isAdd) {
            setTitleName("新增供应商");
            setRightName("提交");
        } else {
            setTitleName("供应商信息");
            setRightName("保存");
            // The details request reads the supplier id from this field, so it is set before
            // execute.
            supplierDetailsPost.suppliers_id = suppliers_id;
            supplierDetailsPost.execute(true);
        }
    }

    /**
     * Writes the same two keys that initView reads, so both must change together.
     */
    public static void StartActivity(Context context, int suppliers_id, boolean isAdd) {
        context.startActivity(new Intent(context, AddEditSupplierActivity.class).putExtra("suppliers_id", suppliers_id).putExtra("isAdd", isAdd));
    }

    private SupplierDetailsPost supplierDetailsPost = new SupplierDetailsPost(new AsyCallBack<SupplierDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, SupplierDetailsBean supplierDetailsBean) throws Exception {
            // On status 1 the server's supplier name, contact, phone and description go into the
            // four fields. Any other status only shows the server's message.
            if (supplierDetailsBean.getStatus() == 1) {
                etSupplierName.setText(supplierDetailsBean.getData().getSuppliers_name());
                etName.setText(supplierDetailsBean.getData().getSuppliers_contacts());
                etPhone.setText(supplierDetailsBean.getData().getSuppliers_phone());
                etDesc.setText(supplierDetailsBean.getData().getSuppliers_desc());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Fields are checked in supplier name, contact, phone, description order, and the first empty
     * one shows its hint and stops the save. The phone is only tested for being non-empty, so any
     * text passes, for example "abc".
     */
    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        if (isAdd) {
            // A new supplier is sent with an empty id, and an edit sends the int as text, for
            // example 35 as "35".
            addEditeSupplierlsPost.suppliers_id = "";
        } else {
            addEditeSupplierlsPost.suppliers_id = suppliers_id + "";
        }
        if (!TextUtils.isEmpty(etSupplierName.getText().toString())) {
            addEditeSupplierlsPost.name = etSupplierName.getText().toString();
        } else {
            UtilToast.show(etSupplierName.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            // The contact person's text comes from etName, while the request's name field takes
            // the supplier name from etSupplierName.
            addEditeSupplierlsPost.contacts = etName.getText().toString();
        } else {
            UtilToast.show(etName.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            addEditeSupplierlsPost.phone = etPhone.getText().toString();
        } else {
            UtilToast.show(etPhone.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etDesc.getText().toString())) {
            addEditeSupplierlsPost.desc = etDesc.getText().toString();
        } else {
            UtilToast.show(etDesc.getHint().toString());
            return;
        }
        // Reached only after all four fields are filled. The same request object is reused, its
        // fields overwritten on each press.
        addEditeSupplierlsPost.execute(true);
    }

    private AddEditeSupplierlsPost addEditeSupplierlsPost = new AddEditeSupplierlsPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                try {
                    // Any exception from finding, casting or calling the list screen's callback is
                    // caught and ignored, so finish below always runs on success.
                    SupplierListActivity.CallBack callBack = (SupplierListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(SupplierListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }
                finish();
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
    protected int getLayoutId() {
        return R.layout.activity_add_edit_supplier;
    }
}
