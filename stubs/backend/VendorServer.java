// Stand-in for the app's vendor backend (net/ApiService): a small HTTP server on the loopback interface.
// Config endpoints answer from a JSON data file (a section it lacks: an error code), /fileMd5/add and
// /fileMd5/query store and find passwords (kept while the server runs), sign-in refuses and payment/membership
// answer unpaid.
// Run: java stubs/backend/VendorServer.java <port, 0 = any free one> <data file>; it prints "listening <port>".
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class VendorServer {
    private final Map<String, Object> data;
    private final Map<String, Map<String, Object>> passwords = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    VendorServer(Map<String, Object> data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(Path.of(args[1]))).value();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        VendorServer vendor = new VendorServer(data);
        server.createContext("/", vendor::handle);
        server.start();
        System.out.println("listening " + server.getAddress().getPort());
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                ((Map<?, ?>) new Json(text).value()).forEach((k, v) -> params.put(String.valueOf(k), String.valueOf(v)));
            } else {
                parseForm(text, params);
            }
            String answer = answer(ex.getRequestMethod(), ex.getRequestURI().getPath(), params);
            send(ex, answer == null ? 404 : 200, answer == null ? response(404, "not found", null) : answer);
        } catch (RuntimeException e) {
            send(ex, 500, response(500, String.valueOf(e), null));
        }
    }

    /** The JSON answer of an endpoint, or null when there is no such endpoint. */
    String answer(String method, String path, Map<String, String> p) {
        switch (path) {
            case "/service/api/functionSwitch":
                return config("functionSwitch");
            case "/service/api/iosFunctionSwitch": {
                if (!data.containsKey("iosFunctionSwitch")) {
                    return config("iosFunctionSwitch");
                }
                Map<String, Object> limits = new LinkedHashMap<>(map("iosFunctionSwitch"));
                limits.put("responseTimestamp", System.currentTimeMillis());
                return response(0, "success", limits);
            }
            case "/audioclip/initV2":
                return config("audioclipInitV2");
            case "/compression/initV2":
                return config("compressionInitV2");
            case "/compression/initV3":
                return config("prices");
            case "/compression/wx_login":
            case "/compression/qq_login":
                return response(1001, "登录失败：登录服务不可用", null);
            case "/compression/ali_pay":
            case "/compression/wechat_pay":
                return response(2001, "未支付：支付服务不可用", null);
            case "/compression/queryOrder":
                return response(2002, "订单未支付", null);
            case "/compression/getVipMember": {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("isVIP", false);
                member.put("memberId", p.getOrDefault("memberId", ""));
                member.put("mobile", "");
                member.put("v_t", 0);
                return response(0, "success", member);
            }
            case "/fileMd5/add": {
                String md5 = p.get("fileMd5");
                if (md5 == null || md5.isEmpty()) {
                    return response(400, "fileMd5 is missing", null);
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("fileMd5", md5);
                entry.put("id", nextId.getAndIncrement());
                entry.put("password", p.getOrDefault("password", ""));
                passwords.put(md5, entry);
                return response(0, "success", md5);
            }
            case "/fileMd5/query": {
                Map<String, Object> entry = passwords.get(p.getOrDefault("fileMd5", ""));
                return entry == null ? response(1, "未找到相关密码", null) : response(0, "success", entry);
            }
            default:
                return null;
        }
    }

    /** A config section of the data file; one the file lacks is answered with an error code, as for an unknown app. */
    private String config(String key) {
        return data.containsKey(key) ? response(0, "success", data.get(key)) : response(1, "no " + key + " for this app", null);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String key) {
        Object v = data.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    static String response(int code, String msg, Object payload) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", payload);
        return Json.write(r);
    }

    private static void parseForm(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader and writer (objects, arrays, strings, numbers, booleans, null). */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    skip();
                    String k = string();
                    skip();
                    expect(':');
                    m.put(k, value());
                    skip();
                    if (s.charAt(i++) == '}') {
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    skip();
                    if (s.charAt(i++) == ']') {
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return true;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return false;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String num = s.substring(start, i);
            if (num.isEmpty()) {
                throw new IllegalArgumentException("bad JSON at " + start);
            }
            return num.matches("-?\\d+") ? (Object) Long.parseLong(num) : (Object) Double.parseDouble(num);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
            }
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) v).size(); k++) {
                    if (k > 0) {
                        b.append(',');
                    }
                    write(((List<?>) v).get(k), b);
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            }
        }
    }
}
