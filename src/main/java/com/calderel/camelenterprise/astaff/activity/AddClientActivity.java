/*
 * Collects a new client's phone, name, company name, credit amount and discount, plus two radio
 * choices, and submits them in one request. onViewClicked checks the text fields in a fixed order
 * and stops at the first empty one, toasting that field's hint, or a fixed message for the
 * discount. The radio listener only updates the limit and sex strings, which are copied into the
 * request just before it is sent. On a success status the client list and client record screens
 * are asked to reload, and this screen closes.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddClientPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class AddClientActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.rb_sex_one)
    RadioButton rbSexOne;
    @BindView(R.id.rb_sex_two)
    RadioButton rbSexTwo;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_astrict_one)
    RadioButton rbAstrictOne;
    @BindView(R.id.rb_astrict_two)
    RadioButton rbAstrictTwo;
    @BindView(R.id.rg_astrict)
    RadioGroup rgAstrict;
    @BindView(R.id.et_limit)
    EditText etLimit;
    @BindView(R.id.et_dis)
    EditText etDis;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Sent as the limit value; stays "0" unless the second restriction option is checked, which
     * sets "1".
     */
    private String limit = "0";
    /**
     * Sent as sex; "1" for the first option and "2" for the second, defaulting to "1".
     */
    private String sex = "1";
    private AddClientPost addClientPost = new AddClientPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server message is shown for any reply, so a rejected request still explains
            // itself while the screen stays open.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                try {
                    // Each lookup is wrapped in its own try so a missing or different registered
                    // callback for one screen does not stop the other refresh or the finish call.
                    ClientListActivity.CallBack clientBack = (ClientListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ClientListActivity.class);
                    clientBack.onRefresh();
                } catch (Exception e) {

                }
                try {
                    AddClientRecordActivity.CallBack clientBack = (AddClientRecordActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AddClientRecordActivity.class);
                    clientBack.onRefresh();
                } catch (Exception e) {

                }
                // Only a status of 1 closes the form; any other status keeps the entered values
                // for correction.
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_client;
    }

    @Override
    protected void initView() {
        setTitleName("新增客户");
        // One listener serves both groups; it can tell them apart because the four radio button
        // ids differ.
        rgAstrict.setOnCheckedChangeListener(this);
        rgSex.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Values are copied into the request as each check passes, so a later empty field aborts
        // after some request fields are already set; the next tap overwrites them all.
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            addClientPost.mobile = etPhone.getText().toString();
        } else {
            UtilToast.show(etPhone.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            addClientPost.name = etName.getText().toString();
        } else {
            UtilToast.show(etName.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etCompanyName.getText().toString())) {
            addClientPost.company_name = etCompanyName.getText().toString();
        } else {
            UtilToast.show(etCompanyName.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etLimit.getText().toString())) {
            addClientPost.money = etLimit.getText().toString();
        } else {
            UtilToast.show(etLimit.getHint().toString());
            return;
        }
        if (!TextUtils.isEmpty(etDis.getText().toString())) {
            addClientPost.discount = etDis.getText().toString();
        } else {
            // The discount field uses a fixed message rather than its hint, unlike the other four
            // checks.
            UtilToast.show("请填写会员折扣");
            return;
        }
        // The radio choices are copied last, so the values sent are whatever was checked when the
        // button was tapped.
        addClientPost.limit = limit;
        addClientPost.sex = sex;
        addClientPost.execute(true);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Switches on the id of the newly checked button, ignoring which group fired.
        switch (i) {
            case R.id.rb_astrict_one:
                limit = 0 + "";
                break;
            case R.id.rb_astrict_two:
                limit = 1 + "";
                break;
            case R.id.rb_sex_one:
                sex = "1";
                break;
            case R.id.rb_sex_two:
                sex = "2";
                break;
        }
    }
}
