/*
 * Drives the staff login screen against the local API server that ApiServerRule holds. Each test
 * arrives the way a user does, through the launch and identity screens, then fills fields and taps
 * buttons. Because replies arrive asynchronously, results are read by polling with await for a
 * recorded request, a toast or the screen finishing. A test can replace a path's canned reply with
 * api.reply before acting, which is how refusals and a company-less login are produced.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.activity.ProtocolActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.dialog.LoadingDialog;
import com.calderel.camelenterprise.publicactivity.LaunchActivity;
import com.calderel.camelenterprise.publicactivity.SelectIdentityActivity;

import apiserver.ApiServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The rule owns the server for each test: api.server records the requests per path and
     * api.reply swaps the reply a path gives.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private LoginActivityStaff login;

    /** From the start, through the identity screen, as a staff member does. */
    @Before
    public void openLogin() {
        BaseApplication.BasePreferences.saveIsGuide(true);
        SelectIdentityActivity identity = follow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), SelectIdentityActivity.class);
        // No identity is tapped, yet confirming still leads to the staff login, so staff is the
        // choice the identity screen starts with.
        click(identity, R.id.tv_sure);
        login = follow(identity, LoginActivityStaff.class);
    }

    private void type(int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /**
     * A valid 11-digit mobile and a 6-character password are fixed, so only the code and the tick
     * decide the outcome. The tick is tapped only when agree is true, because each tap toggles it.
     */
    private void logIn(String code, boolean agree) {
        type(R.id.login_username, "13800000000");
        type(R.id.login_password, "abc123");
        type(R.id.login_verification, code);
        if (agree) click(login, R.id.iv_agreen);
        click(login, R.id.tv_login);
    }

    /**
     * Polls until the server has recorded a request on path, then returns the most recent one,
     * whose fields are the form values sent.
     */
    private ApiServer.Request awaitRequest(String path) {
        await(() -> api.server.last(path) != null);
        return api.server.last(path);
    }

    @Test
    public void getCodeSendsTheMobileAndStartsTheCountdown() {
        type(R.id.login_username, "13800000000");
        TextView getCode = login.findViewById(R.id.login_get_verification);
        click(login, R.id.login_get_verification);
        Map<String, String> fields = awaitRequest("User/sencode").fields;
        assertEquals("13800000000", fields.get("mobile"));
        assertEquals("3", fields.get("from"));
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A disabled get-code button shows the countdown started after the success toast.
        assertFalse(getCode.isEnabled());
        // execute(true): the loading dialog was shown while the request ran
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusalsShowTheMessageAndChangeNothing() throws Exception {
        // code 200 with status 0 is a refusal: the server's msg is shown as a toast and nothing
        // else changes.
        api.reply("User/sencode", "{\"code\":200,\"status\":0,\"msg\":\"手机号未注册\"}");
        api.reply("User/login_code", "{\"code\":200,\"status\":0,\"msg\":\"验证码错误\"}");
        type(R.id.login_username, "13800000000");
        click(login, R.id.login_get_verification);
        await(() -> "手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The button is still enabled after the refused code request, so no countdown was started.
        assertTrue(login.findViewById(R.id.login_get_verification).isEnabled());

        logIn("0000", true);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty token shows the refused login stored no session.
        assertEquals("", BaseApplication.BasePreferences.readToken());
        assertFalse(login.isFinishing());
    }

    /**
     * The checks run in a fixed order: mobile format, then password length, then an empty code.
     * Each step corrects the field that failed so the next check is reached. "1380000" has 7
     * digits and fails the format check; "abc12" has 5 characters and fails the minimum of 6.
     */
    @Test
    public void inputChecksStopTheRequest() {
        click(login, R.id.iv_agreen);
        type(R.id.login_username, "1380000");
        click(login, R.id.tv_login);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        type(R.id.login_username, "13800000000");
        type(R.id.login_password, "abc12");
        click(login, R.id.tv_login);
        assertEquals("密码不能小于6位", ShadowToast.getTextOfLatestToast());
        type(R.id.login_password, "abc123");
        click(login, R.id.tv_login);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // No request reached the server, so every check runs before any network call.
        assertTrue(api.server.requests().isEmpty());
    }

    @Test
    public void agreementTickToggles() {
        // Each tap swaps the tick's drawable between the ticked image and the empty circle; the
        // resource a drawable was created from tells which one is shown.
        ImageView tick = login.findViewById(R.id.iv_agreen);
        click(login, R.id.iv_agreen);
        assertEquals(R.mipmap.img_regoster_gou, shadowOf(tick.getDrawable()).getCreatedFromResId());
        click(login, R.id.iv_agreen);
        assertEquals(R.mipmap.img_register_gray_quan, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loginWithoutTheAgreementSendsNothing() {
        logIn("1234", false);
        // Every field is valid here, so only the missing tick stops the login, with the agreement
        // toast and no request at all.
        assertEquals("请先阅读并同意驼企来《用户协议及隐私条款》", ShadowToast.getTextOfLatestToast());
        assertTrue(api.server.requests().isEmpty());
    }

    @Test
    public void agreementLinkShowsTheServersText() {
        click(login, R.id.ll_protocol);
        ProtocolActivity protocol = follow(login, ProtocolActivity.class);
        // The protocol screen fetches its text from Index/regrule and loads it into the WebView as
        // data, so the test waits for the request and then for the load.
        awaitRequest("Index/regrule");
        WebView page = protocol.findViewById(R.id.cv_webview);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("用户协议及隐私条款"));
    }

    @Test
    public void loginSavesTheSessionAndOpensTheMainScreen() {
        logIn("1234", true);
        Map<String, String> fields = awaitRequest("User/login_code").fields;
        assertEquals("13800000000", fields.get("mobile"));
        assertEquals("abc123", fields.get("password"));
        assertEquals("1234", fields.get("code"));
        // roletype "1" is the same value the identity screen stores for staff.
        assertEquals("1", fields.get("roletype"));
        // The screen finishes only after the session is saved, so waiting for it keeps the
        // preference reads below from running too early.
        await(login::isFinishing);
        // These values come from the server's canned login reply, not from anything typed.
        assertEquals("tk-sample-0001", BaseApplication.BasePreferences.readToken());
        assertEquals("12", BaseApplication.BasePreferences.readCompanyId());
        assertEquals("3", BaseApplication.BasePreferences.readDepartId());
        assertFalse(BaseApplication.BasePreferences.readIsBoss());
        follow(login, MainActivityStaff.class);
        // login() hands the token on to the callback that the start set: no callback may have failed
        assertTrue(ShadowLog.getLogsForTag("AsyHttp").stream().noneMatch(log -> log.throwable != null));
    }

    @Test
    public void companyZeroIsStoredAsNoCompany() throws Exception {
        // A reply with login_company_id "0" is stored as no company, an empty id; is_boss,
        // big_boss and chat_right are stored as they come.
        api.reply("User/login_code", "{\"code\":200,\"status\":1,\"msg\":\"登录成功\",\"data\":{\"token\":\"tk-2\","
                + "\"uid\":\"1002\",\"big_boss\":\"1\",\"is_boss\":true,\"login_company_id\":\"0\",\"login_depart_id\":\"0\",\"chat_right\":\"1\"}}");
        logIn("1234", true);
        await(login::isFinishing);
        assertEquals("", BaseApplication.BasePreferences.readCompanyId());
        assertTrue(BaseApplication.BasePreferences.readIsBoss());
        assertEquals("1", BaseApplication.BasePreferences.readBigBoss());
        assertEquals("1", BaseApplication.BasePreferences.readChatright());
    }
}
