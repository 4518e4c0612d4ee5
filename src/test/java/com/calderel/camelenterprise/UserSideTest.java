/*
 * Drives the common-user login, registration and password-reset screens under Robolectric,
 * starting each test from a fresh LoginActivityUser built in openLogin. Each test checks the form
 * fields posted to the API server of the ApiServerRule, the toasts, and which activity is started
 * next. Input goes in through type, which finds an EditText either in the whole window or inside a
 * given row view. Refused input is checked by asserting that no request was logged. The last test
 * calls the Bugly upgrade listener set at application start directly, with and without an
 * UpgradeInfo.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.auser.activity.FindPasswordActivityUser;
import com.calderel.camelenterprise.auser.activity.LoginActivityUser;
import com.calderel.camelenterprise.auser.activity.RegisterActivityUser;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bugly.UpgradeActivity;
import com.calderel.camelenterprise.publicactivity.SelectIdentityActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** The common-user screens (reached only by an explicit intent) and the Bugly upgrade hook. */
@RunWith(RobolectricTestRunner.class)
public class UserSideTest {
    /**
     * Tests read posted fields through api.fields and replace a path's reply with api.reply, which
     * must happen before the click that sends the request.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Rebuilt by openLogin before every test, so no state carries over between tests.
     */
    private LoginActivityUser login;

    @Before
    public void openLogin() {
        Application app = RuntimeEnvironment.getApplication();
        login = Robolectric.buildActivity(LoginActivityUser.class, new Intent(app, LoginActivityUser.class)).setup().get();
    }

    /**
     * A row of 0 searches the whole window. Any other value looks the field up inside the view
     * with that id, which tells apart fields sharing an id, such as et_content in ce_user_name and
     * ce_company_name.
     */
    private static void type(Activity activity, int row, int field, String text) {
        View parent = row == 0 ? activity.getWindow().getDecorView() : activity.findViewById(row);
        ((EditText) parent.findViewById(field)).setText(text);
    }

    @Test
    public void loginSavesTheTokenForPushAndOpensTheMainScreen() {
        type(login, 0, R.id.login_username, "13800000002");
        type(login, 0, R.id.login_password, "abc123");
        click(login, R.id.tv_login);
        Map<String, String> fields = api.fields("User/login");
        assertEquals("13800000002", fields.get("mobile"));
        assertEquals("abc123", fields.get("password"));
        // roletype 2 is posted although no input sets it.
        assertEquals("2", fields.get("roletype"));
        // After the reply the login finishes, and the reply's token is saved. It is then passed to
        // setTags as the alias and as the only tag, as the JPushStandIn log shows.
        await(login::isFinishing);
        assertEquals("tk-sample-0011", BaseApplication.BasePreferences.readToken());
        assertTrue(ShadowLog.getLogsForTag("JPushStandIn").stream()
                .anyMatch(log -> log.msg.startsWith("setTags") && log.msg.contains("alias=tk-sample-0011, tags=[tk-sample-0011]")));
        follow(login, MainActivityStaff.class);
    }

    @Test
    public void loginRefusalsKeepTheScreenAndIdentityLinkGoesBack() throws Exception {
        // An empty username is refused before any request is logged.
        click(login, R.id.tv_login);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(api.server.requests().isEmpty());

        // The User/login reply becomes status 0 with a message. The screen toasts that message,
        // saves no token and stays open.
        api.reply("User/login", "{\"code\":200,\"status\":0,\"msg\":\"密码错误\"}");
        type(login, 0, R.id.login_username, "13800000002");
        type(login, 0, R.id.login_password, "abc999");
        click(login, R.id.tv_login);
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", BaseApplication.BasePreferences.readToken());
        assertFalse(login.isFinishing());

        // tv_select_identity finishes the login and starts SelectIdentityActivity.
        click(login, R.id.tv_select_identity);
        assertTrue(login.isFinishing());
        follow(login, SelectIdentityActivity.class);
    }

    @Test
    public void registerSendsCodeRequestThenTheNewAccount() {
        click(login, R.id.tv_create_an_account);
        RegisterActivityUser register = follow(login, RegisterActivityUser.class);
        type(register, R.id.ce_user_name, R.id.et_content, "李四");
        type(register, R.id.ce_company_name, R.id.et_content, "驼企来样板厂");
        type(register, 0, R.id.login_username, "13800000003");
        click(register, R.id.login_get_verification);
        Map<String, String> code = api.fields("User/sencode");
        assertEquals("13800000003", code.get("mobile"));
        // from 1 marks the code request as a registration; the reset screen sends 2 for the same
        // path.
        assertEquals("1", code.get("from"));
        // The verification button turns disabled after the code request, and the test waits for
        // this before going on.
        await(() -> !register.findViewById(R.id.login_get_verification).isEnabled());

        type(register, 0, R.id.login_verification, "1234");
        type(register, 0, R.id.login_password, "abc123");
        // iv_agreen ticks the agreement. Without it, registration is refused, as the next test
        // shows.
        click(register, R.id.iv_agreen);
        click(register, R.id.tv_login);
        Map<String, String> fields = api.fields("User/reg");
        assertEquals("李四", fields.get("name"));
        assertEquals("驼企来样板厂", fields.get("company_name"));
        assertEquals("13800000003", fields.get("mobile"));
        assertEquals("1234", fields.get("code"));
        assertEquals("abc123", fields.get("password"));
        await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerNeedsTheNamesAndTheAgreement() {
        click(login, R.id.tv_create_an_account);
        RegisterActivityUser register = follow(login, RegisterActivityUser.class);
        // With every field empty, the name check is the first to refuse.
        click(register, R.id.tv_login);
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        type(register, R.id.ce_user_name, R.id.et_content, "李四");
        type(register, R.id.ce_company_name, R.id.et_content, "驼企来样板厂");
        type(register, 0, R.id.login_username, "13800000003");
        type(register, 0, R.id.login_verification, "1234");
        type(register, 0, R.id.login_password, "abc123");
        // With everything filled in but the agreement unticked, the form is refused: no request is
        // logged and the screen stays open.
        click(register, R.id.tv_login);
        assertEquals("请先阅读并同意驼企来《用户协议及隐私条款》", ShadowToast.getTextOfLatestToast());
        assertTrue(api.server.requests().isEmpty());
        assertFalse(register.isFinishing());
    }

    @Test
    public void findPasswordSendsCodeRequestThenTheNewPassword() {
        click(login, R.id.tv_forget_password);
        FindPasswordActivityUser find = follow(login, FindPasswordActivityUser.class);
        type(find, 0, R.id.login_username, "13800000002");
        click(find, R.id.login_get_verification);
        assertEquals("2", api.fields("User/sencode").get("from"));
        await(() -> !find.findViewById(R.id.login_get_verification).isEnabled());

        type(find, 0, R.id.login_verification, "5678");
        // Both password fields use the id login_password, so each is reached through its row,
        // pl_password or pl_sure_password.
        type(find, R.id.pl_password, R.id.login_password, "new123");
        type(find, R.id.pl_sure_password, R.id.login_password, "new123");
        click(find, R.id.tv_login);
        Map<String, String> fields = api.fields("User/confirm_password");
        assertEquals("13800000002", fields.get("mobile"));
        assertEquals("5678", fields.get("code"));
        assertEquals("new123", fields.get("password"));
        await(find::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findPasswordRefusesDifferentPasswords() {
        click(login, R.id.tv_forget_password);
        FindPasswordActivityUser find = follow(login, FindPasswordActivityUser.class);
        type(find, 0, R.id.login_username, "13800000002");
        type(find, 0, R.id.login_verification, "5678");
        type(find, R.id.pl_password, R.id.login_password, "new123");
        type(find, R.id.pl_sure_password, R.id.login_password, "new456");
        // Different passwords are refused before any request is sent.
        click(find, R.id.tv_login);
        assertEquals("两次密码输入不符", ShadowToast.getTextOfLatestToast());
        assertTrue(api.server.requests().isEmpty());
    }

    /**
     * The start initialises Bugly (BaseApplication.initBug → BuglyManager.init) without stopping.
     * Bugly's server can't be had, so Beta.getUpgradeInfo() stays null and UpgradeActivity itself
     * can't be shown; its opener, the upgrade listener, is driven as Bugly would call it.
     */
    @Test
    public void startInitialisesBuglyAndItsListenerOpensTheUpgradeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Application start has already installed the listener and allowed MainActivityStaff to
        // show the upgrade.
        assertNotNull(Beta.upgradeListener);
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivityStaff.class));
        assertNull(Beta.getUpgradeInfo());
        // Clears anything the start queued, so getNextStartedActivity sees only what the listener
        // starts.
        shadowOf(app).clearNextStartedActivities();

        // A null UpgradeInfo starts nothing.
        Beta.upgradeListener.onUpgrade(-1, null, false, false);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Bugly builds UpgradeInfo only from its server's strategy record; a bare instance (no
        // constructor run, all fields empty) stands for one, as the listener only checks for null.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object bare = unsafe.getType().getMethod("allocateInstance", Class.class).invoke(unsafe.get(null), UpgradeInfo.class);
        Beta.upgradeListener.onUpgrade(0, (UpgradeInfo) bare, false, false);
        Intent upgrade = shadowOf(app).getNextStartedActivity();
        // A non-null UpgradeInfo starts UpgradeActivity with FLAG_ACTIVITY_NEW_TASK set.
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertTrue((upgrade.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
