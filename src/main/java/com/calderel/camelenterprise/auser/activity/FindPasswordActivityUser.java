/*
 * Password-reset screen for the user role, built as two server requests that share one activity.
 * Tapping get-code in the verification field stores that field's countdown widget and sends the
 * phone number. A success with status 1 starts the countdown. Tapping the submit view sends the
 * phone number, code and new password, and a status-1 reply closes the screen.
 */
package com.calderel.camelenterprise.auser.activity;

import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.FindPasswordPost;
import com.calderel.camelenterprise.conn.GetVerificationCodePost;
import com.calderel.camelenterprise.view.AccountLineView;
import com.calderel.camelenterprise.view.PasswordLineView;
import com.calderel.camelenterprise.view.VerificationCodeLineView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.fenrilio.helper.view.AppGetVerification;

public class FindPasswordActivityUser extends BaseActivity {

    @BindView(R.id.acu_account)
    AccountLineView acuAccount;
    @BindView(R.id.vc_code)
    VerificationCodeLineView vcCode;
    @BindView(R.id.pl_password)
    PasswordLineView plPassword;
    @BindView(R.id.pl_sure_password)
    PasswordLineView plSurePassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Set only inside the get-code handler, just before that request runs, so the success callback
     * below has a widget to start counting down.
     */
    private AppGetVerification agGetCode;


    /**
     * The server's message is shown on every reply, success or failure, and only status 1 starts
     * the resend countdown.
     */
    private GetVerificationCodePost getVerificationCodePost = new GetVerificationCodePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int what, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                agGetCode.startCountDown();
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * The reset request's handler closes the screen and hides the keyboard only when status is 1;
     * any other status leaves the form open with the server's message shown.
     */
    private FindPasswordPost findPasswordPost = new FindPasswordPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int what, InfoBean info) throws Exception {
            UtilToast.show(toast);
            if (info.getStatus() == 1) {
                // finish() only schedules the activity's end, so the window and decor view are
                // still valid for the keyboard call below.
                finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }



    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password_user;
    }

    @Override
    protected void initView() {
        setTitleName("找回密码");
        acuAccount.setHint("手机号码(必填)");
        acuAccount.setLeftImgResouce(R.mipmap.img_login_phone);
        vcCode.setHint(getResources().getString(R.string.tv_sms_verification_code_required));
        plPassword.setHint("新登录密码(必填)");
        plSurePassword.setHint("确认新登录密码(必填)");
    }

    @Override
    protected void initData() {
        // The listener receives the field's AppGetVerification, which is kept so the countdown can
        // run once the server accepts the request.
        vcCode.setOnGetCode(new VerificationCodeLineView.OnGetCode() {
            @Override
            public void onGetCode(AppGetVerification verification) {
                try {
                    agGetCode = verification;
                    getVerificationCodePost.mobile = acuAccount.getTextString();
                    getVerificationCodePost.from = "2";
                    // Any exception from reading fields or starting the request is caught and
                    // printed, so the screen stays as it was with no message shown.
                    getVerificationCodePost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }



    @OnClick({R.id.tv_login})
    public void onViewClicked() {
        try {
            findPasswordPost.mobile = acuAccount.getTextString();
            findPasswordPost.code = vcCode.getTextString();
            // The confirmation field's view is passed into the password field's getTextString,
            // which produces the password value sent.
            findPasswordPost.password = plPassword.getTextString(plSurePassword.getPasswordView());
            // Each tap reuses the same request object, overwriting its mobile, code and password
            // fields before sending.
            findPasswordPost.execute(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
