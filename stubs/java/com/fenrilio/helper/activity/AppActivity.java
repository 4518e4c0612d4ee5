// Stand-in for the maker's helper library class com.fenrilio.helper.activity.AppActivity, written from the app's calls.
package com.fenrilio.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppCallBack;

/** Base activity: starts screens and registers its AppCallBack. */
public class AppActivity extends AppCompatActivity {
    private AppCallBack appCallBack;
    /** This activity, for the subclasses' Intents and dialogs. */
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appCallBack != null && AppApplication.INSTANCE != null) {
            AppApplication.INSTANCE.removeAppCallBack(getClass(), appCallBack);
        }
    }

    /** Starts the activity of class cls. */
    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Registers appCallBack under this activity's class. */
    public void setAppCallBack(AppCallBack appCallBack) {
        this.appCallBack = appCallBack;
        AppApplication.INSTANCE.setAppCallBack(getClass(), appCallBack);
    }

    public <A extends AppCallBack> A getAppCallBack(Class<?> cls) {
        return AppApplication.INSTANCE.getAppCallBack(cls);
    }
}
