// Stand-in for the maker's helper library class com.fenrilio.helper.fragment.AppV4Fragment, written from the app's calls.
package com.fenrilio.helper.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppCallBack;

/** Base fragment: starts screens and registers its AppCallBack under its class. */
public class AppV4Fragment extends Fragment {
    private AppCallBack appCallBack;

    /** Starts the activity of class cls. */
    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    /** Registers appCallBack under this fragment's class. */
    public void setAppCallBack(AppCallBack appCallBack) {
        this.appCallBack = appCallBack;
        AppApplication.INSTANCE.setAppCallBack(getClass(), appCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appCallBack != null && AppApplication.INSTANCE != null) {
            AppApplication.INSTANCE.removeAppCallBack(getClass(), appCallBack);
        }
    }
}
