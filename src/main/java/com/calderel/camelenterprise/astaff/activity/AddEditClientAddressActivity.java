/*
 * Form for adding or editing a client's delivery address: contact name, phone and address. The
 * isAdd extra chooses the mode. Add mode starts empty, while edit mode keeps the record id and
 * prefills the fields from one comma-joined string. Submitting checks the three fields in order
 * and sends them with the client's user_id. A status of 1 asks ClientAddressActivity to refresh
 * and closes the screen; any other status shows the server message.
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
import com.calderel.camelenterprise.conn.AddEditeClientAddressPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 添加收货地址
 */

public class AddEditClientAddressActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Defaults to false when the extra is missing, which selects edit mode.
     */
    private boolean isAdd;
    /**
     * Record id, read and sent only in edit mode.
     */
    private String id;
    /**
     * Client the address belongs to, or 0 if the extra is missing.
     */
    private int user_id;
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
        user_id = getIntent().getIntExtra("user_id", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (isAdd) {
            setTitleName("新增收货地址");
            setRightName("提交");
        } else {
            setTitleName("编辑收货地址");
            setRightName("保存");
            id = getIntent().getStringExtra("id");
            try {
                // The address extra is "contact,phone,address" split on commas. For example,
                // "a,b,c" fills the three fields in that order. A null string or fewer than three
                // parts throws, and the catch leaves the remaining fields empty. With extra
                // commas, as in "a,b,c,d", "c,d" reaches the address field.
                String s = getIntent().getStringExtra("address");
                String[] strings = s.split(",", 3);
                etName.setText(strings[0]);
                etPhone.setText(strings[1]);
                etCarNumber.setText(strings[2]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A successful save closes without a toast. The message is shown only when the status is not 1
     * or the request fails.
     */
    private AddEditeClientAddressPost addEditeClientAddressPost = new AddEditeClientAddressPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            if (infoBean.getStatus() == 1) {
                // An exception from the list lookup or refresh is swallowed, so finish() still
                // runs.
                try {
                    ClientAddressActivity.CallBack callBack = BaseApplication.INSTANCE.getAppCallBack(ClientAddressActivity.class);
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

    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        // Add mode leaves the post's id untouched; edit mode sends the id from the intent.
        if (!isAdd) {
            addEditeClientAddressPost.id = id;
        }
        // Checks contact, phone and address in that order and shows the first empty field's hint.
        // Text is not trimmed, so a value of only spaces passes and is sent as typed.
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            addEditeClientAddressPost.contactor = etName.getText().toString();
            if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                addEditeClientAddressPost.mobile = etPhone.getText().toString();
                if (!TextUtils.isEmpty(etCarNumber.getText().toString())) {
                    // etCarNumber holds the address here, matching the third part of the prefill
                    // string.
                    addEditeClientAddressPost.address = etCarNumber.getText().toString();
                    addEditeClientAddressPost.user_id = user_id;
                    addEditeClientAddressPost.execute(true);
                } else {
                    UtilToast.show(etCarNumber.getHint().toString());
                }
            } else {
                UtilToast.show(etPhone.getHint().toString());
            }
        } else {
            UtilToast.show(etName.getHint().toString());
        }
    }

    /**
     * s is the comma-joined prefill used in edit mode. id goes into the intent in both modes but
     * is only read when isAdd is false.
     */
    public static void StartActivity(Context context, int user_id, String id, boolean isAdd, String s) {
        context.startActivity(new Intent(context, AddEditClientAddressActivity.class)
                .putExtra("user_id", user_id)
                .putExtra("id", id)
                .putExtra("isAdd", isAdd)
                .putExtra("address", s)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_client_address;
    }

    @Override
    protected void initData() {

    }
}
