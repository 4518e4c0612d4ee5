package com.calderel.camelenterprise.astaff.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.ChatActivity;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.adapter.PrivateLetterListAdapter;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseFragment;
import com.calderel.camelenterprise.bean.ChatBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.bean.PrivateLetterListBean;
import com.calderel.camelenterprise.conn.PrivateLetterListPost;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.calderel.camelenterprise.utils.RxEncodeTool;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的私信fragment
 */
public class PrivateLetterListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    private int nextPagenumber;
    private PrivateLetterListAdapter privateLetterListAdapter;
    private PrivateLetterListBean privateLetterListBean;
    private String keywords;
    private int pos;

    // 我的私信
    private PrivateLetterListPost privateLetterListPost = new PrivateLetterListPost(new AsyCallBack<PrivateLetterListBean>() {
        @Override
        public void onSuccess(String msg, int code, PrivateLetterListBean privateLetterListBean) throws Exception {
            if (privateLetterListBean.getStatus() == 1) {
                privateLetterListAdapter.setList(privateLetterListBean.getData().getList());
                PrivateLetterListFragment.this.privateLetterListBean = privateLetterListBean;
                setMessagrCount(privateLetterListBean.getData().getUnread());
            } else {
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String msg, int code, Object t) throws Exception {
            UtilToast.show(msg);
        }

        @Override
        public void onEnd(String msg, int code) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            privateLetterListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //EventBus注册方法
        EventBus.getDefault().register(this);
        setAppCallBack(new CallBack());
        initData();
        initView();
    }



    private void initView() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                privateLetterListPost.company_id = BaseApplication.BasePreferences.readCompanyId();
                privateLetterListPost.execute(true);
            }
        });
        privateLetterListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (BaseApplication.BasePreferences.readChatright().equals("1")) {
                    PrivateLetterListBean.DataBean.ListBean item = (PrivateLetterListBean.DataBean.ListBean) adapter.getData().get(position);
                    if (BaseApplication.BasePreferences.readMessageCount() > 0) {
                        setMessagrCount(BaseApplication.BasePreferences.readMessageCount() - item.getUnread_count());
                    }
                    item.setUnread_count(0);
                    privateLetterListAdapter.notifyDataSetChanged();
                    ChatActivity.StartActivity(getContext(), item.getChat_name(), item.getChat_id());
                } else {
                    UtilToast.show("暂无权限");
                }

            }
        });
    }

    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(privateLetterListAdapter = new PrivateLetterListAdapter());
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        privateLetterListPost.company_id = BaseApplication.BasePreferences.readCompanyId();
        privateLetterListPost.execute(true);
    }

    public class CallBack implements AppCallBack {
        public void onRefreshToken() {
            privateLetterListPost.company_id = BaseApplication.BasePreferences.readCompanyId();
            privateLetterListPost.execute(false);
        }

        public void onRefresh() {
            privateLetterListPost.execute(false);
        }

        public void onRefresh(String msg) {
            ChatBean chatBean = GsonUtil.GsonToBean(msg, ChatBean.class);
            PrivateLetterListBean.DataBean.ListBean listBean = new PrivateLetterListBean.DataBean.ListBean();
            if (chatBean.getType().equals("send") || chatBean.getType().equals("receive")) {
                int unread_count = 0;
                for (int j = 0; j < privateLetterListAdapter.getData().size(); j++) {
                    PrivateLetterListBean.DataBean.ListBean listBean1 = privateLetterListAdapter.getData().get(j);
                    if (chatBean.getData().getChat_id().equals(listBean1.getChat_id())) {
                        // 消息数量累加
                        unread_count = listBean1.getUnread_count() + 1;
                        privateLetterListAdapter.getData().remove(listBean1);
                        break;
                    }
                }

                if (chatBean.getType().equals("send")) {
                    listBean.setChat_head(chatBean.getData().getChat_head());
                } else {
                    listBean.setChat_head(chatBean.getData().getChat_head());
                }
                listBean.setUnread_count(unread_count);
                listBean.setChat_id(chatBean.getData().getChat_id());
                listBean.setChat_name(chatBean.getData().getChat_name());
                listBean.setMsg_type(chatBean.getData().getMsg_type());
                listBean.setLast_time(chatBean.getData().getLast_time());
                listBean.setLast_msg(RxEncodeTool.urlDecode(chatBean.getData().getLast_msg()));
                privateLetterListAdapter.getData().add(0, listBean);
                privateLetterListAdapter.notifyDataSetChanged();
            }

            if (chatBean.getType().equals("receive")) {
                setMessagrCount(BaseApplication.BasePreferences.readMessageCount() + 1);
            }

        }


        public void onClean(String chat_id, String chat_name) {
            for (int i = 0; i < privateLetterListAdapter.getData().size(); i++) {
                PrivateLetterListBean.DataBean.ListBean listBean = privateLetterListAdapter.getData().get(i);
                if (chat_id.equals(listBean.getChat_id())) {
                    if (BaseApplication.BasePreferences.readMessageCount() > 0) {
                        setMessagrCount(BaseApplication.BasePreferences.readMessageCount() - listBean.getUnread_count());
                    }
                    listBean.setUnread_count(0);
                    listBean.setChat_name(chat_name);
                    break;
                }
            }
            privateLetterListAdapter.notifyDataSetChanged();
        }
    }

    public static PrivateLetterListFragment newInstance() {

        return new PrivateLetterListFragment();
    }

    @Subscribe
    public void onMoonEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        int flag = messageEvent.getFlag();
        if (message.equals("the_circle") && flag == 1) {
            privateLetterListPost.company_id = BaseApplication.BasePreferences.readCompanyId();
            privateLetterListPost.execute(false);
        }
    }


    @OnClick({ R.id.tv_search})
    public void onClick() {
        keywords = etSearch.getText().toString();
        privateLetterListPost.keywords = etSearch.getText().toString();
        privateLetterListPost.execute(true);
    }

    private void setMessagrCount(int count) {
        try {
            MainActivityStaff.CallBack callBack = (MainActivityStaff.CallBack) BaseApplication.INSTANCE.getAppCallBack(MainActivityStaff.class);
            callBack.onMessageCout(count);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_private_letter_list;
    }




}
