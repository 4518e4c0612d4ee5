/*
 * Stand-in for the firm's chat server, which can't be had here, on the served Java-WebSocket.
 *
 * A connection binds its user with {"type":"bind","user_id":…,"company_id":…}. A chat message
 * ({"type":"text","chat_id":…,"msg":…}) makes its sender a member of that chat; the server sends it
 * to every member bound to that chat: to the sender as {"type":"send","data":…} (the echo the chat
 * screen shows), to the others as {"type":"receive","data":…}. It prints each message and keeps it
 * for tests.
 */
package apiserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ChatServer extends WebSocketServer {
    /** Every message received, in order. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** The bound connections. */
    public final List<WebSocket> bound = new CopyOnWriteArrayList<>();
    private final Map<String, Set<WebSocket>> members = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the server on the port (0: a free one) and waits until it listens. */
    public static ChatServer start(int port) throws Exception {
        if (port == 0) {
            try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                port = s.getLocalPort();
            }
        }
        ChatServer server = new ChatServer(port);
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat server did not start");
        return server;
    }

    /** The address the app's chat.server setting takes. */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        System.out.println("CHAT " + message);
        try {
            JSONObject o = new JSONObject(message);
            received.add(o);
            if ("bind".equals(o.optString("type"))) {
                if (!bound.contains(conn)) bound.add(conn);
            } else if ("text".equals(o.optString("type"))) {
                String chatId = o.getString("chat_id");
                Set<WebSocket> chat = members.computeIfAbsent(chatId, k -> ConcurrentHashMap.newKeySet());
                chat.add(conn);
                JSONObject data = new JSONObject()
                        .put("chat_id", chatId)
                        .put("user_id", o.opt("user_id"))
                        .put("msg_type", 0)
                        .put("last_msg", o.getString("msg"))
                        .put("send_time", String.valueOf(System.currentTimeMillis() / 1000));
                for (WebSocket member : chat) {
                    if (bound.contains(member) && member.isOpen()) {
                        member.send(new JSONObject().put("type", member == conn ? "send" : "receive").put("data", data).toString());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        bound.remove(conn);
        for (Set<WebSocket> chat : members.values()) chat.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    /** Pushes a message to every bound user (what the firm's server does for a chat it is told of). */
    public void push(String json) {
        for (WebSocket conn : bound) conn.send(json);
    }
}
