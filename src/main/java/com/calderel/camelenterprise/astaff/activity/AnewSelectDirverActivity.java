/*
 * Lets staff choose a new driver, a delivery address and a remark for the record named in the
 * launching Intent, then submits the change. StartActivity puts log_id, old_drive and user_id into
 * the Intent, and onViewClicked reads them back into the request objects at click time. The driver
 * arrives through the CallBack registered in initView, whose onSelectDriver stores drive_id and
 * fills the driver label; the address comes from a picker built over the client-address response.
 * After a successful submit the screen asks CargoStorageRecordDetailsActivity's registered
 * callback to refresh, then closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ClientAddressBean;
import com.calderel.camelenterprise.bean.DriverListBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AnewSelectDriverSubmitPost;
import com.calderel.camelenterprise.conn.GetClientAddressPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 重选司机
 */
public class AnewSelectDirverActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_select_driver)
    TextView tvSelectDriver;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    /**
     * Set from the picked address's id, turned into text by concatenation with an empty string.
     */
    private String address_id;
    /**
     * Stays 0 until onSelectDriver runs; submit copies it only after checking that the driver
     * label is non-empty, and that callback sets the label and this id together.
     */
    private int drive_id;
    //提交重选司机
    private AnewSelectDriverSubmitPost anewSelectDriverSubmitPost = new AnewSelectDriverSubmitPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, final InfoBean response) throws Exception {
            UtilToast.show(toast);
            if (response.getStatus() == 1) {
                // Any exception from the callback lookup, the cast or onRefresh is swallowed, so
                // finish() still runs when the details screen has no usable callback registered.
                try {
                    CargoStorageRecordDetailsActivity.CallBack back = (CargoStorageRecordDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CargoStorageRecordDetailsActivity.class);
                    back.onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });
    //查询客户地址
    private GetClientAddressPost getClientAddressPost = new GetClientAddressPost(new AsyCallBack<ClientAddressBean>() {
        @Override
        public void onSuccess(String toast, int type, final ClientAddressBean response) throws Exception {
            if (response.getStatus() == 1) {
                if (response.getData() != null && response.getData().size() > 0) {

                    SinglePicker<ClientAddressBean.DataBean> picker = new SinglePicker<>(AnewSelectDirverActivity.this, response.getData());
                    // The dialog cannot be dismissed by tapping outside it, starts on the first
                    // address and does not wrap around when scrolled past either end.
                    picker.setCanceledOnTouchOutside(false);
                    picker.setSelectedIndex(0);
                    picker.setCycleDisable(true);
                    picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<ClientAddressBean.DataBean>() {
                        @Override
                        public void onItemPicked(int index, ClientAddressBean.DataBean item) {
                            address_id = item.getId() + "";
                            tvSelectAddress.setText(item.getAddress());
                        }
                    });
                    picker.show();
                } else {
                    UtilToast.show("暂无地址");
                }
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
    protected void initView() {
        setTitleName("重选司机");
        // Registers the CallBack whose onSelectDriver delivers the chosen driver to this screen.
        setAppCallBack(new CallBack());
    }

    @Override
    protected void initData() {

    }

    /**
     * Each extra is read back later with getIntExtra and a default of 0, so a caller that omits
     * one sends 0.
     */
    public static void StartActivity(Context context, int log_id, int oldDrive, int userId) {
        context.startActivity(new Intent(context, AnewSelectDirverActivity.class)
                .putExtra("log_id", log_id)
                .putExtra("old_drive", oldDrive)
                .putExtra("user_id", userId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anew_select_dirver;
    }

    /**
     * All three clickable views share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_select_address, R.id.tv_submit, R.id.tv_select_driver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                // The address list is fetched again on every tap, for the customer id in the
                // Intent.
                getClientAddressPost.user_id = getIntent().getIntExtra("user_id", 0);
                getClientAddressPost.execute(false);
                break;
            case R.id.tv_select_driver:
                startVerifyActivity(SelectDriverActivity.class);
                break;
            case R.id.tv_submit:
                // These two ids go into the request before validation; if validation stops the
                // submit, they simply stay set for the next attempt.
                anewSelectDriverSubmitPost.log_id = getIntent().getIntExtra("log_id", 0);
                anewSelectDriverSubmitPost.old_drive = getIntent().getIntExtra("old_drive", 0);
                // The label text is the check, not drive_id; an empty label shows its hint as the
                // error message and stops the submit.
                if (TextUtils.isEmpty(tvSelectDriver.getText().toString())) {
                    UtilToast.show(tvSelectDriver.getHint().toString());
                    return;
                } else {
                    anewSelectDriverSubmitPost.drive_id = drive_id;
                }
                // The remark is required in the same way: empty text shows the field's hint and
                // returns before any request is sent.
                if (TextUtils.isEmpty(tvRemark.getText().toString())) {
                    UtilToast.show(tvRemark.getHint().toString());
                    return;
                } else {
                    anewSelectDriverSubmitPost.desc = tvRemark.getText().toString();
                }
                // The address is not validated, so an empty label sends an empty string.
                anewSelectDriverSubmitPost.address = tvSelectAddress.getText().toString();
                anewSelectDriverSubmitPost.execute(true);
                break;
        }
    }

    //回调
    public class CallBack implements AppCallBack {
        /**
         * The label joins name, car number and mobile with single spaces, for example "Li 123 456"
         * for those three values.
         */
        public void onSelectDriver(DriverListBean.DataBean driver) {
            drive_id = driver.getDrive_id();
            tvSelectDriver.setText(driver.getName() + " " + driver.getCart_num() + " " + driver.getMobile());
        }
    }
}
