package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen when the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class LoginRepliesTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(
            "User/sencode", "{\"code\":200,\"status\":0,\"msg\":\"手机号未注册\",\"message\":\"手机号未注册\"}",
            "User/login_code", "{\"code\":200,\"status\":0,\"msg\":\"验证码错误\",\"message\":\"验证码错误\"}");

    @Test
    public void refusalsShowTheMessageAndChangeNothing() {
        LoginActivityStaff login = Robolectric.buildActivity(LoginActivityStaff.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("13800000000");
        TextView getCode = login.findViewById(R.id.login_get_verification);
        click(login, R.id.login_get_verification);
        await(() -> "手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(getCode.isEnabled());

        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        ((EditText) login.findViewById(R.id.login_verification)).setText("0000");
        click(login, R.id.iv_agreen);
        click(login, R.id.tv_login);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", BaseApplication.BasePreferences.readToken());
        assertTrue(!login.isFinishing());
    }
}
