/*
 * Screen for adding a driver or editing an existing one, chosen by the isAdd extra that
 * StartActivity puts in the intent next to drive_id. In edit mode initData fills the name, phone
 * and car-number fields from a details request. The title-bar right text then validates the three
 * fields, copies them into a save request and sends it. A successful save asks the driver list
 * screen's registered callback to refresh and closes this screen.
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
import com.calderel.camelenterprise.bean.DirverDetailsBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddEditeDirverPost;
import com.calderel.camelenterprise.conn.DircerDetailsPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class AddEditDirverActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Defaults to 0, and isAdd to false, when the extras are absent, so an intent without extras
     * opens an edit of driver 0.
     */
    private int drive_id;
    private boolean isAdd;

    /**
     * Status 1 means the details loaded; any other status, like a failed request, only shows the
     * server's message and leaves the fields empty.
     */
    private DircerDetailsPost dircerDetailsPost = new DircerDetailsPost(new AsyCallBack<DirverDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, DirverDetailsBean response) throws Exception {
            if (response.getStatus() == 1) {
                etName.setText(response.getData().getName());
                etPhone.setText(response.getData().getMobile());
                etCarNumber.setText(response.getData().getCart_num());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });
    private AddEditeDirverPost addEditeDirverPost = new AddEditeDirverPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean response) throws Exception {
            if (response.getStatus() == 1) {
                try {
                    ((DriverManageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(DriverManageActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_dirver;
    }

    @Override
    protected void initView() {
        drive_id = getIntent().getIntExtra("drive_id", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
    }

    @Override
    protected void initData() {
        // Relies on initView having already read isAdd and drive_id.
        if (isAdd) {
            setTitleName("绑定司机");
            setRightName("提交");
        } else {
            setTitleName("司机信息");
            setRightName("保存");
            dircerDetailsPost.drive_id = drive_id;
            dircerDetailsPost.execute(true);
        }
    }

    public static void StartActivity(Context context, int drive_id, boolean isAdd) {
        Intent intent = new Intent(context, AddEditDirverActivity.class);
        intent.putExtra("drive_id", drive_id)
                .putExtra("isAdd", isAdd);
        context.startActivity(intent);
    }

    @OnClick(R.id.title_right_name)
    public void onViewClicked() {
        if (isAdd) {
            // An empty id is sent for a new driver; in edit mode the int is sent as text, so 12
            // becomes "12".
            addEditeDirverPost.drive_id = "";
        } else {
            addEditeDirverPost.drive_id = drive_id + "";
        }
        // Fields are checked in the order name, car number, phone. The first empty one shows its
        // own hint as the message and stops the save. The text is not trimmed, so a value of only
        // spaces passes.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            UtilToast.show(etName.getHint().toString());
            return;
        } else {
            addEditeDirverPost.name = etName.getText().toString();
        }
        if (TextUtils.isEmpty(etCarNumber.getText().toString())) {
            UtilToast.show(etCarNumber.getHint().toString());
            return;
        } else {
            addEditeDirverPost.cart_num = etCarNumber.getText().toString();
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            UtilToast.show(etPhone.getHint().toString());
            return;

        } else {
            addEditeDirverPost.mobile = etPhone.getText().toString();
        }
        addEditeDirverPost.execute(true);

    }
}
