// Stand-in for the app's REST server: HTTP side (loopback listener, body parsing, files, request log).
package dalnevio.salesfokuz.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every path the app calls under http://127.0.0.1:PORT/api/v2/. JSON, form-encoded and
 * multipart bodies and GET queries all become one flat JsonObject of fields; answers come from
 * {@link Api}, which holds what the app sent plus the data file stubserver/data.json.
 */
public final class StubServer {
    static final String PREFIX = "/api/v2/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private Api api;
    private final Map<String, List<JsonObject>> received = new HashMap<>();

    private StubServer(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    private static JsonObject data() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) throw new IOException("stubserver/data.json not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh copy of the data file. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final StubServer s = new StubServer(http, new Api(data()));
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                s.serve(ex);
            }
        });
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets what the app sent: back to a fresh copy of the data file, on the same port. */
    public synchronized void reset() throws IOException {
        api = new Api(data());
        received.clear();
    }

    /** The fields of every request received on a path (relative to the base, e.g. "add-expense"), oldest first. */
    public synchronized List<JsonObject> received(String path) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> l = received.get(path);
        if (l != null) for (JsonObject o : l) out.add(o.deepCopy());
        return out;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (!raw.startsWith(PREFIX)) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = URLDecoder.decode(raw.substring(PREFIX.length()), "UTF-8");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + PREFIX;
            byte[] body = readAll(ex.getRequestBody());
            Object out;
            synchronized (this) {
                if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                    byte[] f = api.files.get(path.substring(6));
                    String type = URLConnection.guessContentTypeFromName(path);
                    if (f == null) send(ex, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, type != null ? type : "application/octet-stream", f);
                    return;
                }
                Api.Req q = new Api.Req(path, base);
                try {
                    q.f = parse(ex, body, q);
                } catch (RuntimeException | IOException e) { // bad JSON, boundary, escape or charset
                    q.f = new JsonObject();
                    q.malformed = true;
                }
                List<JsonObject> log = received.get(path);
                if (log == null) received.put(path, log = new ArrayList<>());
                log.add(q.f.deepCopy());
                out = api.handle(q);
            }
            if (out == null) send(ex, 404, "application/json; charset=utf-8",
                    "{\"response_code\":\"404\",\"response_string\":\"Unknown path\"}".getBytes(StandardCharsets.UTF_8));
            else if (out instanceof String) send(ex, 200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject parse(HttpExchange ex, byte[] body, Api.Req q) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if ("GET".equals(ex.getRequestMethod())) return form(ex.getRequestURI().getRawQuery(), "UTF-8");
        if (type.toLowerCase().startsWith("multipart/form-data")) return multipart(body, type, q);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        Matcher cs = Pattern.compile("(?i)charset=\"?([\\w.:-]+)").matcher(type);
        if (type.toLowerCase().contains("x-www-form-urlencoded") || !text.startsWith("{")) return form(text, cs.find() ? cs.group(1) : "UTF-8");
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static JsonObject form(String s, String charset) throws IOException {
        JsonObject f = new JsonObject();
        if (s == null || s.isEmpty()) return f;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), charset);
            f.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), charset));
        }
        return f;
    }

    /** Text parts become fields; the (single) file part goes to q.fileName/q.file, its field holds the file name. */
    private static JsonObject multipart(byte[] body, String type, Api.Req q) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) throw new IllegalStateException("no boundary");
        String delim = "--" + m.group(1);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JsonObject f = new JsonObject();
        int pos = all.indexOf(delim);
        while (pos >= 0 && !all.startsWith("--", pos + delim.length())) {
            int start = all.indexOf("\r\n", pos) + 2;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, start);
            if (start < 2 || headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            byte[] content = Arrays.copyOfRange(body, Math.min(headEnd + 4, next), next);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null && file != null) {
                q.fileName = file;
                q.file = content;
                f.addProperty(name, file);
            } else if (name != null) {
                f.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
        return f;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
