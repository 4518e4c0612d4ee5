/*
 * Lists the accounts the user can switch to and logs in as the tapped one, using its stored
 * mobile, password and role type. A successful login first closes MainActivityStaff, then clears
 * the stored session values and push alias and tags. Next it saves the new account's token, uid,
 * role and company data, and registers push alias and tags again only when chat right is "1".
 * login() then hides the keyboard, refreshes the staff profile, finishes this screen, starts a new
 * main screen and passes the token on. Finally a MessageEvent is posted.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SwichAccountListAdapter;
import com.calderel.camelenterprise.astaff.fragment.MyFragmentStaff;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.LoginBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.bean.SwichAccountListBean;
import com.calderel.camelenterprise.conn.LoginPost;
import com.calderel.camelenterprise.conn.SwichAccountListPost;
import com.calderel.camelenterprise.jpush.JPushutils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SwitchAccountActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    private SwichAccountListAdapter swichAccountListAdapter;
    /**
     * Loads the switchable accounts once, from initData. The empty view is set when the request
     * ends, whether it succeeded or failed.
     */
    private SwichAccountListPost swichAccountListPost = new SwichAccountListPost(new AsyCallBack<SwichAccountListBean>() {


        @Override
        public void onSuccess(String toast, int what, SwichAccountListBean info) throws Exception {
            if (info.getStatus() == 1) {
                swichAccountListAdapter.setList(info.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            swichAccountListAdapter.setEmptyView(R.layout.no_data);
        }
    });
    private LoginPost loginPost = new LoginPost(new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int what, LoginBean info) throws Exception {
            if (info.getStatus() == 1) {
                // Closes the running main screen before login() starts a new one, so the old
                // account's screen does not stay on the stack.
                ActivityStack.finishActivity(MainActivityStaff.class);
                //清空旧的用户信息
                BaseApplication.BasePreferences.saveToken("");
                BaseApplication.BasePreferences.saveIsBoss(false);
                // Big-boss is written from the new reply right away rather than cleared like the
                // other values.
                BaseApplication.BasePreferences.saveBigBoss(info.getData().getBig_boss());
                BaseApplication.BasePreferences.saveCompanyId("");
                BaseApplication.BasePreferences.saveDepartId("");
                BaseApplication.BasePreferences.saveCompanyName("");

                // Drops the push tags and alias set for the previous account before the new
                // account's values are saved below.
                JPushutils.cleanTags(SwitchAccountActivity.this);
                JPushutils.deleteAlias(SwitchAccountActivity.this);

                //保存最新的用户信息
                BaseApplication.BasePreferences.saveToken(info.getData().getToken());
                BaseApplication.BasePreferences.saveUID(info.getData().getUid());
                BaseApplication.BasePreferences.saveIsBoss(info.getData().isIs_boss());
                // A company id of "0" is stored as an empty string, the same value used when
                // clearing.
                if (info.getData().getLogin_company_id().equals("0")) {
                    BaseApplication.BasePreferences.saveCompanyId("");
                } else {
                    BaseApplication.BasePreferences.saveCompanyId(info.getData().getLogin_company_id());
                }
                BaseApplication.BasePreferences.saveDepartId(info.getData().getLogin_depart_id());
                BaseApplication.BasePreferences.saveChatright(info.getData().getChat_right());
                // Only chat right "1" registers the uid as alias and as the single tag. Otherwise
                // the device keeps neither after the cleanup above.
                if (info.getData().getChat_right().equals("1")) {
                    Set<String> set = new HashSet<>();
                    set.add(info.getData().getUid());
                    JPushutils.setAlias(SwitchAccountActivity.this, info.getData().getUid());
                    JPushutils.setTags(SwitchAccountActivity.this, set);
                }
                // Runs after every preference is saved, so the main screen started inside login()
                // reads the new account.
                login(info.getData().getToken());

                EventBus.getDefault().post(new MessageEvent("the_circle",1));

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
        return R.layout.activity_switch_account;
    }

    @Override
    protected void initView() {
        setTitleName("切换账户");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(swichAccountListAdapter = new SwichAccountListAdapter());
        swichAccountListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        swichAccountListAdapter.setAnimationFirstOnly(false);
        swichAccountListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SwichAccountListBean.DataBean message = (SwichAccountListBean.DataBean) adapter.getData().get(position);
                // Tapping the account already logged in only shows a toast and sends no login
                // request.
                if (message.isNow_login()) {
                    UtilToast.show("当前账号已登录");
                } else {
                    loginPost.mobile = message.getMobile();
                    loginPost.password = message.getPassword();
                    // Role type is turned into a string by concatenation because the request field
                    // takes text.
                    loginPost.roletype = message.getRoletype() + "";
                    loginPost.execute();
                }
            }
        });
    }

    @Override
    protected void initData() {
        swichAccountListPost.execute(true);
    }


    /**
     * Hides the soft keyboard, asks MyFragmentStaff's registered callback to reload profile info,
     * and closes this screen. It then starts MainActivityStaff and hands the token to
     * LoginActivityStaff.LoginCallBack.
     */
    public void login(String token) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // Any exception from looking up or casting the callback is ignored, so the account switch
        // still finishes.
        try {
            ((MyFragmentStaff.CallBack) getAppCallBack(MyFragmentStaff.class)).onRefeshInfo();
        } catch (Exception e) {
        }
        finish();
        startVerifyActivity(MainActivityStaff.class);
        LoginActivityStaff.LoginCallBack.login(token);
    }
}
