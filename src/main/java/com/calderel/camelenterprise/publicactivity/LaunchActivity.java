/*
 * Decides the first screen from saved preferences and then closes itself. It also installs the
 * login callback that binds the user on the main screen.
 */
package com.calderel.camelenterprise.publicactivity;

import android.os.Bundle;

import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.base.BaseApplication;
import com.fenrilio.helper.activity.AppActivity;

/**
 * 启动页：第一次启动进新手引导，未登录进选择身份，已登录进主页
 */
public class LaunchActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LoginActivityStaff.login() hands the token to this callback after it opens the main screen.
        LoginActivityStaff.LoginCallBack = new LoginActivityStaff.LoginCallBack() {
            @Override
            public void login(String token) {
                MainActivityStaff.bindUser();
            }
        };
        // The guide check comes first, so a user who has not seen the guide goes there even with a
        // saved token. Only after the guide does an empty token send the user to choose an
        // identity.
        if (!BaseApplication.BasePreferences.readIsGuide()) {
            startVerifyActivity(GuideActivity.class);
        } else if (BaseApplication.BasePreferences.readToken().equals("")) {
            startVerifyActivity(SelectIdentityActivity.class);
        } else {
            startVerifyActivity(MainActivityStaff.class);
        }
        // Closing the launch page keeps it off the back stack, so Back from the next screen does
        // not return here.
        finish();
    }
}
