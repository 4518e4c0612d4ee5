/*
 * Form for adjusting a user's credit limit, for the user id passed as "user_id". One shared
 * listener turns the two radio groups into the codes fatype and type. The confirm tap requires a
 * limit and a description, then fills LimitAdjustPost with all five values and executes it. On
 * status 1 it asks the callbacks registered for ClientLineCreditActivity and ClientListActivity to
 * refresh, then closes; otherwise it shows the message.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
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
import com.calderel.camelenterprise.conn.LimitAdjustPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class LimitAdjustActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rb_type_one)
    RadioButton rbTypeOne;
    @BindView(R.id.rb_type_two)
    RadioButton rbTypeTwo;
    @BindView(R.id.rb_type_three)
    RadioButton rbTypeThree;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_change_one)
    RadioButton rbChangeOne;
    @BindView(R.id.rb_change_two)
    RadioButton rbChangeTwo;
    @BindView(R.id.rg_change)
    RadioGroup rgChange;
    @BindView(R.id.et_limit)
    EditText etLimit;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Codes sent when the user never touches a group.
     */
    private String fatype = "1";
    private String type = "1";
    private int user_id;//用户id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_adjust;
    }

    @Override
    protected void initView() {
        setTitleName("授信额度调整");
        rgChange.setOnCheckedChangeListener(this);
        rgType.setOnCheckedChangeListener(this);
        // A missing extra gives user id 0.
        user_id=getIntent().getIntExtra("user_id",0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both groups share this listener, and their button ids differ, so one switch serves both.
        // For example, rb_type_three gives fatype "2" and rb_change_two gives type "0".
        switch (checkedId) {
            case R.id.rb_type_one:
                fatype = "1";
                break;
            case R.id.rb_type_two:
                fatype = "0";
                break;
            case R.id.rb_type_three:
                fatype = "2";
                break;
            case R.id.rb_change_one:
                type = "1";
                break;
            case R.id.rb_change_two:
                type = "0";
                break;
        }
    }

    @OnClick(R.id.tv_sure)

    public void onViewClicked() {
        // The limit is checked first, then the description, and the hint of the first empty field
        // is shown. The limit text is sent as typed, without being parsed as a number.
        if (!TextUtils.isEmpty(etLimit.getText().toString())) {
            // pay_points is assigned before the description check, so it stays set on the post
            // even when the send is refused.
            limitAdjustPost.pay_points=etLimit.getText().toString();
            if (!TextUtils.isEmpty(etDesc.getText().toString())){
                limitAdjustPost.desc=etDesc.getText().toString();
                limitAdjustPost.type=type;
                limitAdjustPost.fatype=fatype;
                limitAdjustPost.user_id=user_id;
                limitAdjustPost.execute(true);
            }else {
                UtilToast.show(etDesc.getHint().toString());
            }
        }else {
            UtilToast.show(etLimit.getHint().toString());
        }
    }
    private LimitAdjustPost limitAdjustPost=new LimitAdjustPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // Each refresh sits in its own try block, so a missing or mismatched callback for one
            // screen neither stops the other nor the finish() call.
            if (infoBean.getStatus()==1){
                try {
                    ((ClientLineCreditActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(ClientLineCreditActivity.class)).onRefresh();
                }catch (Exception e){

                }
                try {
                    ((ClientListActivity.CallBack)BaseApplication.INSTANCE.getAppCallBack(ClientListActivity.class)).onRefresh();
                }catch (Exception e){

                }
                finish();
            }else {
                // A status other than 1 keeps the form open with the server message.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Starts this screen for the given user, passed as the "user_id" extra.
     */
    public static void StartActivity(Context context,int user_id){
        Intent intent=new Intent(context,LimitAdjustActivity.class);
        intent.putExtra("user_id",user_id);
        context.startActivity(intent);
    }
}
