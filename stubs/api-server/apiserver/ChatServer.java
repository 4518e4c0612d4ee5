/*
 * Stand-in for the firm's chat server, which can't be had here, on the served Java-WebSocket.
 *
 * A connection binds its user with {"type":"bind","user_id":…,"company_id":…}. A chat message
 * ({"type":"text","chat_id":…,"company_id":…,"msg":…}) goes to every connection bound to the company
 * it names (the firm's side of its chats): to the sender as {"type":"send","data":…} (the echo the
 * chat screen shows), to the others as {"type":"receive","data":…}. The data carries the chat's name
 * and head from its row in the firm's chat list (Chatcom/index.json of the data folder the server
 * is started on) and the send time. It prints each message and keeps it for tests.
 */
package apiserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ChatServer extends WebSocketServer {
    /** Every message received, in order. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** The bound connections, each with its last bind (user_id, company_id). */
    public final Map<WebSocket, JSONObject> bound = new ConcurrentHashMap<>();
    private final File dataDir;
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatServer(int port, File dataDir) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.dataDir = dataDir;
        setReuseAddr(true);
    }

    /** Starts the server on the port (0: a free one) and the data folder, and waits until it listens. */
    public static ChatServer start(int port, File dataDir) throws Exception {
        if (port == 0) {
            try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                port = s.getLocalPort();
            }
        }
        ChatServer server = new ChatServer(port, dataDir);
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
                bound.put(conn, o);
            } else if ("text".equals(o.optString("type"))) {
                String chatId = o.getString("chat_id");
                JSONObject row = chatRow(chatId);
                Date sent = new Date();
                JSONObject data = new JSONObject()
                        .put("chat_id", chatId)
                        .put("chat_name", row.opt("chat_name"))
                        .put("chat_head", row.opt("chat_head"))
                        .put("user_id", o.opt("user_id"))
                        .put("msg_type", 0)
                        .put("last_msg", o.getString("msg"))
                        .put("send_time", String.valueOf(sent.getTime() / 1000))
                        .put("last_time", new SimpleDateFormat("HH:mm").format(sent));
                for (Map.Entry<WebSocket, JSONObject> user : bound.entrySet()) {
                    WebSocket member = user.getKey();
                    if (o.optString("company_id").equals(user.getValue().optString("company_id")) && member.isOpen()) {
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
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    /** The chat's row in the firm's chat list, or an empty one. */
    private JSONObject chatRow(String chatId) throws Exception {
        File list = new File(new File(dataDir, "Chatcom"), "index.json");
        JSONArray rows = new JSONObject(new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8))
                .getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < rows.length(); i++) {
            if (chatId.equals(rows.getJSONObject(i).optString("chat_id"))) return rows.getJSONObject(i);
        }
        return new JSONObject();
    }
}
