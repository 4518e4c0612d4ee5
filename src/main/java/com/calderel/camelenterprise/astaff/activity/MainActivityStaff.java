package com.calderel.camelenterprise.astaff.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.fragment.CircleFragment;
import com.calderel.camelenterprise.astaff.fragment.MessageListFragment;
import com.calderel.camelenterprise.astaff.fragment.MyFragmentStaff;
import com.calderel.camelenterprise.astaff.fragment.StatisticsFragment;
import com.calderel.camelenterprise.astaff.fragment.WorkerFragmentStaff;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.chat.JWebSClientService;
import com.calderel.camelenterprise.chat.JWebSocketClient;
import com.fenrilio.helper.app.AppCallBack;

/**
 * 员工端主页：工作台、统计、消息、圈子、我的 五个标签页
 */
public class MainActivityStaff extends BaseActivity {

    /**
     * 其他页面通过 getAppCallBack(MainActivityStaff.class) 通知主页
     */
    public interface CallBack extends AppCallBack {
        /** 未读消息数，显示在消息标签上 */
        void onMessageCout(int count);

        /** 打开了推送通知：切到消息标签 */
        void onMessage();
    }

    /** 聊天连接（bindUser 建立）与它的管理；ChatActivity 经它们发送消息 */
    public static JWebSocketClient client;
    public static JWebSClientService jWebSClientService;

    private RadioGroup rgMainTab;
    private TextView tvMessageCount;
    private final Fragment[] tabs = new Fragment[5];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_staff;
    }

    @Override
    protected void initView() {
        rgMainTab = findViewById(R.id.rg_main_tab);
        tvMessageCount = findViewById(R.id.tv_message_count);
        rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        rgMainTab.check(R.id.rb_tab_worker);
        setAppCallBack(new CallBack() {
            @Override
            public void onMessageCout(int count) {
                setMessageCount(count);
            }

            @Override
            public void onMessage() {
                rgMainTab.check(R.id.rb_tab_message);
            }
        });
    }

    @Override
    protected void initData() {
        setMessageCount(BaseApplication.BasePreferences.readMessageCount());
        bindUser();
    }

    private void setMessageCount(int count) {
        BaseApplication.BasePreferences.saveMessageCount(count);
        tvMessageCount.setText(count > 99 ? "99+" : String.valueOf(count));
        tvMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab != null) {
                transaction.hide(tab);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] != null) {
                transaction.add(R.id.main_content, tabs[index]);
            }
        }
        if (tabs[index] != null) {
            transaction.show(tabs[index]);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 标签页的 Fragment（0 工作台、1 统计、2 消息、3 圈子、4 我的）
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new WorkerFragmentStaff();
            case 1:
                return new StatisticsFragment();
            case 2:
                return new MessageListFragment();
            case 3:
                return new CircleFragment();
            case 4:
                return new MyFragmentStaff();
        }
        return null;
    }

    /**
     * 登录后、启动时、切换公司后把当前用户绑定到聊天连接（未连接时先连接）；未登录时不连接
     */
    public static void bindUser() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.readToken())) {
            return;
        }
        if (jWebSClientService == null) {
            jWebSClientService = new JWebSClientService();
        }
        jWebSClientService.bindUser();
    }
}
