/*
 * Runs the staff login screen, where the account, password and verification-code views are bound
 * by ButterKnife and a login request is sent only after the agreement toggle is on. Requesting a
 * code sends the account text through GetVerificationCodePost, and on status 1 that request starts
 * the countdown on the widget that asked. A login with status 1 stores the token, uid, boss flags,
 * company and department ids and chat right in BaseApplication.BasePreferences, then may register
 * push alias and tags. It then calls login(), which hides the keyboard, closes this screen, opens
 * MainActivityStaff and calls the static callback. Other screens enter through
 * CheckLoginStartActivity, which either runs their callback at once with the stored token or saves
 * it and opens this screen.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.LoginBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.conn.GetVerificationCodePost;
import com.calderel.camelenterprise.conn.LoginCodePost;
import com.calderel.camelenterprise.jpush.JPushutils;
import com.calderel.camelenterprise.publicactivity.SelectIdentityActivity;
import com.calderel.camelenterprise.view.AccountView;
import com.calderel.camelenterprise.view.PasswordView;
import com.calderel.camelenterprise.view.VerificationCodeView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;
import com.fenrilio.helper.view.AppGetVerification;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */

public class LoginActivityStaff extends BaseActivity {


    /**
     * These fields are filled by LoginActivityStaff_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are null before that and after unbind.
     */
    @BindView(R.id.acu_account)
    AccountView acuAccount;
    @BindView(R.id.pv_password)
    PasswordView pvPassword;
    @BindView(R.id.pv_password_sure)
    PasswordView pvPasswordSure;
    @BindView(R.id.ll_select_identity)
    LinearLayout llSelectIdentity;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.iv_agreen)
    ImageView ivAgreen;


    /**
     * Receives the token once a user is logged in, either straight away from
     * CheckLoginStartActivity or later from login() after this screen succeeds.
     */
    public static interface LoginCallBack {
        void login(String token);
    }

    /**
     * Starts false, so a login tap shows the agreement toast until the agreement icon has been
     * tapped an odd number of times, since each tap flips it.
     */
    private boolean isAgree=false;

    /*   找到从哪个activity点击登录的        */
    public static LoginCallBack LoginCallBack;


    /**
     * This view has no click binding, because code requests reach this class only through the
     * OnGetCode listener set in initData.
     */
    @BindView(R.id.pv_login_verification)
    VerificationCodeView pvLoginVerification;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_staff;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen here, because every view field and the onViewClicked routing come
        // from the generated binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        acuAccount.setLeftImgResouce(R.mipmap.img_login_account);
        acuAccount.setHint("请输入您的账号");
        pvPassword.setHint("请输入您的密码");
        pvPasswordSure.setHint(getResources().getString(R.string.tv_please_enter_the_secondary_password));




    }

    @Override
    protected void initData() {

        // The widget passes its own AppGetVerification, which is kept in agGetCode so the code
        // request's success callback can start that widget's countdown. The current account text
        // is sent as is, and any exception is only printed.
        pvLoginVerification.setOnGetCode(new VerificationCodeView.OnGetCode() {
            @Override
            public void onGetCode(AppGetVerification appGetVerification) {
                try{
                    agGetCode = appGetVerification;
                    getVerificationCodePost.mobile = acuAccount.getTextString();
                    getVerificationCodePost.from = "3";
                    getVerificationCodePost.execute(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * 判断是否是登陆状态
     * 不是 则跳转登陆页面
     * 是 则callBack
     */
    public static boolean CheckLoginStartActivity(Context context,LoginCallBack loginCallBack){
        // An empty stored token counts as logged out; any other token is treated as a valid login.
        if (BaseApplication.BasePreferences.readToken().equals("")) {
            // Kept in a static field so login() can call it after this activity succeeds, and a
            // later call replaces an earlier saved callback.
            LoginCallBack = loginCallBack;
            context.startActivity(new Intent(context,LoginActivityStaff.class));
            return false;
        }
        // When already logged in, the callback runs synchronously with the stored token and no
        // screen is started.
        loginCallBack.login(BaseApplication.BasePreferences.readToken());
        return true;
    }

    /**
     * Set only in onGetCode, and read by the code request's success callback to start the
     * countdown.
     */
    private AppGetVerification agGetCode;
    private LoginCodePost loginCodePost=new LoginCodePost(new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int type, LoginBean loginBean) throws Exception {
            // Only status 1 stores the session; any other status just shows the server's toast and
            // leaves the preferences unchanged.
            if (loginBean.getStatus() == 1) {
                BaseApplication.BasePreferences.saveIsCd(true);
                BaseApplication.BasePreferences.saveToken(loginBean.getData().getToken());
                BaseApplication.BasePreferences.saveUID(loginBean.getData().getUid());
                BaseApplication.BasePreferences.saveBigBoss(loginBean.getData().getBig_boss());
                BaseApplication.BasePreferences.saveIsBoss(loginBean.getData().isIs_boss());
                // A company id of "0" is stored as an empty string, so "0" becomes "" while "12"
                // is stored as "12".
                if (loginBean.getData().getLogin_company_id().equals("0")){
                    BaseApplication.BasePreferences.saveCompanyId("");
                }else {
                    BaseApplication.BasePreferences.saveCompanyId(loginBean.getData().getLogin_company_id());
                }
                BaseApplication.BasePreferences.saveDepartId(loginBean.getData().getLogin_depart_id());
                BaseApplication.BasePreferences.saveChatright(loginBean.getData().getChat_right());

                // Push registration happens only when the chat right is "1", with the uid used
                // both as the alias and as the only tag.
                if (loginBean.getData().getChat_right().equals("1")){
                    Set<String> tags = new HashSet<String>();
                    tags.add(loginBean.getData().getUid());//名字随便填，但要记住，在给设备设定tag时也可以用
                    JPushutils.setAlias(LoginActivityStaff.this,loginBean.getData().getUid());//别名为登录用户的userID
                    JPushutils.setTags(LoginActivityStaff.this,tags);
                }

                // login() closes this screen, opens the main screen and runs the callback before
                // the MessageEvent("the_circle", 1) is posted.
                LoginActivityStaff.this.login(loginBean.getData().getToken());
                EventBus.getDefault().post(new MessageEvent("the_circle",1));
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });
    private GetVerificationCodePost getVerificationCodePost=new GetVerificationCodePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            // The server toast is shown for every response, but the countdown starts only on
            // status 1.
            if (infoBean.getStatus()==1)
                agGetCode.startCountDown();
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });





    /**
     * The binding class attaches this handler to these four views, so other ids reach it only if a
     * binding routes them here.
     */
    @OnClick({R.id.ll_select_identity, R.id.tv_login, R.id.ll_protocol, R.id.iv_agreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_identity:
                // 选择身份 跳转到选择身份界面
                finish();
                // The finish() above closes this login screen as the identity screen opens, so
                // back does not return here.
                startVerifyActivity(SelectIdentityActivity.class);
                break;
            case R.id.tv_login:
                try {
                    // The fields are read at tap time, so the request uses whatever the inputs
                    // hold when login is pressed, with a fixed roletype of "1".
                    loginCodePost.mobile = acuAccount.getTextString();
                    loginCodePost.password = pvPassword.getTextString(null);
                    loginCodePost.code = pvLoginVerification.getTextString();
                    loginCodePost.roletype = "1";
                    loginCodePost.accountfrom = "YOUR_ACCOUNT_FROM_ID";
                    // The request is sent only when isAgree is true; otherwise the user is told to
                    // accept the agreement first.
                    if(isAgree)
                        loginCodePost.execute(true);
                    else UtilToast.show("请先阅读并同意驼企来《用户协议及隐私条款》");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_agreen:
            case R.id.ll_agreen:
                /*是否同意用户协议*/
                if(isAgree){
                    // The icon and the flag change together, so the checkmark always matches
                    // isAgree.
                    ivAgreen.setImageResource(R.mipmap.img_register_gray_quan);
                    isAgree=false;
                }else{
                    ivAgreen.setImageResource(R.mipmap.img_regoster_gou);
                    isAgree=true;
                }
                break;
            case R.id.ll_protocol:
                /*查看用户协议*/
                startVerifyActivity(ProtocolActivity.class);
                break;
        }
    }
    /**
     * 登录成功的回调
     *
     */
    public void login(String token) {
        //登陆成功 让输入法关闭
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
               /*得到InputMethodManager的实例,
               如果输入法开启,开启后关闭这里是一个关闭方法*/
        if (imm != null) {
            // The decor view's window token targets this window's keyboard, and the flags 0 hide
            // it unconditionally.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            //如果软键盘已经开启，则隐藏它
        }
        // The order is to finish this screen, start the main screen, then hand the token to the
        // callback saved by CheckLoginStartActivity.
        finish();
        startVerifyActivity(MainActivityStaff.class);
        //让callback执行
        LoginCallBack.login(token);
    }


}
