/*
 * Shows one chat conversation: it loads message history page by page over HTTP, sends typed text
 * over a shared WebSocket client held by MainActivityStaff, and appends incoming socket messages
 * to the list. initView reads name and chat_id from the launching intent and registers CallBack
 * with the base activity so socket messages reach onMessage; initData then requests page 1.
 * Pulling down fetches the page number returned with the previous response and prepends that page,
 * until the number is 0. Leaving the screen or renaming the contact passes the chat id and current
 * name to the private-letter list's callback.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.ChatHistoryAdapter;
import com.calderel.camelenterprise.astaff.fragment.PrivateLetterListFragment;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ChatBean;
import com.calderel.camelenterprise.bean.ChatHistoryBean;
import com.calderel.camelenterprise.bean.ChatInfo;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.ChatHistoryPost;
import com.calderel.camelenterprise.conn.EditRemarkPost;
import com.calderel.camelenterprise.dialog.EditRemarkPopupView;
import com.calderel.camelenterprise.face.FaceRelativeLayout;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.calderel.camelenterprise.utils.RxEncodeTool;
import com.calderel.camelenterprise.utils.SoftHideKeyBoardUtil;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * @desc: 聊天
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.chat_rv)
    RecyclerView chatRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_face)
    ImageView btnFace;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.et_sendmessage)
    EditText etSendmessage;
    @BindView(R.id.textbox_ll)
    LinearLayout textboxLl;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.vp_contains)
    ViewPager vpContains;
    @BindView(R.id.iv_image)
    LinearLayout ivImage;
    @BindView(R.id.ll_facechoose)
    RelativeLayout llFacechoose;
    @BindView(R.id.FaceRelativeLayout)
    FaceRelativeLayout FaceRelativeLayout;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.image_ll)
    LinearLayout imageLl;
    @BindView(R.id.chat_ll)
    LinearLayout chatLl;

    /**
     * Time of the last click that was allowed to send, compared against in isFastDoubleClick.
     */
    private long lastClickTime;
    /**
     * Latest successful history response; it stays null until one arrives, and sendMsg takes
     * user_id and chat_id from it, so nothing can be sent before the first page loads.
     */
    private ChatHistoryBean chatHistoryBean;
    private ChatHistoryAdapter chatHistoryAdapter;
    /**
     * Page number to fetch on the next pull-down, taken from each response; 0 means there is no
     * earlier page.
     */
    private int nextPagenumber;
    private String chat_id;
    /**
     * Title shown for the chat; it is replaced by the remark after a successful edit and passed to
     * the list callback on exit.
     */
    private String name;

    /**
     * One request object serves both the first load and older pages, so p and chat_id must be set
     * on it before each execute.
     */
    private ChatHistoryPost chatHistoryPost = new ChatHistoryPost(new AsyCallBack<ChatHistoryBean>() {
        @Override
        public void onSuccess(String toast, int infoCode, ChatHistoryBean o) throws Exception {
            if (o.getStatus() == 1) {
                chatHistoryBean = o;
                nextPagenumber = o.getData().getNext();
                // infoCode 0 replaces the list and jumps to the newest message; any other code
                // inserts the page at index 0, above the messages already shown, without
                // scrolling.
                if (infoCode == 0) {
                    chatHistoryAdapter.setList(o.getData().getList());
                    scrollToBottom();
                } else {
                    chatHistoryAdapter.addData(0, o.getData().getList());
                }
            } else
                UtilToast.show(toast);
        }

        @Override
        public void onFail(String err, int errorNo, Object o) throws Exception {
            UtilToast.show(err);
        }

        @Override
        public void onEnd(String err, int errorNo) throws Exception {
            // Runs after both success and failure, so the pull-down header always stops spinning;
            // it also sets the layout shown when the list has no items.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            chatHistoryAdapter.setEmptyView(R.layout.no_data);
        }
    });

    private EditRemarkPost editRemarkPost = new EditRemarkPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int infoCode, InfoBean o) throws Exception {
            if (o.getStatus() == 1) {
                // The new remark was stored on the request in onSelect; it becomes the name now.
                name = editRemarkPost.chat_desc;
                setTitleName(name);
                // Tells the conversation list about the new name so its row matches; any exception
                // from the lookup or the call is caught and ignored.
                try {
                    ((PrivateLetterListFragment.CallBack) BaseApplication.INSTANCE.
                            getAppCallBack(PrivateLetterListFragment.class)).onClean(chat_id,name);
                } catch (Exception e) {

                }
            }
            // The server's message is shown whether or not the status was 1.
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String err, int errorNo, Object o) throws Exception {
            UtilToast.show(err);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // Registers the handler that receives socket messages for this screen, see
        // CallBack.onMessage.
        setAppCallBack(new CallBack());
        name = getIntent().getStringExtra("name");
        chat_id = getIntent().getStringExtra("chat_id");
        setTitleName(getIntent().getStringExtra("name"));
        SoftHideKeyBoardUtil.assistActivity(this);
        chatRv.setLayoutManager(new LinearLayoutManager(this));
        chatRv.setAdapter(chatHistoryAdapter = new ChatHistoryAdapter());
        // Only pull-down is used, and it loads older history; load-more at the bottom stays off,
        // so onLoadMore has nothing to do.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (nextPagenumber != 0) {//还有更早的一页
                    // Sets p and chat_id before executing because the request object is shared
                    // with initData.
                    chatHistoryPost.p = nextPagenumber;
                    chatHistoryPost.chat_id = chat_id;
                    chatHistoryPost.execute(1, false);
                } else {
                    // With no earlier page the header is closed and marked as having no more data,
                    // so later pulls end at once.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void initData() {
        // The first load starts at page 1; the response's next field then drives every later pull.
        chatHistoryPost.p = 1;
        chatHistoryPost.chat_id = chat_id;
        chatHistoryPost.execute(true);
    }

    /**
     * 滚动到底部
     */
    private void scrollToBottom() {
        ((LinearLayoutManager) chatRv.getLayoutManager()).scrollToPositionWithOffset(getBottomDataPosition(), 0);
    }


    /**
     * 获取最后一条位置
     */
    private int getBottomDataPosition() {
        // Index of the last message counting header rows, e.g. 1 header and 20 messages gives 1 +
        // 20 - 1 = 20; with no headers and no messages it is -1.
        return chatHistoryAdapter.getHeaderLayoutCount() + chatHistoryAdapter.getData().size() - 1;
    }

    /**
     * Launches the chat; these two extras are the only inputs initView reads.
     */
    public static void StartActivity(Context context,
                                     String name, String chat_id) {
        context.startActivity(new Intent(context, ChatActivity.class).
                putExtra("name", name).
                putExtra("chat_id", chat_id));
    }

    @OnClick({R.id.menu_back, R.id.title_right_image, R.id.iv_select_img,
            R.id.et_sendmessage, R.id.img_send, R.id.iv_chat_hs, R.id.iv_chat_jj,
            R.id.iv_chat_zf
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_back://返回
                finish();
                // Notifies the list after finish so it can update the row for this chat with the
                // current name; exceptions are caught and ignored.
                try {
                    ((PrivateLetterListFragment.CallBack) BaseApplication.INSTANCE.
                            getAppCallBack(PrivateLetterListFragment.class)).onClean(chat_id,name);
                } catch (Exception e) {

                }
                break;
            case R.id.title_right_image://备注
                // The dialog's callback stores the text and chat id on the request and sends it;
                // the title changes only when the server reports status 1.
                new XPopup
                        .Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(new EditRemarkPopupView(ChatActivity.this, new EditRemarkPopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect(String chat_desc) {
                                // Stored on the request so the success handler can show it as
                                // the title.
                                editRemarkPost.chat_desc = chat_desc;
                                editRemarkPost.chat_id = chat_id;
                                editRemarkPost.execute(true);
                            }
                        }))
                        .show();
                break;
            case R.id.iv_select_img://图片
                UtilToast.show("敬请期待");
                break;
            case R.id.img_send://发送消息

                // Sends only when more than 300 ms have passed since the last accepted send, e.g.
                // a tap at 1000 ms after one accepted at 800 ms is refused with a toast.
                if (isFastDoubleClick()){
                    sendMsg("text");
                }else{
                    UtilToast.show("请勿频繁发送消息");
                }
                break;
            case R.id.iv_chat_hs:
                UtilToast.show("敬请期待");
                break;
            case R.id.iv_chat_jj:
                UtilToast.show("敬请期待");
                break;
            case R.id.iv_chat_zf:
                UtilToast.show("敬请期待");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same list notification as the back button, because the system back key does not go
        // through onClick.
        try {
            ((PrivateLetterListFragment.CallBack) BaseApplication.INSTANCE.
                    getAppCallBack(PrivateLetterListFragment.class)).onClean(chat_id,name);
        } catch (Exception e) {

        }
    }

    /**
     * 距上次有效点击超过300毫秒时返回true并记录本次时间
     */
    public boolean isFastDoubleClick() {
        // lastClickTime starts at 0, so the first click passes; refused clicks do not update it,
        // so the 300 ms window counts from the last accepted one.
        if (System.currentTimeMillis() - lastClickTime > 300) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public void sendMsg(String type) {
        // Four checks in order: some text, an open socket, a stored token, a loaded history. With
        // no token or history nothing is sent and nothing is shown.
        if (!TextUtils.isEmpty(etSendmessage.getText().toString())) {
            if (MainActivityStaff.client != null && MainActivityStaff.client.isOpen()) {
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readToken()) && chatHistoryBean != null){
                    // Builds the outgoing packet from the loaded history's ids and the stored
                    // company id; the text is URL-encoded here and decoded again in onMessage. The
                    // input is not cleared here but when the server sends back a message of type
                    // send.
                    ChatInfo info = new ChatInfo();
                    info.setType(type);
                    info.setPort("tql");
                    info.setUser_id(chatHistoryBean.getData().getUser_id());
                    info.setChat_id(chatHistoryBean.getData().getChat_id());
                    info.setCompany_id(BaseApplication.BasePreferences.readCompanyId());
                    info.setMsg(RxEncodeTool.urlEncode(etSendmessage.getText().toString()));
                    MainActivityStaff.jWebSClientService.sendMsg(GsonUtil.BeanToJson(info));
                }
            } else {
                // Only a missing or closed socket produces the reconnect prompt; empty text gets a
                // toast instead.
                showReconn("连接已断开，请尝试重新连接");
            }
        } else {
            UtilToast.show("请输入您要发送的消息");
        }
    }

    public void showReconn(String msg) {
        try {
            // LENGTH_INDEFINITE keeps the bar shown until it is dismissed or its action is tapped;
            // the action reconnects the shared socket and asks the list to refresh.
            Snackbar snackbar = Snackbar.make(chatLl, msg, Snackbar.LENGTH_INDEFINITE).setAction("重连", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 重连
                    MainActivityStaff.jWebSClientService.reconnectWs();
                    try {
                        ((PrivateLetterListFragment.CallBack) BaseApplication.INSTANCE.
                                getAppCallBack(PrivateLetterListFragment.class)).onRefresh();
                    }catch (Exception e){

                    }

                }
            });
            snackbar.setActionTextColor(Color.parseColor("#FFFFFF"));
            snackbar.setTextColor(Color.parseColor("#FFFFFF"));
            View snackbarView = snackbar.getView();
            // The text colour is also set directly on the bar's inner TextView, found by id.
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            // A missing colour resource means the bar is not shown; the error is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Receives raw socket messages as JSON once initView registers it; messages for every chat
     * arrive here, so it filters by chat_id.
     */
    public class CallBack implements AppCallBack {
        public void onMessage(String msg) {
            ChatBean chatBean = GsonUtil.GsonToBean(msg, ChatBean.class);
            // Any send message clears the input, even one for another chat, because this check
            // comes before the chat_id filter.
            if (chatBean.getType().equals("send")) {
                etSendmessage.setText("");
            }

            // Messages for other chats are ignored, and only types send and receive become list
            // rows.
            if (chatBean.getData().getChat_id().equals(chat_id)) {
                if (chatBean.getType().equals("send")||chatBean.getType().equals("receive")) {
                    ChatHistoryBean.DataBean.ListBean bean = new ChatHistoryBean.DataBean.ListBean();
                    // Own messages take msg_head and right = 1; messages from the other side take
                    // chat_head and right = 0.
                    if (chatBean.getType().equals("send")) {
                        bean.setHead(chatBean.getData().getMsg_head());
                        bean.setRight(1);
                    } else {
                        bean.setHead(chatBean.getData().getChat_head());
                        bean.setRight(0);
                    }
                    bean.setMsg_type(chatBean.getData().getMsg_type());
                    bean.setSend_time(chatBean.getData().getSend_time());
                    bean.setContent(RxEncodeTool.urlDecode(chatBean.getData().getLast_msg()));
                    // The row is added to the adapter's list in place, then the whole list is
                    // redrawn and scrolled to the new last row.
                    chatHistoryAdapter.getData().add(bean);
                    chatHistoryAdapter.notifyDataSetChanged();
                    scrollToBottom();
                }
            }

        }
    }

}
