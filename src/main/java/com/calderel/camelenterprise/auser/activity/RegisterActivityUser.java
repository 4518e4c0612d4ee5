/*
 * Runs the user sign-up screen: it collects name, company, mobile number, SMS code and password,
 * asks the server for an SMS code, and submits the registration. BaseActivity's onCreate calls
 * getLayoutId, then initView, then initData, so the hints and the code-request listener are set on
 * views that are already bound. Both requests are field-initialised post objects that get their
 * parameters just before execute. The code-request callback stores the countdown widget in
 * agGetCode so the success handler can start its countdown. A registration success with status 1
 * hides the keyboard and closes the screen.
 */
package com.calderel.camelenterprise.auser.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.GetVerificationCodePost;
import com.calderel.camelenterprise.conn.RegisterPost;
import com.calderel.camelenterprise.view.AccountLineView;
import com.calderel.camelenterprise.view.CommonEdittextLineView;
import com.calderel.camelenterprise.view.PasswordLineView;
import com.calderel.camelenterprise.view.VerificationCodeLineView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.fenrilio.helper.view.AppGetVerification;

public class RegisterActivityUser extends BaseActivity {


    @BindView(R.id.ce_user_name)
    CommonEdittextLineView ceUserName;
    @BindView(R.id.ce_company_name)
    CommonEdittextLineView ceCompanyName;
    @BindView(R.id.acu_account)
    AccountLineView acuAccount;
    @BindView(R.id.vc_code)
    VerificationCodeLineView vcCode;
    @BindView(R.id.pl_password)
    PasswordLineView plPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_agreen)
    ImageView ivAgreen;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ll_agreen)
    LinearLayout llAgreen;
    /**
     * Starts false, so registration is refused until the agreement row or icon has been tapped
     * once; each later tap flips the value back.
     */
    private boolean isAgree = false;
    /**
     * Holds the countdown widget from the most recent code request; getVerificationCodePost's
     * success handler calls startCountDown on it.
     */
    private AppGetVerification agGetCode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user;
    }

    @Override
    protected void initView() {
        setTitleName("新用户注册");
        ceUserName.setHint("请输入您的真实姓名");
        ceUserName.setLeftImgResouce(R.mipmap.img_login_account);
        ceCompanyName.setHint("请输入您的公司名称");
        ceCompanyName.setLeftImgResouce(R.mipmap.img_register_company);
        acuAccount.setHint("请输入您的手机号码");
        acuAccount.setLeftImgResouce(R.mipmap.img_login_phone);
        vcCode.setHint("请输入您的短信验证码");
        plPassword.setHint("请设置您的登录密码");

    }

    @Override
    protected void initData() {
        vcCode.setOnGetCode(new VerificationCodeLineView.OnGetCode() {
            @Override
            public void onGetCode(AppGetVerification agv) {
                try{
                    agGetCode = agv;
                    // The mobile number is read when the user taps for a code, not when the screen
                    // opens, so it reflects whatever is typed at that moment.
                    getVerificationCodePost.mobile = acuAccount.getTextString();
                    getVerificationCodePost.from = "1";
                    getVerificationCodePost.execute(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    @OnClick({R.id.tv_login, R.id.iv_agreen,R.id.tv_protocol,R.id.ll_agreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                try {
                // Every field is copied into registerPost before the agreement check, so the post
                // holds the latest input even when no request is sent.
                registerPost.name= ceUserName.getTextString();
                registerPost.company_name = ceCompanyName.getTextString();
                registerPost.mobile = acuAccount.getTextString();
                registerPost.code = vcCode.getTextString();
                registerPost.password = plPassword.getTextString(null);
                // The agreement flag is the only check made here; when it is false, a toast is
                // shown and nothing is sent.
                if(isAgree) {
                    registerPost.execute(true);
                }else {
                    UtilToast.show("请先阅读并同意驼企来《用户协议及隐私条款》");
                }
                } catch (Exception e) {
                e.printStackTrace();
            }
                break;
            case R.id.tv_protocol:
                UtilToast.show("条款");
                break;
            // Both the row and the icon fall through to the same toggle, so tapping either one
            // flips isAgree and swaps the icon image to match.
            case R.id.ll_agreen:
            case R.id.iv_agreen:
                if(isAgree){
                    ivAgreen.setImageResource(R.mipmap.img_register_quan);
                    isAgree = false;
                }else {
                    ivAgreen.setImageResource(R.mipmap.img_regoster_point);
                    isAgree = true;
                }
                break;
            default:
                break;
        }

    }
    /**
     * The countdown starts only when the response status equals 1; any other status or a failure
     * just shows the server's toast.
     */
    private GetVerificationCodePost getVerificationCodePost = new GetVerificationCodePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if(infoBean.getStatus()==1){
                agGetCode.startCountDown();
            }
        }

        @Override
        public void onFail(String toast, int type, Object infoBeans) throws Exception {
            UtilToast.show(toast);
        }
    });

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // Only status 1 counts as a completed registration; any other value leaves the form
            // open with its input intact for another try.
            if(infoBean.getStatus()==1){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The keyboard is dismissed before finish so it does not stay on screen over
                    // the screen underneath.
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                RegisterActivityUser.this.finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object infoBeans) throws Exception {
            UtilToast.show(toast);
        }
    });
}
