/*
 * Login screen for the user role. It collects phone and password, sends them with a fixed role
 * value, and on status 1 saves the returned token before reporting it to the push helper as alias
 * and tag. login() then closes this screen, opens the staff main screen, and runs any pending
 * LoginCallBack at most once. CheckLoginStartActivity is the entry for other screens: with a
 * stored token it calls back at once, and otherwise it stores the callback and opens a login
 * screen.
 */
package com.calderel.camelenterprise.auser.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.LoginBean;
import com.calderel.camelenterprise.conn.LoginPost;
import com.calderel.camelenterprise.jpush.JPushutils;
import com.calderel.camelenterprise.publicactivity.SelectIdentityActivity;
import com.calderel.camelenterprise.view.AccountView;
import com.calderel.camelenterprise.view.PasswordView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashSet;
import java.util.Set;

public class LoginActivityUser extends BaseActivity {

    /**
     * Static and shared by every instance. CheckLoginStartActivity sets it and login() reads it,
     * then clears it so it runs only once.
     */
    public static LoginCallBack LoginCallBack;
    @BindView(R.id.acu_account)
    AccountView acuAccount;
    @BindView(R.id.pv_password)
    PasswordView pvPassword;
    @BindView(R.id.tv_select_identity)
    TextView tvSelectIdentity;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_create_an_account)
    TextView tvCreateAnAccount;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;

    /**
     * On status 1 the token is saved before login() runs, so a later CheckLoginStartActivity call
     * reads a non-empty token and skips the login screen. Any other status only shows the server's
     * message.
     */
    private LoginPost loginPost = new LoginPost(new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int what, LoginBean info) throws Exception {
            if (info.getStatus() == 1) {
                BaseApplication.BasePreferences.saveToken(info.getData().getToken());
                // The tag set holds exactly one entry, the token itself, which is also used as the
                // alias.
                Set<String> tags = new HashSet<>();
                tags.add(info.getData().getToken());
                JPushutils.setAlias(LoginActivityUser.this, info.getData().getToken());
                JPushutils.setTags(LoginActivityUser.this, tags);
                login(info.getData().getToken());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_user;
    }

    @Override
    protected void initView() {
        acuAccount.setHint(getResources().getString(R.string.tv_please_enter_phone_number));
        acuAccount.setLeftImgResouce(R.mipmap.img_login_phone);
        pvPassword.setHint(getResources().getString(R.string.tv_please_enter_the_password));
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_select_identity, R.id.tv_forget_password, R.id.tv_login, R.id.tv_create_an_account, R.id.ll_protocol})
    public void onViewClicked(View view) {
        // Views are told apart by id; any view not listed in the annotation never reaches this
        // switch.
        switch (view.getId()) {
            case R.id.tv_select_identity:
                // This screen is closed before the identity selection opens, so pressing back
                // there does not return here.
                finish();
                startVerifyActivity(SelectIdentityActivity.class);
                break;
            case R.id.tv_forget_password:
                startVerifyActivity(FindPasswordActivityUser.class);
                break;
            case R.id.tv_login:
                try {
                    // Unlike the reset screen, no companion view is given to getTextString; null
                    // is passed.
                    loginPost.mobile = acuAccount.getTextString();
                    loginPost.password = pvPassword.getTextString(null);
                    loginPost.roletype = "2";
                    // Exceptions from building or sending the request are caught and printed,
                    // leaving the form unchanged.
                    loginPost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_create_an_account:
                startVerifyActivity(RegisterActivityUser.class);
                break;
            // Tapping the protocol row does nothing.
            case R.id.ll_protocol:
                break;
        }
    }

    /**
     * Called from the login request's success handler with the token the server just returned.
     */
    public void login(String token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // The main screen is started after finish(), which only schedules closing, so the start
        // still runs from this activity's context.
        finish();
        startVerifyActivity(MainActivityStaff.class);
        // The callback is only set when opened through CheckLoginStartActivity
        if (LoginCallBack != null) {
            // The static is copied and cleared before the call, so the callback runs once even if
            // it starts another login flow that sets a new callback.
            LoginCallBack callBack = LoginCallBack;
            LoginCallBack = null;
            callBack.login(token);
        }
    }

    /**
     * Receives the token once a login has succeeded or a stored token was already present.
     */
    public interface LoginCallBack {
        public void login(String token);
    }

    /**
     * 检查登陆并启动
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack loginCallBack) {
        // An empty stored token means no login yet, so the callback is parked in the static field
        // and the return value false tells the caller to wait.
        if (BaseApplication.BasePreferences.readToken().equals("")) {
            LoginCallBack = loginCallBack;
            // The screen started here is LoginActivityStaff, and the parked callback is only run
            // if LoginActivityUser.login() is reached later.
            context.startActivity(new Intent(context, LoginActivityStaff.class));
            return false;
        } else {
            // With a token already stored, the callback runs synchronously before true is returned
            // and no screen opens.
            loginCallBack.login(BaseApplication.BasePreferences.readToken());
            return true;
        }
    }
}
