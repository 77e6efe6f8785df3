/*
 * Stands in for the app's servers: the ad-config server (config and promoted apps) and the cricket
 * data feed that api.ApiService calls. Plain JDK HttpServer; every answer is computed from the data
 * file (stubs/sample-data.json) by the request's parameters. "@BASE@" in the data stands for this
 * server's own URL, so the config's base URL points the app back here; /files/NAME serves the
 * placeholder images of stubs/files/ (team logos, series banners, app icons).
 * Run: java -cp <classes and gson> stubserver.StubServer [port] [data file]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** Overs of commentary per page (a request without overNumber gets the newest page). */
    static final int OVERS_PER_PAGE = 2;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/sample-data.json");
        start(port, data);
        System.out.println("stub server: http://127.0.0.1:" + port + "/config (data " + data.getPath() + ")");
    }

    /**
     * Starts the server on port (0: any free port; read it from getAddress()) and returns it.
     */
    public static HttpServer start(int port, File data) throws IOException {
        final JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        final File files = new File(data.getAbsoluteFile().getParentFile(), "files");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, root, files);
            } catch (NumberFormatException e) {
                send(exchange, 400, "{}");
            } catch (RuntimeException e) {
                send(exchange, 500, "{}");
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange, JsonObject root, File files) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonElement answer;
        switch (path) {
            case "/config":
                answer = root.get("config");
                break;
            case "/apps":
                answer = root.get("apps");
                break;
            case "/matches":
                answer = matchList(matches(root, null), q);
                break;
            case "/series":
                answer = seriesList(root);
                break;
            case "/series/matches":
                answer = seriesMatches(root, q);
                break;
            case "/standings":
                answer = standings(root, q.get("competitionId"));
                break;
            case "/match":
            case "/scorecard":
                answer = matchDetails(root, q.get("matchId"));
                break;
            case "/commentary":
                answer = commentary(root, q);
                break;
            default:
                if (path.startsWith("/files/") && path.substring(7).matches("[A-Za-z0-9_.-]+")) {
                    File file = new File(files, path.substring(7));
                    if (file.isFile()) {
                        byte[] bytes = Files.readAllBytes(file.toPath());
                        exchange.getResponseHeaders().set("Content-Type", "image/png");
                        exchange.sendResponseHeaders(200, bytes.length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(bytes);
                        }
                        return;
                    }
                }
                answer = null;
        }
        if (answer == null) {
            send(exchange, 404, "{}");
        } else {
            send(exchange, 200, new Gson().toJson(answer).replace("@BASE@", base));
        }
    }

    // ---- the answers ----

    /** The matches of the data, all or those of one competition id. */
    static List<JsonObject> matches(JsonObject root, String competitionId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("matches")) {
            JsonObject match = e.getAsJsonObject();
            if (competitionId == null || competitionId.equals(text(match, "CompetitionId"))) {
                list.add(match);
            }
        }
        return list;
    }

    /** finished (IsCompleted), live (IsLive) or upcoming (neither). */
    static String status(JsonObject match) {
        if (flag(match, "IsLive")) {
            return "live";
        }
        return flag(match, "IsCompleted") ? "finished" : "upcoming";
    }

    /**
     * Splits the matches by status: finished newest first, live and upcoming soonest first, each cut to
     * the count its parameter asks (all when the parameter is missing).
     */
    static JsonArray group(List<JsonObject> matches, String status, String count) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject match : matches) {
            if (status(match).equals(status)) {
                chosen.add(match);
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparing(m -> text(m, "StartDateTime"));
        chosen.sort(status.equals("finished") ? byStart.reversed() : byStart);
        int max = count == null ? Integer.MAX_VALUE : Integer.parseInt(count);
        JsonArray array = new JsonArray();
        for (int i = 0; i < chosen.size() && i < max; i++) {
            array.add(chosen.get(i));
        }
        return array;
    }

    static JsonObject matchList(List<JsonObject> matches, Map<String, String> q) {
        JsonObject answer = new JsonObject();
        answer.add("RecentMatches", group(matches, "finished", q.get("recent")));
        answer.add("LiveMatches", group(matches, "live", q.get("live")));
        answer.add("UpcomingMatches", group(matches, "upcoming", q.get("upcoming")));
        return answer;
    }

    /** A series' matches, in the same three groups. */
    static JsonObject seriesMatches(JsonObject root, Map<String, String> q) {
        Map<String, String> counts = new HashMap<>();
        counts.put("recent", q.get("finished"));
        counts.put("live", q.get("live"));
        counts.put("upcoming", q.get("upcoming"));
        return matchList(matches(root, q.get("competitionId")), counts);
    }

    static JsonObject seriesList(JsonObject root) {
        JsonObject answer = new JsonObject();
        answer.add("Series", root.get("series"));
        return answer;
    }

    /** The standings table (rows and visible columns) kept for that competition id; no rows for an unknown id. */
    static JsonElement standings(JsonObject root, String competitionId) {
        JsonObject table = byId(root.getAsJsonArray("standings"), "CompetitionId", competitionId);
        if (table == null) {
            JsonObject empty = new JsonObject();
            empty.add("Standings", new JsonArray());
            return empty;
        }
        JsonObject answer = table.deepCopy();
        answer.remove("CompetitionId");
        return answer;
    }

    /** The match's details kept for that id, with the match itself as Fixture; null when either is missing. */
    static JsonElement matchDetails(JsonObject root, String matchId) {
        JsonObject match = byId(root.getAsJsonArray("matches"), "Id", matchId);
        JsonObject details = byId(root.getAsJsonArray("details"), "MatchId", matchId);
        if (match == null || details == null) {
            return null;
        }
        JsonObject answer = details.deepCopy();
        answer.remove("MatchId");
        answer.add("Fixture", match);
        return answer;
    }

    /**
     * The two sides and every innings of the match in order; the innings asked for (inningNumber, 1 =
     * the first) carries one page of its overs, newest first: the newest page, or with overNumber the
     * page before that over. Null for a match without commentary.
     */
    static JsonElement commentary(JsonObject root, Map<String, String> q) {
        JsonObject match = byId(root.getAsJsonArray("matches"), "Id", q.get("matchId"));
        JsonObject kept = byId(root.getAsJsonArray("commentary"), "MatchId", q.get("matchId"));
        if (match == null || kept == null) {
            return null;
        }
        int asked = q.get("inningNumber") == null ? 1 : Integer.parseInt(q.get("inningNumber"));
        Integer before = q.get("overNumber") == null ? null : Integer.valueOf(q.get("overNumber"));
        JsonArray innings = new JsonArray();
        JsonArray keptInnings = kept.getAsJsonArray("Innings");
        for (int n = 1; n <= keptInnings.size(); n++) {
            JsonObject inning = keptInnings.get(n - 1).getAsJsonObject().deepCopy();
            JsonArray all = (JsonArray) inning.remove("Overs");
            if (n == asked) {
                List<JsonObject> overs = new ArrayList<>();
                for (JsonElement over : all) {
                    if (before == null || over.getAsJsonObject().get("OverNumber").getAsInt() < before) {
                        overs.add(over.getAsJsonObject());
                    }
                }
                overs.sort(Comparator.comparing((JsonObject o) -> o.get("OverNumber").getAsInt()).reversed());
                JsonArray page = new JsonArray();
                for (int i = 0; i < overs.size() && i < OVERS_PER_PAGE; i++) {
                    page.add(overs.get(i));
                }
                inning.add("Overs", page);
            }
            innings.add(inning);
        }
        JsonObject answer = new JsonObject();
        answer.add("HomeTeam", match.get("HomeTeam"));
        answer.add("AwayTeam", match.get("AwayTeam"));
        answer.add("Innings", innings);
        return answer;
    }

    // ---- helpers ----

    static JsonObject byId(JsonArray array, String key, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : array) {
            if (id.equals(text(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
