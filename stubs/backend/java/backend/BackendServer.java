/*
 * Stand-in for the app's backend, used only by tests and local runs (the real service can't be had here).
 * It answers the calls that the app's clients make (see ../shared/BACKEND.md) from its own state, kept in
 * memory and seeded from backend-seed.json: users, sessions, places, tasks with a record image it draws,
 * and the statistics, contributions and impacts that the submitted updates and done calls change.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {
    /** One request as the server received it; headers are looked up without regard to case. */
    public record Received(String method, String path, Map<String, String> headers, String body, String cloud) {
        public String header(String name) { return headers.get(name); }
        public String host() { return hostName(headers.get("Host")); }
    }

    static final String API = "/service/mobile/api/v1", REC = API + "/volunteer/record-enhancement",
            USER = API + "/volunteer/user";
    static final long RETRY_AFTER_MS = 10;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Gson GSON = new Gson();

    /** rect: x1, y1, x2, y2 of each highlight in turn (a name read apart has more than one). */
    private record Name(String id, String partitionKey, String person, double[] rect, String[] text, String[] fieldType) {}
    private record Task(String id, String language, long place, List<Name> names, long created) {}
    private record Event(String user, long time, long place, String nameId, boolean fixed) {}
    private record Pending(String user, Task task, long readyAt) {}

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> persons = new HashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Long> tokensGiven = new HashMap<>();
    /** An access token ends this long after it was given out (-Dbackend.session-seconds=N); 0: it doesn't end. */
    private final long sessionMillis = Long.getLong("backend.session-seconds", 0) * 1000;
    private final List<Event> events = new ArrayList<>();
    private final Map<String, JsonArray> attachments = new HashMap<>();
    private final Map<String, Set<String>> doneTasks = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final long startTime = System.currentTimeMillis();
    private int requestCount;

    private BackendServer(int port) throws IOException {
        try (var reader = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String name = u.get("username").getAsString();
            users.put(name, u);
            attachments.put(name, u.getAsJsonArray("attachments").deepCopy());
            for (JsonElement h : u.getAsJsonArray("history")) {
                JsonObject o = h.getAsJsonObject();
                long time = now.minusMonths(o.get("monthsAgo").getAsLong()).toInstant().toEpochMilli();
                int reviewed = o.get("reviewed").getAsInt(), fixed = o.get("fixed").getAsInt();
                for (int i = 0; i < reviewed; i++) events.add(new Event(name, time, o.get("place").getAsLong(), null, i < fixed));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("persons")) persons.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            String id = t.get("id").getAsString();
            List<Name> names = new ArrayList<>();
            JsonArray ns = t.getAsJsonArray("names");
            for (int i = 0; i < ns.size(); i++) {
                JsonObject n = ns.get(i).getAsJsonObject();
                names.add(new Name(id + "-N" + (i + 1), "pk-" + id, str(n, "person"), GSON.fromJson(n.get("rect"), double[].class),
                        new String[]{n.get("text").getAsString()}, new String[]{"NAME"}));
            }
            tasks.add(new Task(id, t.get("language").getAsString(), t.get("place").getAsLong(), names, startTime));
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A copy of the requests received so far, oldest first. */
    public List<Received> received() { synchronized (received) { return new ArrayList<>(received); } }

    public void clearReceived() { received.clear(); }

    /** Invalidates every current access token; refresh tokens stay valid, so the app's renewal succeeds. */
    public synchronized void expireSessions() { accessTokens.clear(); }

    /** Invalidates every access and refresh token, so the app's renewal fails too. */
    public synchronized void revokeSessions() { accessTokens.clear(); refreshTokens.clear(); }

    /** Answers every request whose path (with query) contains pathPart with this status; status 0 removes it. */
    public synchronized void failPath(String pathPart, int status) {
        if (status <= 0) failures.remove(pathPart); else failures.put(pathPart, status);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
            String full = ex.getRequestURI().getRawQuery() == null ? path : path + "?" + ex.getRequestURI().getRawQuery();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String host = hostName(headers.get("Host")), cloud = null;
            for (var c : seed.getAsJsonObject("clouds").entrySet()) if (c.getValue().getAsString().equals(host)) cloud = c.getKey();
            received.add(new Received(method, full, Collections.unmodifiableMap(headers), body, cloud));
            Reply r;
            synchronized (this) {
                Integer failure = failures.entrySet().stream().filter(f -> full.contains(f.getKey())).map(Map.Entry::getValue).findFirst().orElse(null);
                try {
                    r = failure != null ? status(failure)
                            : route(method, path, query(ex.getRequestURI().getRawQuery()), headers, body, "http://" + host + ":" + port());
                } catch (JsonParseException | IllegalStateException | NullPointerException | NumberFormatException e) {
                    r = json(400, obj("error", String.valueOf(e.getMessage())));
                }
            }
            r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            if (r.type != null) ex.getResponseHeaders().set("Content-Type", r.type);
            boolean empty = r.body == null || r.body.length == 0 || r.code == 204;
            ex.sendResponseHeaders(r.code, empty ? -1 : r.body.length);
            if (!empty) ex.getResponseBody().write(r.body);
        } finally {
            ex.close();
        }
    }

    private record Reply(int code, String type, byte[] body, Map<String, String> headers) {
        Reply(int code, String type, byte[] body) { this(code, type, body, new LinkedHashMap<>()); }
    }

    private static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply status(int code) { return new Reply(code, null, null); }

    private Reply route(String m, String path, Map<String, String> q, Map<String, String> h, String body, String base) {
        Matcher x;
        if (m.equals("GET") && (x = match("/stand-in/(record|portrait|icon|temple)/(.+)\\.png", path)) != null) return image(x.group(1), x.group(2));
        if (m.equals("POST") && path.equals(API + "/login")) return login(GSON.fromJson(body, JsonObject.class));
        if (m.equals("POST") && path.equals("/cis-web/oauth2/v3/token")) return oauth(q);
        if (m.equals("GET") && path.startsWith(API + "/featured-apps/android/")) return apps(base);
        // The available countries are shown to signed-out users too (the intro), so this call needs no session.
        if (m.equals("GET") && path.equals(REC + "/inventory/country")) return json(200, countries());
        String user = sessionUser(h.get("Authorization"));
        if (user == null) return json(401, obj("error", "invalid_session"));
        boolean token = h.get("X-D-Token") != null && !h.get("X-D-Token").isBlank();
        if (m.equals("GET") && path.equals(API + "/app-info/android/volunteer")) return json(200, obj("limits", seed.get("limits")));
        if (m.equals("GET") && path.equals(REC + "/inventory/language")) return json(200, seed.get("languages"));
        if (m.equals("POST") && path.equals(REC + "/task")) return token ? requestTask(user, GSON.fromJson(body, JsonObject.class), base) : status(403);
        if (m.equals("GET") && (x = match(REC + "/task/([^/]+)", path)) != null) return pollTask(x.group(1), base);
        if (m.equals("POST") && path.equals(REC + "/updates")) return token ? updates(user, GSON.fromJson(body, JsonArray.class)) : status(403);
        if (m.equals("POST") && (x = match(REC + "/apid/([^/]+)/done", path)) != null)
            return token ? done(user, x.group(1), Boolean.parseBoolean(q.get("requestNext")), base) : status(403);
        if (m.equals("GET") && (x = match(API + "/deepzoom-storage-records/dz/v1/([^/]+)/scale", path)) != null)
            return findTask(x.group(1)) == null ? status(404) : recordImage(findTask(x.group(1)), q.containsKey("width") ? Integer.parseInt(q.get("width")) : 1200);
        if (m.equals("GET") && path.equals(API + "/tree/persons/mini")) return persons(q.getOrDefault("ids", ""), base);
        if (m.equals("GET") && path.equals(USER + "/statistics")) return statistics(user, q.get("timezone"));
        if (m.equals("GET") && path.equals(USER + "/contributions")) return contributions(user);
        if (m.equals("GET") && path.equals(USER + "/impacts/activity")) return activity(user);
        if (m.equals("GET") && path.equals(USER + "/impacts/records")) return records(user, q);
        if (m.equals("GET") && path.equals(USER + "/temple/reward/cards")) return templeCards(user, q);
        if (m.equals("GET") && (x = match(API + "/record-images/titan/image/([^/]+)/size/small", path)) != null)
            return templeImageIds().contains(x.group(1))
                    ? new Reply(200, "text/plain; charset=utf-8", (base + "/stand-in/temple/" + x.group(1) + ".png").getBytes(StandardCharsets.UTF_8))
                    : status(404);
        return status(404);
    }

    // ---- sessions ----

    private Reply login(JsonObject req) {
        String grant = str(req, "grant_type"), name;
        if ("password".equals(grant)) {
            JsonObject u = users.get(str(req, "username"));
            if (u == null || !u.get("password").getAsString().equals(str(req, "password"))) return json(401, obj("error", "invalid_grant"));
            name = str(req, "username");
        } else if ("refresh_token".equals(grant)) {
            name = refreshTokens.get(str(req, "refresh_token"));
            if (name == null) return json(401, obj("error", "invalid_grant"));
        } else return json(400, obj("error", "unsupported_grant_type"));
        String refresh = "password".equals(grant) ? newToken("rt-", refreshTokens, name) : str(req, "refresh_token");
        JsonObject u = users.get(name);
        JsonObject user = obj("id", str(u, "id"), "contactName", name, "givenName", str(u, "givenName"), "familyName", str(u, "familyName"),
                "displayName", str(u, "givenName") + " " + str(u, "familyName"), "personId", str(u, "personId"), "gender", str(u, "gender"));
        return json(200, obj("access_token", newToken("at-", accessTokens, name), "refresh_token", refresh,
                "isUserMember", u.get("member").getAsBoolean(), "user", user));
    }

    /** Any code is exchanged: a code that names a user signs in that user, any other the first user. */
    private Reply oauth(Map<String, String> q) {
        if (!"authorization_code".equals(q.get("grant_type")) || q.get("code") == null || q.get("code").isBlank())
            return json(400, obj("error", "invalid_request"));
        String name = users.containsKey(q.get("code")) ? q.get("code") : users.keySet().iterator().next();
        return json(200, obj("access_token", newToken("at-", accessTokens, name), "id_token", "id-" + UUID.randomUUID(),
                "refresh_token", newToken("rt-", refreshTokens, name), "dev_key", q.get("client_id"), "token_type", "Bearer"));
    }

    private String newToken(String prefix, Map<String, String> tokens, String user) {
        String t = prefix + UUID.randomUUID();
        tokens.put(t, user);
        tokensGiven.put(t, System.currentTimeMillis());
        return t;
    }

    private String sessionUser(String authorization) {
        String t = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        boolean ended = sessionMillis > 0 && t != null && System.currentTimeMillis() - tokensGiven.getOrDefault(t, 0L) >= sessionMillis;
        return ended ? null : accessTokens.get(t);
    }

    // ---- places and tasks ----

    private JsonArray countries() {
        JsonArray out = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (JsonElement l : seed.getAsJsonArray("languages"))
            for (JsonElement c : l.getAsJsonObject().getAsJsonArray("countries"))
                if (seen.add(c.getAsJsonObject().get("code").getAsLong())) out.add(c);
        return out;
    }

    /** The country holding this place (a country or one of its regions), with the language it is listed under first. */
    private JsonObject country(long place) {
        for (JsonElement l : seed.getAsJsonArray("languages"))
            for (JsonElement c : l.getAsJsonObject().getAsJsonArray("countries")) {
                JsonObject co = c.getAsJsonObject();
                boolean hit = co.get("code").getAsLong() == place;
                for (JsonElement r : co.getAsJsonArray("regions")) hit |= r.getAsJsonObject().get("code").getAsLong() == place;
                if (hit) return obj("country", co, "language", l.getAsJsonObject().get("code"));
            }
        return null;
    }

    /** A task matches the language, the place (its country or a region of it) and, if given, a surname among its names. */
    private Reply requestTask(String user, JsonObject prefs, String base) {
        String language = str(prefs, "language"), surname = str(prefs, "surname");
        JsonObject place = prefs.has("placeRepId") && !prefs.get("placeRepId").isJsonNull() ? country(prefs.get("placeRepId").getAsLong()) : null;
        Task found = null;
        for (Task t : tasks) {
            boolean match = (language == null || language.equals(t.language))
                    && (!prefs.has("placeRepId") || prefs.get("placeRepId").isJsonNull()
                        || place != null && place.getAsJsonObject("country").get("code").getAsLong() == t.place)
                    && (surname == null || t.names.stream().anyMatch(n -> n.text[0].toLowerCase(Locale.ROOT).contains(surname.toLowerCase(Locale.ROOT))));
            boolean fresh = !doneTasks.getOrDefault(user, Set.of()).contains(t.id);
            if (match && (found == null || fresh && doneTasks.getOrDefault(user, Set.of()).contains(found.id))) found = t;
        }
        String id = "req-" + (++requestCount);
        pending.put(id, new Pending(user, found, System.currentTimeMillis() + RETRY_AFTER_MS));
        return accepted(id, base);
    }

    private Reply accepted(String id, String base) {
        Reply r = json(202, obj("requestId", id, "status", "PENDING"));
        r.headers.put("RETRY-AFTER", String.valueOf(RETRY_AFTER_MS));
        r.headers.put("LOCATION", base + REC + "/task/" + id);
        return r;
    }

    private Reply pollTask(String id, String base) {
        Pending p = pending.get(id);
        if (p == null) return status(404);
        if (System.currentTimeMillis() < p.readyAt) return accepted(id, base);
        pending.remove(id);
        return p.task == null ? status(204) : json(200, obj("requestId", id, "status", "RESERVED", "taskData", taskData(p.task, base)));
    }

    private JsonObject taskData(Task t, String base) {
        JsonArray sls = new JsonArray();
        for (Name n : t.names) {
            List<JsonObject> rects = new ArrayList<>();
            for (int r = 0; r + 3 < n.rect.length; r += 4)
                rects.add(obj("x1", n.rect[r], "y1", n.rect[r + 1], "x2", n.rect[r + 2], "y2", n.rect[r + 3], "imageId", t.id, "noRect", false));
            JsonObject value = obj("id", n.id + "-V", "origValue", obj("text", n.text[0]), "normalizedValues", new JsonArray(),
                    "derivedFromFieldValues", new JsonArray(), "scripts", new JsonArray());
            sls.add(obj("elementType", "FIELD", "rects", rects, "fieldType", n.fieldType[0], "created", t.created,
                    "partitionKey", n.partitionKey, "id", n.id, "subElements", new JsonArray(), "fieldValues", List.of(value)));
        }
        return obj("artifactId", t.id, "artifactUrl", base + "/stand-in/record/" + t.id + ".png", "naturalGroupParentId", "group-" + t.id, "slsData", sls);
    }

    private Task findTask(String id) { return tasks.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null); }

    /** ADD_FV sets a name's text (a changed text counts as fixed, every one as reviewed); SET_FIELD_TYPE sets its field type. */
    private Reply updates(String user, JsonArray actions) {
        if (actions == null) return status(400);
        for (JsonElement e : actions) {
            JsonObject a = e.getAsJsonObject();
            Task task = null;
            Name name = null;
            for (Task t : tasks) for (Name n : t.names) if (n.id.equals(str(a, "id")) && n.partitionKey.equals(str(a, "partitionKey"))) { task = t; name = n; }
            if (name == null) return json(400, obj("error", "unknown element " + str(a, "id")));
            if ("ADD_FV".equals(str(a, "opCode"))) {
                JsonObject orig = a.getAsJsonObject("fieldValueArg").getAsJsonObject("origValue");
                String text = orig.has("text") ? str(orig, "text") : str(orig, "value");
                events.add(new Event(user, System.currentTimeMillis(), task.place, name.id, !name.text[0].equals(text)));
                name.text[0] = text;
            } else if ("SET_FIELD_TYPE".equals(str(a, "opCode"))) {
                name.fieldType[0] = str(a, "fieldTypeArg");
            } else return json(400, obj("error", "unsupported opCode " + str(a, "opCode")));
        }
        return status(200);
    }

    /** Marks the task done; each reviewed name linked to a tree person becomes a record attachment of the user. */
    private Reply done(String user, String apid, boolean requestNext, String base) {
        Task t = findTask(apid);
        if (t == null) return status(404);
        doneTasks.computeIfAbsent(user, k -> new HashSet<>()).add(t.id);
        String now = LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
        JsonArray mine = attachments.get(user);
        for (Name n : t.names) {
            String ark = "ark:/stand-in/" + n.id;
            boolean reviewed = events.stream().anyMatch(e -> e.user.equals(user) && n.id.equals(e.nameId));
            boolean known = false;
            for (JsonElement a : mine) known |= ark.equals(str(a.getAsJsonObject(), "recordARK"));
            if (n.person != null && reviewed && !known)
                mine.add(obj("attachmentTimestamp", now, "contributionTimestamp", now, "contributionType", "Name Correction",
                        "recordARK", ark, "treePersonEntityId", n.person));
        }
        if (!requestNext) return status(204);
        Task next = tasks.stream().filter(o -> o.language.equals(t.language) && o.place == t.place && !doneTasks.get(user).contains(o.id)).findFirst().orElse(null);
        return next == null ? status(204) : json(200, obj("requestId", "req-" + (++requestCount), "status", "RESERVED", "taskData", taskData(next, base)));
    }

    // ---- user figures ----

    private Reply statistics(String user, String timezone) {
        ZoneId zone;
        try { zone = ZoneId.of(timezone); } catch (RuntimeException e) { zone = ZoneOffset.UTC; }
        List<Event> mine = events.stream().filter(e -> e.user.equals(user)).toList();
        JsonObject stats = obj("allTime", summary(mine, 0, Long.MAX_VALUE, "All time"), "calendar", "gregorian",
                "creationTime", LocalDateTime.now(zone).format(STAMP), "timezone", zone.getId(), "user", str(users.get(user), "id"),
                "daily", periods(mine, zone, ChronoUnit.DAYS, 7, "yyyy-MM-dd"), "weekly", periods(mine, zone, ChronoUnit.WEEKS, 4, "yyyy-MM-dd"),
                "monthly", periods(mine, zone, ChronoUnit.MONTHS, 6, "MMM"), "yearly", periods(mine, zone, ChronoUnit.YEARS, 3, "yyyy"));
        return json(200, obj("stats", stats));
    }

    /** The last n periods of the unit, oldest first, counted in the user's zone. */
    private static JsonArray periods(List<Event> evs, ZoneId zone, ChronoUnit unit, int n, String label) {
        LocalDate today = LocalDate.now(zone);
        LocalDate first = switch (unit) {
            case WEEKS -> today.minusDays(today.getDayOfWeek().getValue() - 1);
            case MONTHS -> today.withDayOfMonth(1);
            case YEARS -> today.withDayOfYear(1);
            default -> today;
        };
        JsonArray out = new JsonArray();
        for (int i = n - 1; i >= 0; i--) {
            LocalDate from = first.minus(i, unit);
            out.add(summary(evs, from.atStartOfDay(zone).toInstant().toEpochMilli(), from.plus(1, unit).atStartOfDay(zone).toInstant().toEpochMilli(),
                    from.format(DateTimeFormatter.ofPattern(label, Locale.ENGLISH))));
        }
        return out;
    }

    private static JsonObject summary(List<Event> evs, long from, long to, String label) {
        long reviewed = evs.stream().filter(e -> e.time >= from && e.time < to).count();
        long fixed = evs.stream().filter(e -> e.time >= from && e.time < to && e.fixed).count();
        return obj("label", label, "activities", obj("EnhanceImageRecords-Name Correction.fixed", fixed,
                "EnhanceImageRecords-Name Correction.reviewed", reviewed, "user.corrections.fixed", fixed, "user.corrections.reviewed", reviewed));
    }

    private Reply contributions(String user) {
        Map<Long, Integer> counts = new TreeMap<>();
        events.stream().filter(e -> e.user.equals(user)).forEach(e -> counts.merge(e.place, 1, Integer::sum));
        JsonArray out = new JsonArray();
        counts.forEach((place, count) -> {
            JsonObject c = country(place);
            JsonObject co = c == null ? new JsonObject() : c.getAsJsonObject("country");
            out.add(obj("cisId", str(users.get(user), "id"), "contributionType", "NAME_CORRECTION", "count", count,
                    "countryISO3Code", str(co, "iso3"), "localeCode", c == null ? "en" : str(c, "language"),
                    "localizedPlaceName", str(co, "name"), "placeRepId", place, "placeType", "COUNTRY"));
        });
        return json(200, out);
    }

    private JsonArray cards(String user) {
        JsonObject u = users.get(user);
        return u.get("member").getAsBoolean() ? u.getAsJsonArray("templeCards") : new JsonArray();
    }

    private Reply activity(String user) {
        Map<String, Integer> ordinances = new TreeMap<>(), attached = new TreeMap<>();
        for (JsonElement c : cards(user))
            for (JsonElement o : c.getAsJsonObject().getAsJsonArray("ordinances")) ordinances.merge(str(o.getAsJsonObject(), "ordinanceType"), 1, Integer::sum);
        for (JsonElement a : attachments.get(user)) attached.merge(str(a.getAsJsonObject(), "contributionType"), 1, Integer::sum);
        return json(200, obj("cisId", str(users.get(user), "id"), "ordinances", ordinances, "recordAttachments", attached,
                "records", attachments.get(user).size()));
    }

    private Reply records(String user, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "0")), size = Integer.parseInt(q.getOrDefault("size", "20"));
        Set<String> types = new HashSet<>();
        for (String t : q.getOrDefault("taskType", "").split(",")) types.add(t.trim().toLowerCase(Locale.ROOT));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement a : attachments.get(user)) {
            JsonObject o = a.getAsJsonObject().deepCopy();
            o.addProperty("contributorCisId", str(users.get(user), "id"));
            if (!q.containsKey("taskType") || types.contains(str(o, "contributionType").toLowerCase(Locale.ROOT))) all.add(o);
        }
        all.sort((a, b) -> str(b, "contributionTimestamp").compareTo(str(a, "contributionTimestamp")));
        List<JsonObject> content = all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
        boolean last = (page + 1) * size >= all.size();
        JsonObject sort = obj("empty", false, "sorted", true, "unsorted", false);
        return json(200, obj("content", content, "empty", content.isEmpty(), "first", page == 0, "last", last, "number", page,
                "numberOfElements", content.size(), "size", size, "sort", sort, "totalElements", all.size(),
                "pageable", obj("offset", page * size, "paged", true, "pageNumber", page, "pageSize", size, "sort", sort, "unpaged", false)));
    }

    private Reply templeCards(String user, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "0")), size = Integer.parseInt(q.getOrDefault("size", "20"));
        String type = q.getOrDefault("activityType", "all");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement c : cards(user)) if (type.equals("all") || type.equals(str(c.getAsJsonObject(), "activityType"))) all.add(c);
        return json(200, obj("firstPage", page == 0, "lastPage", (page + 1) * size >= all.size(),
                "rewardCards", all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size))));
    }

    private Set<String> templeImageIds() {
        Set<String> ids = new HashSet<>();
        for (JsonObject u : users.values())
            for (JsonElement c : u.getAsJsonArray("templeCards"))
                for (JsonElement o : c.getAsJsonObject().getAsJsonArray("ordinances")) ids.add(str(o.getAsJsonObject(), "templeImageId"));
        return ids;
    }

    private Reply persons(String ids, String base) {
        JsonArray found = new JsonArray(), errors = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.isBlank()) continue;
            JsonObject p = persons.get(id);
            if (p == null) { errors.add(obj("id", id, "code", 404, "message", "person not found")); continue; }
            JsonObject o = p.deepCopy();
            o.addProperty("portraitUrl", base + "/stand-in/portrait/" + id + ".png");
            o.addProperty("portraitModifiedTime", startTime);
            found.add(o);
        }
        return json(200, obj("persons", found, "errors", errors));
    }

    private Reply apps(String base) {
        JsonArray out = new JsonArray();
        for (JsonElement a : seed.getAsJsonArray("apps")) {
            JsonObject o = a.getAsJsonObject();
            out.add(obj("name", str(o, "name"), "package", str(o, "package"), "icon_url", base + "/stand-in/icon/" + str(o, "package") + ".png"));
        }
        return json(200, obj("apps", out));
    }

    // ---- images ----

    private Reply image(String kind, String id) {
        if (kind.equals("record")) return findTask(id) == null ? status(404) : recordImage(findTask(id), 1200);
        boolean known = switch (kind) {
            case "portrait" -> persons.containsKey(id);
            case "temple" -> templeImageIds().contains(id);
            default -> seed.getAsJsonArray("apps").asList().stream().anyMatch(a -> id.equals(str(a.getAsJsonObject(), "package")));
        };
        if (!known) return status(404);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((id.hashCode() & 0xff) / 255f, 0.45f, 0.8f)));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillOval(16, 10, 32, 32);
        g.fillRect(10, 46, 44, 18);
        g.dispose();
        return png(img);
    }

    /** A page with ruled lines and an ink mark in each name's rect; the width is capped to keep it small. */
    private static Reply recordImage(Task t, int width) {
        int w = Math.max(100, Math.min(width, 1200)), h = w * 3 / 4;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF3E9D2));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0xC9B99A));
        for (int y = h / 12; y < h; y += h / 12) g.drawLine(0, y, w, y);
        g.setColor(new Color(0x2B2B3A));
        for (Name n : t.names) for (int r = 0; r + 3 < n.rect.length; r += 4) {
            int x1 = (int) (n.rect[r] * w), y1 = (int) (n.rect[r + 1] * h), x2 = (int) (n.rect[r + 2] * w), y2 = (int) (n.rect[r + 3] * h);
            for (int x = x1; x < x2; x += Math.max(4, (x2 - x1) / Math.max(1, n.text[0].length())))
                g.fillRect(x, y1 + (y2 - y1) / 3, Math.max(2, (x2 - x1) / Math.max(2, 2 * n.text[0].length())), (y2 - y1) / 2);
        }
        g.dispose();
        return png(img);
    }

    private static Reply png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---- helpers ----

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static String hostName(String hostHeader) {
        if (hostHeader == null) return "localhost";
        if (hostHeader.startsWith("[")) return hostHeader.substring(0, hostHeader.indexOf(']') + 1);
        int colon = hostHeader.indexOf(':');
        return colon < 0 ? hostHeader : hostHeader.substring(0, colon);
    }
}
