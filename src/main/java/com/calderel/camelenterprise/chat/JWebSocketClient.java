/*
 * Thin WebSocketClient subclass that logs each event and forwards open and message events to the
 * service that created it. Close and error are only logged, so nothing here reconnects.
 */
package com.calderel.camelenterprise.chat;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * 聊天连接（WebSocket）：连上后、收到消息时交给 JWebSClientService
 */
public class JWebSocketClient extends WebSocketClient {
    private final JWebSClientService service;

    public JWebSocketClient(URI serverUri, JWebSClientService service) {
        super(serverUri);
        this.service = service;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.i("JWebSocketClient", "open " + getURI());
        // This runs on the socket's thread, and the service sends the bind directly from here.
        service.onOpen(this);
    }

    @Override
    public void onMessage(String message) {
        Log.i("JWebSocketClient", "message " + message);
        service.onMessage(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i("JWebSocketClient", "close " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.w("JWebSocketClient", "error " + getURI() + ": " + ex);
    }
}
