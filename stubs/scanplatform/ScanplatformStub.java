/*
 * Runs a small HTTP server on loopback whose handler routes each request by the path after the API
 * prefix. POST bodies are stored per path, and everything else is answered from the loaded data.
 * handle and stored share one lock, so a test reading stored posts sees each post completely. A
 * path outside the prefix gives 404. A RuntimeException, such as from a missing query parameter,
 * gives 400 with its message. Stored ids come from one counter shared by all paths, starting at 1.
 */
package scanplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the scan platform server, which can't be had here. It serves the scanner API on a
 * loopback port from a data file (stubs/scanplatform/data.json), filtered as each call asks, and
 * stores what is posted (scans, GPS positions, logins, logouts, reports), answering with what it
 * stored. Its licence calls always refuse. Run: java scanplatform.ScanplatformStub PORT [DATAFILE]
 */
public final class ScanplatformStub {
    private static final String PREFIX = "/api/scanners/v1/";

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, List<JsonElement>> stored = new HashMap<>();
    private int nextId = 1;

    public ScanplatformStub(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ScanplatformStub stub = new ScanplatformStub(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/scanplatform/data.json");
        stub.start();
        System.out.println("Scan platform stand-in on " + stub.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * @return what was posted to the path (e.g. "statuses", "device/login"), oldest first
     */
    public synchronized List<JsonElement> stored(String path) {
        return new ArrayList<>(stored.getOrDefault(path, new ArrayList<>()));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                send(exchange, 404, null);
                return;
            }
            path = path.substring(PREFIX.length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (exchange.getRequestMethod().equals("POST")) {
                JsonElement body;
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = JsonParser.parseReader(reader);
                }
                post(exchange, path, body);
            } else {
                get(exchange, path, query);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, new JsonPrimitive(String.valueOf(e.getMessage())));
        }
    }

    private void get(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "license":
                send(exchange, 403, new JsonPrimitive("This scanner has no licence"));
                return;
            case "version":
                JsonObject version = new JsonObject();
                version.add("version", data.get("newestVersion"));
                send(exchange, 200, version);
                return;
            case "profile":
                JsonObject profile = new JsonObject();
                profile.add("profileIsOutOfDate", data.get("profileIsOutOfDate"));
                send(exchange, 200, profile);
                return;
            case "employees":
            case "debtors":
            case "locations":
                send(exchange, 200, data.get(path));
                return;
            case "scantypes":
                JsonObject scanTypes = new JsonObject();
                scanTypes.add("scanTypes", data.get("scanTypes"));
                send(exchange, 200, scanTypes);
                return;
            case "gln/locations":
                send(exchange, 200, changedSince(data.getAsJsonArray("glnLocations"), query.get("modifiedSince")));
                return;
            case "gln/companies":
                send(exchange, 200, changedSince(data.getAsJsonArray("glnCompanies"), query.get("modifiedSince")));
                return;
            case "transactions":
                send(exchange, 200, transactions(Integer.parseInt(query.get("lastTransactionId")), query.get("modifiedSince")));
                return;
            case "transport-orders":
                send(exchange, 200, transportOrders(Integer.parseInt(query.get("sequenceNumber")), Integer.parseInt(query.get("limit"))));
                return;
            case "download":
                JsonObject app = data.getAsJsonObject("appFile");
                if (!app.get("fileName").getAsString().equals(query.get("fileName"))) {
                    send(exchange, 404, null);
                    return;
                }
                byte[] content = app.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, content.length);
                try (OutputStream output = exchange.getResponseBody()) {
                    output.write(content);
                }
                return;
            default:
                send(exchange, 404, null);
        }
    }

    private void post(HttpExchange exchange, String path, JsonElement body) throws IOException {
        switch (path) {
            case "license":
                send(exchange, 403, new JsonPrimitive("Licence requests are not accepted"));
                return;
            case "statuses":
                // The answer lists the ids of the scans that were stored, so the sender deletes those.
                JsonArray ids = new JsonArray();
                for (JsonElement scan : body.getAsJsonObject().getAsJsonArray("scans")) {
                    store(path, scan);
                    ids.add(scan.getAsJsonObject().get("statusId"));
                }
                JsonObject result = new JsonObject();
                result.add("statuses", ids);
                send(exchange, 200, result);
                return;
            case "gps-locations":
                JsonArray positions = new JsonArray();
                for (JsonElement position : body.getAsJsonArray()) {
                    store(path, position);
                    positions.add(position.getAsJsonObject().get("gpsLocationTrackingId"));
                }
                send(exchange, 200, positions);
                return;
            case "device/login":
            case "device/logout":
            case "report":
                JsonObject answer = new JsonObject();
                answer.addProperty("id", store(path, body));
                send(exchange, 201, answer);
                return;
            default:
                send(exchange, 404, null);
        }
    }

    private int store(String path, JsonElement element) {
        stored.computeIfAbsent(path, key -> new ArrayList<>()).add(element);
        return nextId++;
    }

    /**
     * Dates are yyyy-MM-dd'T'HH:mm:ss, so comparing them as text compares the times.
     */
    private static JsonArray changedSince(JsonArray items, String since) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("modificationDateTime").getAsString().compareTo(since) > 0) {
                result.add(item);
            }
        }
        return result;
    }

    private JsonArray transactions(int lastTransactionId, String since) {
        JsonArray result = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("transactions")) {
            JsonObject transaction = item.getAsJsonObject();
            if (transaction.get("transactionId").getAsInt() > lastTransactionId
                    || transaction.get("modificationDateTime").getAsString().compareTo(since) > 0) {
                result.add(transaction);
            }
        }
        return result;
    }

    private JsonObject transportOrders(int sequenceNumber, int limit) {
        JsonArray results = new JsonArray();
        int maxSequenceNumber = sequenceNumber;
        for (JsonElement item : data.getAsJsonArray("transportOrders")) {
            int sequence = item.getAsJsonObject().get("sequenceNumber").getAsInt();
            if (sequence > sequenceNumber && results.size() < limit) {
                results.add(item);
                maxSequenceNumber = Math.max(maxSequenceNumber, sequence);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("maxSequenceNumber", maxSequenceNumber);
        answer.add("results", results);
        return answer;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(bytes);
        }
    }
}
