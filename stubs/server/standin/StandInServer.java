// Stand-in for the app's backend and outside servers, which can't be had here (see README).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend and outside servers, one small server for all of them:
 * http://backend.example/app/ (JSON posts) and /images/, https://api.example/app/ (ID-card uploads),
 * http://203.0.113.10/data/app/ (update check and apk) and Aliyun OSS
 * (https://&lt;bucket&gt;.oss-cn-shanghai.aliyuncs.com/&lt;key&gt;). It keeps what the app sends, seeded from
 * stubs/server/seed.json (see {@link Store}).
 * <p>
 * Ports: 127.0.0.1:18080 plain http, direct or as a proxy (absolute URI), routed by host and path;
 * 127.0.0.1:443 https with stubs/standin.p12 (password changeit). Files are read relative to the
 * working directory, or to -Dstandin.stubs=&lt;stubs dir&gt;.
 * <p>
 * ID-card recognition: the stand-in reads the card's text from the uploaded file itself, as lines
 * {@code name=...}, {@code address=...}, {@code idNum=...}, {@code sex=...} (UTF-8) anywhere in its
 * bytes, e.g. appended to a JPEG or in a PNG tEXt chunk.
 * <p>
 * Test hooks: {@link #start()}, {@link #reset()}, {@link #setAppVersion(String)}; a stand-in run by
 * another JVM gets the same through POST http://127.0.0.1:18080/admin/reset and /admin/appVersion
 * (body: the version). {@link #requests()} lists what reached this JVM's stand-in.
 */
public class StandInServer {

    public static final int HTTP_PORT = 18080;
    public static final int HTTPS_PORT = 443;
    /** Binds where the app's http proxy points (127.0.0.1 unless the run says otherwise). */
    private static final String ADDRESS = System.getProperty("http.proxyHost", "127.0.0.1");
    private static final Object LOCK = new Object();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern CARD_LINE = Pattern.compile("(?:^|[\\r\\n\\x00])(name|address|idNum|sex)=([^\\r\\n\\x00]*)");
    private static final String OSS_SUFFIX = ".oss-cn-shanghai.aliyuncs.com";
    private static Store store;
    private static boolean started;
    /** True when this JVM holds the http port. */
    private static boolean owned;
    private static long requestCount;
    /** What reached /app/ since the last reset: "path body" (body as UTF-8 text). */
    private static final List<String> REQUESTS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /** Starts both listeners once per JVM; a port already bound by another instance counts as running. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            store = new Store(stubs().resolve("server/seed.json"));
            HttpServer http = HttpServer.create();
            HttpsServer https = HttpsServer.create();
            try {
                http.bind(new InetSocketAddress(ADDRESS, HTTP_PORT), 0);
                listen(http, false);
                owned = true;
            } catch (BindException e) {
                owned = false;
            }
            try {
                https.bind(new InetSocketAddress(ADDRESS, HTTPS_PORT), 0);
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(stubs().resolve("standin.p12"))) {
                    keys.load(in, "changeit".toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, "changeit".toCharArray());
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                listen(https, true);
            } catch (BindException e) {
                // Another instance serves https.
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in could not start", e);
        }
    }

    /** Reloads the seed and forgets every stored record and file. */
    public static synchronized void reset() {
        start();
        if (!owned) {
            admin("reset", "");
            return;
        }
        synchronized (LOCK) {
            try {
                store = new Store(stubs().resolve("server/seed.json"));
                REQUESTS.clear();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The version that appVersion.json answers (seed: "1.0"). */
    public static synchronized void setAppVersion(String version) {
        start();
        if (!owned) {
            admin("appVersion", version);
            return;
        }
        synchronized (LOCK) {
            store.appVersion = version;
        }
    }

    /** The /app/ requests this JVM's stand-in received since the last reset, oldest first. */
    public static List<String> requests() {
        synchronized (LOCK) {
            return new ArrayList<>(REQUESTS);
        }
    }

    private static Path stubs() {
        return Paths.get(System.getProperty("standin.stubs", "stubs"));
    }

    private static void admin(String what, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + ADDRESS + ":" + HTTP_PORT + "/admin/" + what).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException("admin/" + what + ": HTTP " + c.getResponseCode());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void listen(HttpServer server, boolean https) throws InterruptedException {
        server.createContext("/", ex -> {
            try {
                handle(ex, https);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread so that its dispatcher thread is a daemon too: a JVM that
        // started the stand-in can still end.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    private static void handle(HttpExchange ex, boolean https) throws Exception {
        URI uri = ex.getRequestURI();
        String host = uri.getHost();
        if (host == null) {
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "");
        }
        host = host.toLowerCase();
        String path = uri.getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        boolean local = host.equals("127.0.0.1") || host.equals("localhost");
        synchronized (LOCK) {
            if (https && host.endsWith(OSS_SUFFIX)) {
                oss(ex, host.substring(0, host.length() - OSS_SUFFIX.length()) + path, body);
            } else if ((local || host.equals("backend.example") || host.equals("api.example")) && path.startsWith("/app/")) {
                app(ex, path.substring("/app/".length()), body);
            } else if ((local || host.equals("backend.example")) && path.startsWith("/images/")) {
                byte[] file = store.files.get(path.substring(path.lastIndexOf('/') + 1));
                send(ex, file == null ? 404 : 200, URLConnection.guessContentTypeFromName(path), file);
            } else if ((local || host.equals("203.0.113.10")) && path.equals("/data/app/appVersion.json")) {
                JsonObject v = new JsonObject();
                v.addProperty("version", store.appVersion);
                v.addProperty("downloadPrefix", store.downloadPrefix);
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(v).getBytes(StandardCharsets.UTF_8));
            } else if ((local || host.equals("203.0.113.10")) && path.equals("/data/app/app-release.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (local && path.equals("/admin/reset")) {
                store = new Store(stubs().resolve("server/seed.json"));
                REQUESTS.clear();
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (local && path.equals("/admin/appVersion")) {
                store.appVersion = new String(body, StandardCharsets.UTF_8).trim();
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, null, null);
            }
        }
    }

    /** /app/&lt;path&gt;: file uploads are multipart, everything else a JSON body. */
    private static void app(HttpExchange ex, String path, byte[] body) throws IOException {
        REQUESTS.add(path + " " + new String(body, StandardCharsets.UTF_8));
        JsonObject reply;
        if (path.equals("basic/upload")) {
            List<String> names = new ArrayList<>();
            for (Part p : multipart(ex, body)) {
                if (p.fileName != null) {
                    names.add(keep(p));
                }
            }
            reply = new JsonObject();
            reply.addProperty("RESULT_STATE", names.isEmpty() ? Store.FAIL : Store.OK);
            reply.addProperty("RESULT_MSG", names.isEmpty() ? "没有上传文件" : "上传成功");
            if (!names.isEmpty()) {
                reply.addProperty("fileName", String.join(",", names));
            }
        } else if (path.equals("agreement/uploadIdCardFace") || path.equals("agreement/uploadIdCardBack")) {
            reply = idCard(ex, body, path.endsWith("Face") ? "face" : "back");
        } else {
            JsonElement json;
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                json = null;
            }
            reply = json != null && json.isJsonObject() ? store.api(path, json.getAsJsonObject()) : Store.reply(Store.FAIL, "请求格式错误", null);
            if (reply == null) {
                send(ex, 404, null, null);
                return;
            }
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps the picture and answers the card text it carries (the face side must carry some). */
    private static JsonObject idCard(HttpExchange ex, byte[] body, String partName) {
        Part part = null;
        for (Part p : multipart(ex, body)) {
            if (p.name.equals(partName) && p.fileName != null) {
                part = p;
            }
        }
        if (part == null) {
            return Store.reply(Store.FAIL, "没有上传图片", null);
        }
        JsonObject data = new JsonObject();
        Matcher m = CARD_LINE.matcher(new String(part.data, StandardCharsets.UTF_8));
        while (m.find()) {
            data.addProperty(m.group(1).equals("idNum") ? "num" : m.group(1), m.group(2).trim());
        }
        if (data.size() == 0 && partName.equals("face")) {
            return Store.reply(Store.FAIL, "未识别到身份证信息", null);
        }
        data.addProperty("fileName", keep(part));
        return Store.reply(Store.OK, partName.equals("face") ? "识别成功" : "上传成功", data);
    }

    /** OSS PutObject / GetObject on "bucket/key". */
    private static void oss(HttpExchange ex, String bucketKey, byte[] body) throws Exception {
        ex.getResponseHeaders().set("x-oss-request-id", "standin-" + (++requestCount));
        if (ex.getRequestMethod().equals("PUT")) {
            store.objects.put(bucketKey, body);
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                md5.append(String.format("%02X", b));
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            send(ex, 200, null, null);
        } else {
            byte[] object = store.objects.get(bucketKey);
            send(ex, object == null ? 404 : 200, URLConnection.guessContentTypeFromName(bucketKey), object);
        }
    }

    /** A small zip standing for the release apk of the current app version. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("version=" + store.appVersion + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** Stores an uploaded file under its own name (made unique) and returns that name. */
    private static String keep(Part p) {
        String name = p.fileName.substring(Math.max(p.fileName.lastIndexOf('/'), p.fileName.lastIndexOf('\\')) + 1);
        if (name.isEmpty()) {
            name = "file";
        }
        String unique = name;
        for (int i = 2; store.files.containsKey(unique); i++) {
            unique = i + "_" + name;
        }
        store.files.put(unique, p.data);
        return unique;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) {
        try {
            if (type != null) {
                ex.getResponseHeaders().set("Content-Type", type);
            }
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(code, data == null || data.length == 0 ? -1 : data.length);
            if (data != null && data.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            }
        } catch (IOException e) {
            // The client went away.
        }
    }

    private static class Part {
        String name;
        String fileName;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> multipart(HttpExchange ex, byte[] body) {
        List<Part> parts = new ArrayList<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) {
            return parts;
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher n = Pattern.compile("(?i)content-disposition:[^\\r\\n]*?\\bname=\"([^\"]*)\"").matcher(head);
            p.name = n.find() ? n.group(1) : "";
            Matcher f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            p.fileName = f.find() ? f.group(1) : null;
            p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            parts.add(p);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
