/*
 * Lets staff change the logistics company, tracking number and address for the record named in the
 * launching Intent. On open, initData fetches the current logistics details and pre-fills the
 * tracking number and the company flagged as selected. A different company can come back through
 * CallBack.onSelectLogistics, and the address comes from a picker over the client-address
 * response. Submit checks the company and the number, sends them with the address label text, and
 * on success refreshes the details screen's callback and closes.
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
import com.calderel.camelenterprise.bean.AnewSelectLogisticsDetailsBean;
import com.calderel.camelenterprise.bean.ClientAddressBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.LogisticsListBean;
import com.calderel.camelenterprise.conn.AnewSelectLogisticsPost;
import com.calderel.camelenterprise.conn.AnewSelectLogisticsSubmitPost;
import com.calderel.camelenterprise.conn.GetClientAddressPost;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 重设物流信息
 */
public class AnewSelectLogisticsActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.tv_select_loginst)
    TextView tvSelectLoginst;
    @BindView(R.id.tv_loginst_number)
    EditText tvLoginstNumber;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_select_loginst)
    LinearLayout llSelectLoginst;
    @BindView(R.id.ll_select_loginst_number)
    LinearLayout llSelectLoginstNumber;
    //物流公司编码
    private String logisticsCode;
    //地址id
    private String address_id;
    private int drive_id;
    //获取物流详情
    private AnewSelectLogisticsPost anewSelectLogisticsPost = new AnewSelectLogisticsPost(new AsyCallBack<AnewSelectLogisticsDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, final AnewSelectLogisticsDetailsBean response) throws Exception {
            UtilToast.show(toast);
            if (response.getStatus() == 1) {
                // Pre-fills the tracking number so the user can edit the existing value rather
                // than retype it.
                tvLoginstNumber.setText(response.getData().getWlsn());
                if (response.getData().getWuliu_list() != null && response.getData().getWuliu_list().size() > 0) {
                    // Takes the first entry whose selected flag is 1 and stops. For example, with
                    // entries flagged 0, 1 and 1 it uses the second entry; if none is flagged, the
                    // label and code keep their earlier values.
                    for (int i = 0; i < response.getData().getWuliu_list().size(); i++) {
                        if (response.getData().getWuliu_list().get(i).getSelected() == 1) {
                            tvSelectLoginst.setText(response.getData().getWuliu_list().get(i).getName());
                            logisticsCode = response.getData().getWuliu_list().get(i).getCode();
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            UtilToast.show(toast);
        }
    });
    //提交重设物流
    private AnewSelectLogisticsSubmitPost anewSelectLogisticsSubmitPost = new AnewSelectLogisticsSubmitPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, final InfoBean response) throws Exception {
            UtilToast.show(toast);
            if (response.getStatus() == 1) {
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

                    SinglePicker<ClientAddressBean.DataBean> picker = new SinglePicker<>(AnewSelectLogisticsActivity.this, response.getData());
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
        setTitleName("重设物流");
        setAppCallBack(new CallBack());
    }

    @Override
    protected void initData() {
        // Missing extras default to 0; the details request is sent once, when the screen opens.
        anewSelectLogisticsPost.log_id = getIntent().getIntExtra("log_id", 0);
        anewSelectLogisticsPost.user_id = getIntent().getIntExtra("user_id", 0);
        anewSelectLogisticsPost.execute(true);
    }

    /**
     * Unlike the driver screen, this one needs no previous driver id, only the record id and the
     * customer id.
     */
    public static void StartActivity(Context context, int log_id, int user_id) {
        context.startActivity(new Intent(context, AnewSelectLogisticsActivity.class)
                .putExtra("log_id", log_id)
                .putExtra("user_id", user_id));
    }

    @Override
    protected int getLayoutId() {
        // The same layout resource as the driver screen, so it must contain every view this class
        // binds as required.
        return R.layout.activity_anew_select_dirver;
    }


    /**
     * The company row ll_select_loginst, not its label, opens SelectLogisticsActivity.
     */
    @OnClick({R.id.ll_select_loginst, R.id.tv_select_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_loginst:
                startVerifyActivity(SelectLogisticsActivity.class);
                break;
            case R.id.tv_select_address:
                getClientAddressPost.user_id = getIntent().getIntExtra("user_id", 0);
                getClientAddressPost.execute(false);
                break;
            case R.id.tv_submit:
                anewSelectLogisticsSubmitPost.log_id = getIntent().getIntExtra("log_id", 0);
                // The company label is the check for a chosen company, since the label and
                // logisticsCode are always set together.
                if (TextUtils.isEmpty(tvSelectLoginst.getText().toString())) {
                    UtilToast.show(tvSelectLoginst.getHint().toString());
                    return;
                } else {
                    anewSelectLogisticsSubmitPost.code = logisticsCode;
                }
                // An empty tracking number shows the field's hint and stops the submit before any
                // request is sent.
                if (TextUtils.isEmpty(tvLoginstNumber.getText().toString())) {
                    UtilToast.show(tvLoginstNumber.getHint().toString());
                    return;
                } else {
                    anewSelectLogisticsSubmitPost.wlsn = tvLoginstNumber.getText().toString();
                }
                // The address is not validated; an empty label sends an empty string.
                anewSelectLogisticsSubmitPost.address = tvSelectAddress.getText().toString();
                anewSelectLogisticsSubmitPost.execute(true);
                break;
        }
    }

    //回调
    public class CallBack implements AppCallBack {
        /**
         * Overwrites both the code and the label, replacing any value pre-filled by the details
         * request.
         */
        public void onSelectLogistics(LogisticsListBean.DataBean logist) {
            logisticsCode = logist.getCode();
            tvSelectLoginst.setText(logist.getName());
        }
    }
}
