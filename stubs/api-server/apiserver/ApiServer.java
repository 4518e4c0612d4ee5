/*
 * Stand-in for the firm's API server, which can't be had here.
 *
 * For each request to <any base path>/<Module>/<action> it answers the JSON document stored at
 * <dataDir>/<Module>/<action>.json (the server's records), or a failure reply (status 0, a message
 * naming the path) when none is stored. It reads the request's fields from the query string, a form
 * post and a multipart upload, prints each request on stdout and keeps it in memory for tests.
 *
 * Run on its own:  java stubs/api-server/apiserver/ApiServer.java [port] [dataDir]
 * (defaults 8765 and stubs/api-server/data). JDK only, no dependencies.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    /** One request as received: path is "<Module>/<action>", fields are its form fields. */
    public static class Request {
        public final String path;
        public final Map<String, String> fields;

        Request(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = Collections.unmodifiableMap(fields);
        }

        @Override
        public String toString() {
            return path + " " + fields;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final List<Request> requests = new ArrayList<>();

    private ApiServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port, File dataDir) {
        try {
            return new ApiServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public synchronized List<Request> requests() { return new ArrayList<>(requests); }

    /** The newest request to the path ("User/login_code"), or null. */
    public synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] segs = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
            String path = segs.length >= 2 ? segs[segs.length - 2] + "/" + segs[segs.length - 1] : segs[0];
            Map<String, String> fields = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), fields);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            if (type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, type, fields);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), fields);
            }
            System.out.println(ex.getRequestMethod() + " " + path + " " + fields);

            File file = find(path);
            byte[] reply;
            if (file != null) {
                reply = Files.readAllBytes(file.toPath());
            } else {
                String msg = ("no record for " + path).replace("\\", "\\\\").replace("\"", "\\\"");
                reply = ("{\"code\":0,\"status\":0,\"msg\":\"" + msg + "\",\"message\":\"" + msg + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
            // Kept once answered, so a test that sees the request knows its reply is on the way.
            synchronized (this) {
                requests.add(new Request(path, fields));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** <dataDir>/<Module>/<action>.json; if absent, the same name ignoring case. */
    private File find(String path) {
        int slash = path.indexOf('/');
        if (slash < 0) return null;
        String module = path.substring(0, slash), name = path.substring(slash + 1) + ".json";
        File exact = new File(new File(dataDir, module), name);
        if (exact.isFile()) return exact;
        File[] dirs = dataDir.listFiles(File::isDirectory);
        for (File dir : dirs == null ? new File[0] : dirs) {
            if (!dir.getName().equalsIgnoreCase(module)) continue;
            File[] files = dir.listFiles(File::isFile);
            for (File f : files == null ? new File[0] : files) {
                if (f.getName().equalsIgnoreCase(name)) return f;
            }
        }
        return null;
    }

    private static void parseQuery(String query, Map<String, String> fields) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            put(fields, key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Text parts become fields; a file part is recorded as "filename (N bytes)". */
    private static void parseMultipart(byte[] body, String type, Map<String, String> fields) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so the parts can be cut as strings
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = utf8(part.substring(0, headEnd));
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name == null) continue;
            if (filename != null) {
                put(fields, name, filename + " (" + content.length() + " bytes)");
            } else {
                put(fields, name, utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** A repeated key keeps all its values, joined by commas. */
    private static void put(Map<String, String> fields, String key, String value) {
        fields.merge(key, value, (a, v) -> a + "," + v);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/api-server/data");
        ApiServer s = start(port, data);
        System.out.println("ApiServer on " + s.baseUrl() + " serving " + data.getAbsolutePath());
        Thread.currentThread().join();
    }
}
