// Stand-in for the app's backend (no such server can be had): a small HTTP server on the loopback address that
// answers the app's API paths (relative to NetConfig's base URL) from an in-memory store seeded from
// stubserver/seed.json. Requests: form posts whose one field "param" is AesUtils.encryptECB(json), plain form
// fields, multipart uploads and GET; all are read into one map of fields. Answers: {"code","msg","data"} with
// 200 ok, 201 a message to show, 202 login expired; or a file (file(), e.g. a spreadsheet export).
package stubserver;

import com.belrivel.qzzj.net.AesUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {

    /** Path prefix of every API call, the same shape as NetConfig's base URL. */
    public static final String PREFIX = "/index.php/laoshi/";
    /** The setting NetConfig.Url.getBaseUrl() reads. */
    public static final String BASE_URL_PROPERTY = "qzzj.base_url";

    /** One endpoint: computes the whole answer (see ok/fail/expired) from the request and the store. */
    public interface Handler {
        JsonObject handle(Req req);
    }

    /** A parsed request: path below the base URL, all fields in one map, uploaded files' URLs in order. */
    public static class Req {
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public final List<String> uploads = new ArrayList<>();

        Req(String path) {
            this.path = path;
        }

        public String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static StubServer instance;

    /** The parts of the app whose endpoints and seed files (seed-<area>.json) the stand-in loads. */
    static final String[] AREAS = {"Account", "Study", "Message", "Community", "Mine", "Attendance", "Dormitory",
            "Moral", "Schedule", "Dining", "Push", "Social", "Connection"};

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final String baseUrl;

    private StubServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        baseUrl = "http://" + host + ":" + http.getAddress().getPort() + PREFIX;
        store = Store.fromSeed(baseUrl);
        Endpoints.register(this);
        // The endpoints of each part of the app: a class stubserver.<Area>Endpoints with a static register(StubServer).
        for (String area : AREAS) {
            try {
                Class.forName("stubserver." + area + "Endpoints").getDeclaredMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in on a free port, or returns the one already running in this process. */
    public static StubServer start() {
        return start(0);
    }

    public static synchronized StubServer start(int port) {
        if (instance == null) {
            try {
                StubServer server = new StubServer(port);
                server.http.start();
                instance = server;
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        return instance;
    }

    /** Starts the stand-in and points the app's base URL setting at it. */
    public static StubServer startAndPointApp() {
        StubServer server = start();
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public synchronized void stop() {
        http.stop(0);
        synchronized (StubServer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        if (baseUrl.equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** Adds or replaces the endpoint for a path (case is ignored, as the paths mix "User/" and "user/"). */
    public void on(String path, Handler handler) {
        handlers.put(path.toLowerCase(Locale.ROOT), handler);
    }

    // ---- answers ----

    public static JsonObject ok(Object data) {
        return answer(200, "请求成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        return answer(200, msg, data);
    }

    /** A business error whose message the app shows. */
    public static JsonObject fail(String msg) {
        return answer(201, msg, null);
    }

    /** Missing or unknown token. */
    public static JsonObject expired() {
        return answer(202, "登录已过期，请重新登录", null);
    }

    /** An answer that is a file, not JSON (e.g. a spreadsheet export): serve() sends its bytes with this type. */
    public static JsonObject file(String type, byte[] body) {
        JsonObject o = new JsonObject();
        o.addProperty("file_type", type);
        o.addProperty("file_body", Base64.getEncoder().encodeToString(body));
        return o;
    }

    public static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            if (!rawPath.startsWith(PREFIX)) {
                send(ex, 404, "text/plain", ("not an API path: " + rawPath).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = URLDecoder.decode(rawPath.substring(PREFIX.length()), "UTF-8");
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] file = store.file(path.substring("files/".length()));
                String type = URLConnection.guessContentTypeFromName(path);
                type = type == null ? "application/octet-stream" : type.startsWith("text/") ? type + "; charset=utf-8" : type;
                send(ex, file == null ? 404 : 200, type,
                        file == null ? new byte[0] : file);
                return;
            }
            Handler handler = handlers.get(path.toLowerCase(Locale.ROOT));
            if (handler == null) {
                System.err.println("[stubserver] no endpoint for " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(answer(404, "no endpoint: " + path, null)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = parse(ex, path);
            JsonObject answer;
            String text;
            synchronized (store) {
                answer = req == null ? fail("参数解析失败") : handler.handle(req);
                text = GSON.toJson(answer).replace("{base}", baseUrl);
            }
            if (answer.has("file_body")) { // see file(): the bytes as they are
                send(ex, 200, answer.get("file_type").getAsString(), Base64.getDecoder().decode(answer.get("file_body").getAsString()));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Reads query, form, encrypted "param" and multipart fields into one map; null if "param" can't be read. */
    private Req parse(HttpExchange ex, String path) throws IOException {
        Req req = new Req(path);
        readForm(ex.getRequestURI().getRawQuery(), req.fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            readMultipart(body, type, req);
        } else if (body.length > 0) {
            readForm(new String(body, StandardCharsets.UTF_8), req.fields);
        }
        String param = req.fields.remove("param");
        if (param != null && !param.isEmpty()) {
            try {
                JsonObject json = JsonParser.parseString(AesUtils.decryptECB(param)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) {
                        req.fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException e) {
                System.err.println("[stubserver] unreadable param on " + path + ": " + e);
                return null;
            }
        }
        return req;
    }

    private static void readForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            String key = URLDecoder.decode(k, "UTF-8");
            String value = URLDecoder.decode(v, "UTF-8");
            // A repeated array field ("picarr[]") keeps all its values, joined with commas.
            into.merge(key, value, (a, b) -> key.endsWith("[]") ? a + "," + b : b);
        }
    }

    private void readMultipart(byte[] body, String type, Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                String url = store.addFile(fileName, data);
                req.uploads.add(url);
                req.fields.put(name, url);
            } else if (name != null) {
                req.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        String marker = " " + key + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = head.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int s = i + marker.length();
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
