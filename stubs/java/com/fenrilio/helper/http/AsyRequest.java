// Stand-in for the maker's helper library (com.fenrilio.helper.http), written from the app's calls:
// the shared part of AsyPost, AsyGet and AsyPostForm (package-private, not called by the app).
package com.fenrilio.helper.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A request built from the public instance fields of the runtime subclass (field name = form key),
 * sent to the {@link HttpServer} base plus the {@link HttpInlet} path on a background thread; the
 * reply is parsed with {@link #parser(JSONObject)} and the {@link AsyCallBack} is called on the
 * main thread. The system property api.server replaces scheme, host and port of the URL.
 */
abstract class AsyRequest<T> {
    static final int GET = 0, POST = 1, FORM = 2;
    private static final String TAG = "AsyHttp";
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    public String TOAST;

    private final AsyCallBack<T> asyCallBack;
    private final int mode;

    AsyRequest(AsyCallBack<T> asyCallBack, int mode) {
        this.asyCallBack = asyCallBack;
        this.mode = mode;
    }

    /** Turns the reply into the result; null means failure. Subclasses override it. */
    protected T parser(JSONObject jsonObject) throws Exception {
        return null;
    }

    /** Form key of the element at position of a list field. */
    protected String fieldKey(String key, int position) {
        return key;
    }

    public void execute() {
        execute(0, true);
    }

    public void execute(boolean showDialog) {
        execute(0, showDialog);
    }

    public void execute(final int type, boolean showDialog) {
        final String url = url();
        final List<Part> parts = parts();
        Log.i(TAG, (mode == GET ? "GET " : "POST ") + url + " " + parts);
        final Runnable dismiss = showDialog ? showDialog() : null;
        try {
            if (asyCallBack != null) asyCallBack.onStart(type);
        } catch (Exception e) {
            printCallBackError(e);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        final int timeout = Http.getInstance().timeoutMillis();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Exception error = null;
                try {
                    body = send(url, parts, timeout);
                    Log.i(TAG, url + " -> " + body);
                } catch (Exception e) {
                    Log.w(TAG, url + " failed: " + e);
                    error = e;
                }
                final String reply = body;
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dismiss != null) dismiss.run();
                        deliver(type, reply, failure);
                    }
                });
            }
        }, "AsyHttp " + url);
        thread.setDaemon(true);
        thread.start();
    }

    private void deliver(int type, String reply, Exception failure) {
        T t = null;
        String toast;
        boolean ok = false;
        if (failure == null) {
            try {
                t = parser(new JSONObject(reply));
                ok = true;
            } catch (Exception e) {
                Log.w(TAG, "parse failed: " + e);
            }
        }
        toast = ok ? TOAST : NETWORK_ERROR;
        if (asyCallBack == null) return;
        try {
            if (t != null) {
                asyCallBack.onSuccess(toast, type, t);
            } else {
                asyCallBack.onFail(toast, type, null);
            }
        } catch (Exception e) {
            printCallBackError(e);
        }
        try {
            asyCallBack.onEnd(toast, type, t);
        } catch (Exception e) {
            printCallBackError(e);
        }
    }

    private static void printCallBackError(Exception e) {
        Log.e(TAG, "callback failed", e);
        e.printStackTrace();
    }

    /** Shows the loading dialog over the foreground activity; returns what dismisses it, or null. */
    @SuppressWarnings("unchecked")
    private static Runnable showDialog() {
        final Http.OnStartEndCreateDialog<Object> factory =
                (Http.OnStartEndCreateDialog<Object>) Http.getInstance().onStartEndCreateDialog();
        Activity activity = ActivityStack.current();
        if (factory == null || activity == null) return null;
        try {
            final Object dialog = factory.create(activity);
            factory.show(dialog);
            return new Runnable() {
                @Override
                public void run() {
                    try {
                        factory.dismiss(dialog);
                    } catch (Exception e) {
                        Log.w(TAG, "dialog dismiss failed: " + e);
                    }
                }
            };
        } catch (Exception e) {
            Log.w(TAG, "no loading dialog: " + e);
            return null;
        }
    }

    // ---- URL and fields ----

    private boolean isHelperClass(Class<?> c) {
        return c.getName().startsWith("com.fenrilio.helper.");
    }

    String url() {
        String server = "";
        String inlet = "";
        for (Class<?> c = getClass(); c != null && !isHelperClass(c); c = c.getSuperclass()) {
            HttpServer s = c.getAnnotation(HttpServer.class);
            if (s != null && server.isEmpty()) server = s.value();
            HttpInlet i = c.getAnnotation(HttpInlet.class);
            if (i != null && inlet.isEmpty()) inlet = i.value();
        }
        return overrideServer(server + inlet);
    }

    /** Puts the scheme, host and port of the system property api.server onto url. */
    static String overrideServer(String url) {
        String server = System.getProperty("api.server");
        if (server == null || server.trim().isEmpty()) return url;
        try {
            URI u = new URI(url);
            URI s = new URI(server.trim());
            StringBuilder b = new StringBuilder();
            b.append(s.getScheme()).append("://").append(s.getRawAuthority());
            if (u.getRawPath() != null) b.append(u.getRawPath());
            if (u.getRawQuery() != null) b.append('?').append(u.getRawQuery());
            return b.toString();
        } catch (Exception e) {
            Log.w(TAG, "bad url " + url + " or api.server " + server);
            return url;
        }
    }

    List<Part> parts() {
        List<Class<?>> chain = new ArrayList<>();
        Set<String> skip = new HashSet<>();
        for (Class<?> c = getClass(); c != null && !isHelperClass(c); c = c.getSuperclass()) {
            chain.add(0, c);
            HttpFiltration f = c.getAnnotation(HttpFiltration.class);
            if (f != null) skip.addAll(Arrays.asList(f.value()));
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || field.isSynthetic()) continue;
                if (skip.contains(field.getName())) continue;
                try {
                    values.put(field.getName(), field.get(this));
                } catch (IllegalAccessException e) {
                    Log.w(TAG, "field " + field.getName() + ": " + e);
                }
            }
        }
        List<Part> parts = new ArrayList<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            if (v instanceof Collection) {
                int i = 0;
                for (Object item : (Collection<?>) v) add(parts, fieldKey(e.getKey(), i++), item);
            } else if (v.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(v); i++) add(parts, fieldKey(e.getKey(), i), Array.get(v, i));
            } else {
                add(parts, e.getKey(), v);
            }
        }
        return parts;
    }

    private static void add(List<Part> parts, String key, Object value) {
        if (value == null) return;
        parts.add(value instanceof File ? new Part(key, null, (File) value) : new Part(key, String.valueOf(value), null));
    }

    static final class Part {
        final String key;
        final String text;
        final File file;

        Part(String key, String text, File file) {
            this.key = key;
            this.text = text;
            this.file = file;
        }

        @Override
        public String toString() {
            return key + "=" + (file != null ? "<file " + file + ">" : text);
        }
    }

    // ---- sending ----

    private String send(String url, List<Part> parts, int timeout) throws IOException {
        boolean hasFile = false;
        for (Part p : parts) hasFile |= p.file != null;
        HttpURLConnection c;
        if (mode == GET) {
            String query = urlEncoded(parts);
            c = open(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, timeout);
            c.setRequestMethod("GET");
        } else if (mode == FORM || hasFile) {
            String boundary = "----AsyHttp" + System.nanoTime();
            c = open(url, timeout);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = c.getOutputStream()) {
                writeMultipart(out, boundary, parts);
            }
        } else {
            byte[] body = urlEncoded(parts).getBytes(StandardCharsets.UTF_8);
            c = open(url, timeout);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        try {
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            String reply = in == null ? "" : read(in);
            if (code >= 400) throw new IOException("HTTP " + code + " from " + url);
            return reply;
        } finally {
            c.disconnect();
        }
    }

    private static HttpURLConnection open(String url, int timeout) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setUseCaches(false);
        return c;
    }

    private static String urlEncoded(List<Part> parts) throws IOException {
        StringBuilder b = new StringBuilder();
        for (Part p : parts) {
            String value = p.file != null ? p.file.getPath() : p.text;
            if (b.length() > 0) b.append('&');
            b.append(URLEncoder.encode(p.key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        return b.toString();
    }

    private static void writeMultipart(OutputStream out, String boundary, List<Part> parts) throws IOException {
        for (Part p : parts) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n");
            head.append("Content-Disposition: form-data; name=\"").append(p.key).append('"');
            if (p.file != null) {
                String type = URLConnection.guessContentTypeFromName(p.file.getName());
                head.append("; filename=\"").append(p.file.getName()).append("\"\r\n");
                head.append("Content-Type: ").append(type != null ? type : "application/octet-stream").append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(p.file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            } else {
                head.append("\r\n\r\n").append(p.text);
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = input.read(buf)) > 0; ) bytes.write(buf, 0, n);
            return bytes.toString("UTF-8");
        }
    }
}
