package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMCloud;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's backend server (which can't be had here): a plain Java HTTP server on
 * this machine's loopback address, keeping its data in memory, seeded from the seed*.json files beside
 * this file (their tables joined). It answers the endpoints of NetUrlUtils that the app's screens call, with the params they
 * send and the JSON their beans read, as {"code", "msg", "data"}. Each area registers its endpoints
 * in a class of its own (UserEndpoints, ...). Stored files (pictures) are the ones under files/ beside
 * the seeds, served by a plain GET of ROOT + "files/" + name.
 */
public class ShopServer {

    /** A handler of one endpoint; its return value becomes "data". */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** An error answer: the app shows its message. */
    public static class ApiException extends RuntimeException {
        final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its params (query, form or multipart), uploaded files and the user of its token. */
    public static class Call {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        final ShopServer server;
        final String token;

        Call(ShopServer server, String token) {
            this.server = server;
            this.token = token;
        }

        public String param(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiException(400, "缺少参数" + name);
            }
            return value;
        }

        public String param(String name, String def) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? def : value;
        }

        public int intParam(String name, int def) {
            return Integer.parseInt(param(name, String.valueOf(def)));
        }

        /** The logged-in user; without a valid token the answer is 401. */
        public JsonObject user() {
            String id = token == null ? null : server.sessions.get(token);
            if (id == null) {
                throw new ApiException(401, "请先登录");
            }
            return server.find("users", id);
        }
    }

    private static ShopServer sInstance;
    public static final String PROPERTY = "mangodiary.baseurl";
    private static final String ROOT = "/shop-boot/";
    /** Folder of the seed files: every seed*.json in it, their tables joined. */
    private static final String SEED_DIR = System.getProperty("shopserver.seeds", "stubs/shopserver");
    private static final String FILES = "files/";

    private final HttpServer mHttp;
    private final Map<String, Endpoint> mEndpoints = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    private JsonObject mDb;

    /**
     * Starts the server once for this process on a free loopback port and points the app's
     * NetUrlUtils.BASEURL setting at it (before NetUrlUtils is first loaded).
     */
    public static synchronized ShopServer start() {
        if (sInstance == null) {
            try {
                int port = Integer.parseInt(System.getProperty("shopserver.port", "0"));
                sInstance = new ShopServer(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(PROPERTY, "http://127.0.0.1:" + sInstance.port() + ROOT);
            UserEndpoints.register(sInstance);
            OrderEndpoints.register(sInstance);
            GoodsEndpoints.register(sInstance);
            HomeEndpoints.register(sInstance);
            LiveEndpoints.register(sInstance);
            ChiefEndpoints.register(sInstance);
            VideoEndpoints.register(sInstance);
            ForumEndpoints.register(sInstance);
            MineEndpoints.register(sInstance);
            AccountEndpoints.register(sInstance);
            sInstance.mHttp.start();
        }
        return sInstance;
    }

    private ShopServer(int port) throws IOException {
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext(ROOT, this::serve);
        mHttp.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        }));
        reset();
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    /** Back to the seed data, with nobody logged in. */
    public synchronized void reset() {
        mDb = new JsonObject();
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(Paths.get(SEED_DIR), "seed*.json")) {
            for (Path seed : seeds) {
                JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                    table(table.getKey()).addAll(table.getValue().getAsJsonArray());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        IMCloud.reset();
        LiveEndpoints.openRooms(this);
        LiveEndpoints.serviceAccounts(this);
    }

    /** The URL of a stored file (one under files/ beside the seeds), served by a plain GET. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + ROOT + FILES + name;
    }

    /** Registers the handler of an app URL (a NetUrlUtils constant); only its path counts. */
    public void on(String url, Endpoint endpoint) {
        mEndpoints.put(url.substring(url.indexOf(ROOT) + ROOT.length()), endpoint);
    }

    /** The rows of a table of the data. */
    public synchronized JsonArray table(String name) {
        if (!mDb.has(name)) {
            mDb.add(name, new JsonArray());
        }
        return mDb.getAsJsonArray(name);
    }

    /** The row of a table with this id, or a 404 answer. */
    public synchronized JsonObject find(String table, String id) {
        for (JsonElement row : table(table)) {
            if (id.equals(row.getAsJsonObject().get("id").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new ApiException(404, "数据不存在");
    }

    /** Opens a session for the user and gives back its token. */
    public synchronized String openSession(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    /** One page of rows, in the {"records", "total", "current", "pages"} form the app's lists read. */
    public static JsonObject page(JsonArray rows, Call call) {
        int pageNo = call.intParam("pageNo", 1);
        int pageSize = call.intParam("pageSize", 10);
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("current", pageNo);
        page.addProperty("pages", (rows.size() + pageSize - 1) / pageSize);
        return page;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        if (path.startsWith("shopProtocol/")) { // the shop agreement picture, asked for at the root
            path = FILES + path;
        }
        if (path.startsWith(FILES)) {
            serveFile(exchange, path);
            return;
        }
        Call call = new Call(this, exchange.getRequestHeaders().getFirst("token"));
        JsonObject answer = new JsonObject();
        try {
            Endpoint endpoint = mEndpoints.get(path);
            if (endpoint == null) {
                throw new ApiException(404, "接口不存在: " + path);
            }
            readParams(exchange, call);
            Object data;
            synchronized (this) {
                data = endpoint.handle(call);
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "操作成功");
            answer.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        } catch (ApiException e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void serveFile(HttpExchange exchange, String path) throws IOException {
        Path dir = Paths.get(SEED_DIR, FILES).toAbsolutePath().normalize();
        Path file = dir.resolve(path.substring(FILES.length())).normalize();
        byte[] bytes = file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    private static void readParams(HttpExchange exchange, Call call) throws IOException {
        parseQuery(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
        }
    }

    private static void parseQuery(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
