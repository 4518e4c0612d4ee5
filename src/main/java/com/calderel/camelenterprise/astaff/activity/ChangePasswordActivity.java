/*
 * A screen where the user enters the old and new passwords and submits them. On submit, both
 * values are copied into the shared ChangePasswordPost and sent. Every successful response shows
 * its message. Only status 1 closes the screen and hides the keyboard; on failure, only the
 * message is shown.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ChangePasswordPost;
import com.calderel.camelenterprise.view.PasswordLineView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.pl_password)
    PasswordLineView plPassword;
    @BindView(R.id.pl_new_password)
    PasswordLineView plNewPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void initView() {
        setTitleName("修改密码");
        // The hints are set in code on the two custom password inputs, not in the layout.
        plPassword.setHint("请输入原密码(必填）");
        plNewPassword.setHint("请输入新登录密码(必填）");
    }

    /**
     * There is nothing to load; the screen sends data only when submit is clicked.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // If reading either field throws, execute is never reached, so no request is sent and the
        // error is only printed.
        try {
            changePasswordPost.old_password=plPassword.getTextString(null);
            changePasswordPost.new_password=plNewPassword.getTextString(null);
            changePasswordPost.execute(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ChangePasswordPost changePasswordPost = new ChangePasswordPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean b) throws Exception {
            // The message is shown for every successful response, including ones whose status is
            // not 1.
            UtilToast.show(toast);
            if (b.getStatus()==1){
                // The keyboard is hidden using the decor view's window token right after finish,
                // so it does not stay open over the previous screen.
                ChangePasswordActivity.this.finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null, so the keyboard is hidden only when the
                // service exists.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }

        }

        @Override
        public void onFail(String toast, int type, Object b) throws Exception {
            UtilToast.show(toast);
        }
    });
}
