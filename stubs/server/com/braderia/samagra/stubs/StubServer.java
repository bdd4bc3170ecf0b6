// Stand-in for the app's REST and file server, for tests only. Every answer is computed by
// filtering stubs/server/data.json on the ids in the path; files come from stubs/server/files/.
package com.braderia.samagra.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final int DEFAULT_PORT = 18089;
    private static final Path DATA_FILE = Paths.get("stubs/server/data.json");
    private static final Path FILES_DIR = Paths.get("stubs/server/files").toAbsolutePath().normalize();
    private static final String[][] CONTENT_TYPES = {
            {"video", "videos"}, {"audio", "audio"}, {"image", "images"}, {"doc", "docs"}, {"inter", "inter"}};

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static boolean started;
    private static JsonObject data;
    private static HttpServer apiServer;

    private StubServer() {
    }

    /**
     * Starts the server once; later calls, or a port already bound, return quietly. Returns the
     * server of the API path, where a test may add a context of its own, or null when another
     * class loader serves it.
     */
    public static synchronized HttpServer start() {
        if (started) {
            return apiServer;
        }
        URI api = URI.create(System.getProperty("samagra.api.url", "http://127.0.0.1:" + DEFAULT_PORT + "/index.php/api/"));
        URI files = URI.create(System.getProperty("samagra.file.url", "http://127.0.0.1:" + DEFAULT_PORT + "/files/"));
        try (Reader reader = Files.newBufferedReader(DATA_FILE, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_FILE.toAbsolutePath(), e);
        }
        Map<Integer, HttpServer> servers = new HashMap<>();
        try {
            apiServer = bind(servers, portOf(api));
            apiServer.createContext(basePath(api), StubServer::handleApi);
            bind(servers, portOf(files)).createContext(basePath(files), StubServer::handleFile);
        } catch (BindException e) {
            // Already served, e.g. started from another class loader in this JVM.
            for (HttpServer server : servers.values()) {
                server.stop(0);
            }
            apiServer = null;
            started = true;
            return null;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server", e);
        }
        // The dispatcher thread inherits the daemon flag of the thread that starts the server.
        Thread starter = new Thread(() -> {
            for (HttpServer server : servers.values()) {
                server.start();
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        started = true;
        return apiServer;
    }

    /** Starts the server and keeps running until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("StubServer running: " + System.getProperty("samagra.api.url", "http://127.0.0.1:" + DEFAULT_PORT + "/index.php/api/"));
        new CountDownLatch(1).await();
    }

    private static HttpServer bind(Map<Integer, HttpServer> servers, int port) throws IOException {
        HttpServer server = servers.get(port);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", exchange -> send(exchange, 404, notFound()));
            servers.put(port, server);
        }
        return server;
    }

    private static int portOf(URI uri) {
        return uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
    }

    private static String basePath(URI uri) {
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        return path.endsWith("/") ? path : path + "/";
    }

    // ---- REST ----

    private static void handleApi(HttpExchange exchange) throws IOException {
        String base = exchange.getHttpContext().getPath();
        String rest = exchange.getRequestURI().getPath().substring(base.length());
        List<String> parts = new ArrayList<>();
        for (String part : rest.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        JsonObject answer = null;
        if (parts.size() >= 2) {
            String route = exchange.getRequestMethod() + " " + parts.get(0) + "/" + parts.get(1);
            int[] ids = new int[parts.size() - 2];
            try {
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = Integer.parseInt(parts.get(i + 2));
                }
                answer = answer(route, ids, exchange);
            } catch (NumberFormatException e) {
                answer = null;
            } catch (RuntimeException e) {
                send(exchange, 500, status("false", "Stub error: " + e));
                return;
            }
        }
        if (answer == null) {
            send(exchange, 404, notFound());
        } else {
            send(exchange, 200, answer);
        }
    }

    /** The answer for a route and its ids, or null when the route or id count is unknown. */
    private static JsonObject answer(String route, int[] ids, HttpExchange exchange) throws IOException {
        int n = ids.length;
        switch (route) {
            case "POST auth/login":
                return n == 0 ? login(readForm(exchange)) : null;
            case "GET publicsview/getAppVersion":
                if (n != 0) {
                    return null;
                }
                JsonObject version = ok();
                version.addProperty("version", data.get("version").getAsString());
                return version;
            case "GET publicsview/getRl":
                return n == 0 ? list(allLists()) : null;
            case "GET publicsview/getSubjects":
                return n == 2 ? list(where("subjects", "medium", ids[0], "class", ids[1])) : null;
            case "GET publicsview/getChapters":
                return n == 3 ? list(where("chapters", "medium", ids[0], "class", ids[1], "subject", ids[2])) : null;
            case "GET publicsview/getTopics":
                return n == 1 ? list(where("topics", "chapter", ids[0])) : null;
            case "GET publicsview/getContents":
                return n == 1 ? contents(where("resources", "topic", ids[0])) : null;
            case "GET publicsview/getRlContent":
                return n == 1 ? contents(resourcesOfList(ids[0])) : null;
            case "GET publicsview/ebooks":
                return n == 3 ? list(where("textbooks", "class", ids[0], "subject", ids[1], "medium", ids[2])) : null;
            case "GET plan/getLearningObjectives":
                return n == 1 ? list(where("learning_objectives", "chapter", ids[0])) : null;
            case "GET plan/getUnitPlans":
                return n == 5 ? unitPlans(where("unit_plans", "medium", ids[0], "course", ids[1],
                        "subject", ids[2], "chapter", ids[3], "lo_id", ids[4])) : null;
            case "GET plan/getMicroPlans":
                return n == 1 ? list(where("micro_plans", "unit_plan", ids[0])) : null;
            default:
                return null;
        }
    }

    private static JsonObject login(Map<String, String> form) {
        String username = form.getOrDefault("username", "");
        String password = form.getOrDefault("password", "");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!username.isEmpty() && !password.isEmpty()
                    && username.equals(user.get("username").getAsString())
                    && password.equals(user.get("password").getAsString())) {
                JsonObject answer = status("true", "Login successful");
                answer.addProperty("id", user.get("id").getAsInt());
                answer.addProperty("token", UUID.randomUUID().toString());
                return answer;
            }
        }
        return status("false", "Invalid Username or Password");
    }

    private static JsonObject contents(JsonArray resources) {
        JsonObject answer = ok();
        for (String[] type : CONTENT_TYPES) {
            JsonArray ofType = new JsonArray();
            for (JsonElement e : resources) {
                if (type[0].equals(e.getAsJsonObject().get("content_type").getAsString())) {
                    ofType.add(e);
                }
            }
            answer.add(type[1], ofType);
        }
        answer.add("adminResourcedata", allLists());
        return answer;
    }

    private static JsonObject unitPlans(JsonArray plans) {
        JsonArray mine = new JsonArray();
        JsonArray scert = new JsonArray();
        for (JsonElement e : plans) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            JsonElement owner = plan.remove("owner");
            (owner != null && "scert".equals(owner.getAsString()) ? scert : mine).add(plan);
        }
        JsonObject split = new JsonObject();
        split.add("my_plans", mine);
        split.add("scert_plans", scert);
        JsonObject answer = ok();
        answer.add("data", split);
        return answer;
    }

    /** All resource lists as {tmid, tmname}. */
    private static JsonArray allLists() {
        JsonArray lists = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("resource_lists")) {
            JsonObject item = new JsonObject();
            item.add("tmid", e.getAsJsonObject().get("tmid"));
            item.add("tmname", e.getAsJsonObject().get("tmname"));
            lists.add(item);
        }
        return lists;
    }

    private static JsonArray resourcesOfList(int listId) {
        JsonArray found = new JsonArray();
        for (JsonElement list : where("resource_lists", "tmid", listId)) {
            for (JsonElement id : list.getAsJsonObject().getAsJsonArray("resource_ids")) {
                found.addAll(where("resources", "id", id.getAsInt()));
            }
        }
        return found;
    }

    /** Items of a data table whose int fields equal the given values: where(table, key1, value1, ...). */
    private static JsonArray where(String table, Object... keysAndValues) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject item = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < keysAndValues.length && match; i += 2) {
                JsonElement value = item.get((String) keysAndValues[i]);
                match = value != null && value.getAsInt() == (Integer) keysAndValues[i + 1];
            }
            if (match) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject answer = ok();
        answer.add("data", items);
        return answer;
    }

    private static JsonObject ok() {
        return status("true", "");
    }

    private static JsonObject notFound() {
        return status("false", "Not found");
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- files ----

    private static void handleFile(HttpExchange exchange) throws IOException {
        String base = exchange.getHttpContext().getPath();
        String rest = exchange.getRequestURI().getPath().substring(base.length());
        Path file = FILES_DIR.resolve(rest).normalize();
        if (!"GET".equals(exchange.getRequestMethod()) || rest.contains("..") || !file.startsWith(FILES_DIR)
                || !Files.isRegularFile(file)) {
            send(exchange, 404, notFound());
            return;
        }
        send(exchange, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "pdf": return "application/pdf";
            case "mp4": return "video/mp4";
            case "mp3": return "audio/mpeg";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
