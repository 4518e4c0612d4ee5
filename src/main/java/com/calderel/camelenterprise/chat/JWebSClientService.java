/*
 * The connection lives in the static MainActivityStaff.client, so every instance of this service
 * works on the same socket. Binding always follows opening: JWebSocketClient calls onOpen, which
 * sends the bind, so both a fresh connect and a reconnect rebind without extra calls. Messages
 * arrive on the socket's thread and are reposted to the main looper before any screen sees them.
 */
package com.calderel.camelenterprise.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calderel.camelenterprise.astaff.activity.ChatActivity;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.fragment.PrivateLetterListFragment;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ChatInfo;
import com.calderel.camelenterprise.utils.GsonUtil;

import java.net.URI;

/**
 * 聊天连接的管理：连接聊天服务器（MainActivityStaff.client），连上后绑定当前用户和公司
 * （ChatInfo type "bind"），发送消息，重连，断开。收到的 JSON 在主线程交给聊天页
 * （ChatActivity.CallBack.onMessage）和私信列表（PrivateLetterListFragment.CallBack.onRefresh）。
 * 服务器地址由系统属性 chat.server 设定（与 api.server 一样，如 ws://127.0.0.1:8282/），
 * 代码里的地址只是示例。
 */
public class JWebSClientService {
    private static final String SERVER = "ws://chat.example/";
    /**
     * This handler runs on the main looper. Socket callbacks run on the library's own thread, and
     * views may only be touched from the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    /** 绑定当前用户；没有连接、地址变了或连接已断时先新建连接（连上后绑定） */
    public void bindUser() {
        URI uri = URI.create(serverUrl());
        JWebSocketClient client = MainActivityStaff.client;
        // Reuse only a socket for the same address that is still open or still connecting. If it
        // is still connecting, return and let onOpen send the bind, so nothing is sent before the
        // handshake finishes.
        if (client != null && client.getURI().equals(uri) && !client.isClosing() && !client.isClosed()) {
            if (client.isOpen()) {
                sendBind(client);
            }
            return;
        }
        if (client != null) {
            client.close();
        }
        // The replaced socket is closed first so it does not stay open. connect() returns at once,
        // and onOpen binds later.
        MainActivityStaff.client = new JWebSocketClient(uri, this);
        MainActivityStaff.client.connect();
    }

    public void sendMsg(String msg) {
        JWebSocketClient client = MainActivityStaff.client;
        // Messages are dropped without notice while the socket is not open; nothing queues them.
        if (client != null && client.isOpen()) {
            client.send(msg);
        }
    }

    /** 断开后重连（连上后重新绑定） */
    public void reconnectWs() {
        JWebSocketClient client = MainActivityStaff.client;
        if (client == null) {
            bindUser();
            return;
        }
        // reconnectBlocking waits for the handshake, so it runs on a new thread to keep the
        // caller's thread free. The interrupt flag is restored if the wait is interrupted.
        new Thread(() -> {
            try {
                client.reconnectBlocking();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();
    }

    public void closeConnect() {
        JWebSocketClient client = MainActivityStaff.client;
        // The field is cleared first, so calls made while the socket is closing see no client and
        // build a fresh one.
        MainActivityStaff.client = null;
        if (client != null) {
            client.close();
        }
    }

    void onOpen(JWebSocketClient client) {
        sendBind(client);
    }

    void onMessage(String message) {
        main.post(() -> {
            try {
                ((ChatActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ChatActivity.class)).onMessage(message);
            } catch (Exception e) {
            }
            // A separate try lets the list refresh even when looking up or calling the chat page's
            // callback throws.
            try {
                ((PrivateLetterListFragment.CallBack) BaseApplication.INSTANCE.getAppCallBack(PrivateLetterListFragment.class)).onRefresh(message);
            } catch (Exception e) {
            }
        });
    }

    private void sendBind(JWebSocketClient client) {
        ChatInfo info = new ChatInfo();
        info.setType("bind");
        info.setPort("tql");
        info.setUser_id(BaseApplication.BasePreferences.readUID());
        info.setCompany_id(BaseApplication.BasePreferences.readCompanyId());
        client.send(GsonUtil.BeanToJson(info));
    }

    private static String serverUrl() {
        String server = System.getProperty("chat.server");
        return TextUtils.isEmpty(server) ? SERVER : server.trim();
    }
}
