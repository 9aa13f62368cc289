// Stand-in for the app's own server (the host behind ApiUrls.baseUrl / the BASE_URL setting): a loopback HTTP server that answers from an in-memory Store.
package com.obtezo.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    static final Charset UTF8 = Charset.forName("UTF-8");
    /** Path prefix of the API, so that the base URL looks like the real one's ".../api.php/". */
    public static final String API_PATH = "/api.php/";

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static Routes routes;
    private static final Map<String, String> issuedCodes = new HashMap<>();
    private static final Set<String> paidOrders = new HashSet<>();
    private static final Map<String, Req.Upload> files = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private StubServer() {
    }

    /** Starts on loopback with empty records; port 0 picks a free port. Returns the port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on loopback with the records of a JSON data file (null for none). Returns the port. */
    public static synchronized int start(int port, String dataFile) throws IOException {
        stop();
        store = new Store();
        if (dataFile != null) {
            try {
                store.load(dataFile);
            } catch (Exception e) {
                throw new IOException("cannot read data file " + dataFile, e);
            }
        }
        routes = new Routes(store);
        UserRoutes.register(routes);
        HouseRoutes.register(routes);
        ContentRoutes.register(routes);
        TaskRoutes.register(routes);
        MapRoutes.register(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
        issuedCodes.clear();
        paidOrders.clear();
        files.clear();
    }

    /** The value to store in the BASE_URL setting so that the app talks to this server. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    /** The records, for a test that wants to look at what the app sent. */
    public static Store store() {
        return store;
    }

    /** The sign-in code last issued for this phone number, or null. */
    public static synchronized String issuedCode(String phone) {
        return issuedCodes.get(phone);
    }

    /** A test's own call that marks an order paid; nothing else does. */
    public static synchronized void setPaid(String orderNum) {
        paidOrders.add(orderNum);
    }

    static synchronized boolean isPaid(String orderNum) {
        return paidOrders.contains(orderNum);
    }

    static synchronized String issueCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        issuedCodes.put(phone, code);
        return code;
    }

    /** Checks a code against the one issued for the phone; a code is good for one sign-in. */
    static synchronized boolean useCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(issuedCodes.get(phone))) return false;
        issuedCodes.remove(phone);
        return true;
    }

    /** Keeps an uploaded file and returns the URL this server serves it under. */
    static synchronized String keep(Req q, Req.Upload upload) {
        String name = files.size() + 1 + "-" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, upload);
        return q.origin() + "/uploads/" + name;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                Req.Upload upload;
                synchronized (StubServer.class) {
                    upload = files.get(path.substring("/uploads/".length()));
                }
                if (upload == null) send(exchange, 404, "text/plain", "no such file".getBytes(UTF8));
                else send(exchange, 200, upload.contentType, upload.bytes);
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            Req q = new Req(path, host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
            q.parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                q.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                q.parseQuery(new String(body, UTF8));
            }
            Route route = routes.find(path);
            JsonObject answer;
            if (route == null) {
                send(exchange, 404, "application/json", Json.answer(-404, "no such endpoint: " + path, null).toString().getBytes(UTF8));
                return;
            }
            answer = route.handle(q);
            if (answer.has("html")) send(exchange, 200, "text/html; charset=utf-8", Json.str(answer, "html").getBytes(UTF8));
            else send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(UTF8));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", Json.answer(-500, String.valueOf(e), null).toString().getBytes(UTF8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
