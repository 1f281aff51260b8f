package stubserver;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.containsInt;
import static stubserver.StubServer.dbl;
import static stubserver.StubServer.distanceKm;
import static stubserver.StubServer.find;
import static stubserver.StubServer.json;
import static stubserver.StubServer.money;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.round;
import static stubserver.StubServer.str;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the vendor's order server and connected-payments card server: a small HTTP server
 * on 127.0.0.1 that keeps its state in memory, seeded from stubs/server/data.json, and computes
 * its answers from that state and the request. Paths and JSON are those of the app's client
 * library (engageapi.*). Errors answer {"errorCode": ..., "message": ...}; 401 is used only when
 * an access token is missing or refused.
 *
 * Start from the project root, with no build step (Java 11+ runs the source file):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubs/server/stubserver/StubServer.java [port] [data.json]
 * port 0 or none picks a free one. In tests (stubs/server as a test source root):
 *   StubServer server = StubServer.start(0); server.baseUrl(); ... server.stop();
 */
public final class StubServer {

    /**
     * serializeNulls keeps fields that hold JSON null in the output, such as a missing customer or
     * comment, so the app sees the key with null rather than no key at all.
     */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /**
     * Milliseconds plus a numeric offset such as +02:00, with XXX writing Z for a zero offset.
     * Every time the server emits uses it, and parseTime needs client times in exactly this
     * layout.
     */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    /**
     * The same layout without an offset, for wall times that the app reads in the device's zone
     * (see at).
     */
    static final DateTimeFormatter WALL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    /**
     * Card-server expiry times: whole seconds with a literal Z. expiry parses them as UTC and
     * mobileSession writes them.
     */
    static final DateTimeFormatter UTC_SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final HttpServer http;
    /**
     * dispatch checks routes in the order they were added, and the first route whose path and
     * method both match handles the request.
     */
    private final List<Route> routes = new ArrayList<>();
    /**
     * The parsed data file. Handlers edit it in place (balances, customers, feedback), so changes
     * last while the process runs but are never written back to the file.
     */
    final JsonObject data;
    /**
     * The company's zone, UTC when company.timeZone is absent. All server times and all day
     * boundaries for hours and time slots use it.
     */
    final ZoneId zone;
    /**
     * Orders, accounts and payments reach each other through these fields: submitting an order
     * authorizes payments and saves favourites on the customer's account.
     */
    final Orders orders;
    final Accounts accounts;
    final Payments payments;
    /**
     * Minutes added by advanceClock. The field is volatile so a change from a test thread is seen
     * by handler threads that read it without the lock.
     */
    private volatile long clockAheadMinutes;

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        // Falls back to UTC when the company has no timeZone. An unknown zone id makes ZoneId.of
        // throw, and the server does not start.
        this.zone = ZoneId.of(str(data.getAsJsonObject("company"), "timeZone", "UTC"));
        // Accounts and Payments are built before Orders, and all three before any route is
        // registered. The modules use each other through the server's fields only at request time.
        this.accounts = new Accounts(this);
        this.payments = new Payments(this);
        this.orders = new Orders(this);
        // Catalog is not kept in a field; its registered routes hold the only references to it.
        new Catalog(this).register();
        accounts.register();
        orders.register();
        payments.register();
        // One context serves every path and routing happens in dispatch, so an unknown path still
        // gets a JSON 404.
        http.createContext("/", this::handle);
        // Four daemon worker threads accept requests; the lock in dispatch still runs handlers one
        // at a time.
        http.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        // Listening begins here, so a server returned by start can take requests at once.
        http.start();
    }

    public static void main(String[] args) throws IOException {
        // With no port argument the port is 0 and HttpServer binds a free port. A non-numeric
        // argument throws NumberFormatException before anything starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        // A second argument names the data file; otherwise start(port) uses the system property or
        // the default path.
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub server listening on " + server.baseUrl());
        System.out.println("Order server base URI: " + server.baseUrl());
        // The card server is the same listener under a WebEPS/v1.4/ prefix. Route patterns accept
        // any prefix before their path, so the prefix needs no route of its own.
        System.out.println("Card server base URI:  " + server.baseUrl() + "WebEPS/v1.4/");
    }

    /**
     * Starts on 127.0.0.1 at the port (0 = a free one) with the default data file:
     * -Dstubserver.data, else stubs/server/data.json under the working directory.
     */
    public static StubServer start(int port) throws IOException {
        String configured = System.getProperty("stubserver.data");
        return start(port, Paths.get(configured != null ? configured : "stubs/server/data.json"));
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        // The whole file is read and parsed before binding. A file whose top level is not a JSON
        // object throws from getAsJsonObject, and no socket is opened.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        // A backlog of 0 lets the system choose its default queue length.
        return new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), data);
    }

    public int port() {
        // Reads the bound port, so after a start on port 0 it gives the port that was actually
        // chosen.
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        // A delay of 0 closes the listener at once, without waiting for exchanges still in
        // progress.
        http.stop(0);
    }

    /** Lets the given time pass on the server's clock (all its times come from now()). */
    public void advanceClock(long minutes) {
        // Only adds minutes; there is no reset. The change affects token and code expiry, order
        // status and time slots from the next request on.
        clockAheadMinutes += minutes;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        /**
         * A null result gives an empty body (204 while the status is still 200). Any other object
         * is turned into JSON by Gson.
         */
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean needsAppAuth;
        final Handler handler;

        Route(String method, String path, boolean needsAppAuth, Handler handler) {
            this.method = method;
            // The pattern is anchored at the end and may follow any prefix that begins with a
            // slash. For example, "v1/Sites/(\\d+)" matches /v1/Sites/7 and /api/v1/Sites/7 alike.
            // The prefix group does not capture, so the route's own groups start at 1.
            this.pattern = Pattern.compile("^(?:/.*)?/" + path + "$");
            this.needsAppAuth = needsAppAuth;
            this.handler = handler;
        }
    }

    /** An order-server route: needs the company's Basic authorization. Path is a regex after the base. */
    void on(String method, String path, Handler handler) {
        // Routes are appended, so the order of registration is the order in which dispatch tries
        // them.
        routes.add(new Route(method, path, true, handler));
    }

    /** A route without the company's authorization (card server, content server, outbox). */
    void open(String method, String path, Handler handler) {
        // These routes run with no Authorization header at all.
        routes.add(new Route(method, path, false, handler));
    }

    /** One request: its path groups, query, JSON body, headers; handlers may set status and headers. */
    static final class Req {
        final String method;
        final String path;
        /**
         * Decoded query parameters. A name that repeats has its values joined by commas in order;
         * salesItemId=3&salesItemId=5 gives "3,5", which upsells splits apart again.
         */
        final Map<String, String> query = new HashMap<>();
        /**
         * JsonNull for an empty body, otherwise the parsed JSON. A body that does not parse fails
         * with 400 while Req is being built.
         */
        final JsonElement body;
        final HttpExchange exchange;
        /**
         * Set by dispatch to the matching route's matcher before the handler runs; group and
         * intGroup read from it.
         */
        Matcher match;
        /**
         * Handlers set 201, 202 and the like here. handle turns a 200 with an empty body into 204.
         */
        int status = 200;
        /**
         * handle copies these onto the response in insertion order, on error answers too.
         */
        final Map<String, String> responseHeaders = new LinkedHashMap<>();

        Req(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    // eq > 0 skips pairs with no '=' and pairs with an empty name ("=x"). A
                    // parameter written as name= keeps the empty string.
                    if (eq > 0) {
                        // Name and value are decoded only after the raw query is split, so an
                        // encoded '&' or '=' inside a value does not split it.
                        query.merge(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)), (a, b) -> a + "," + b);
                    }
                }
            }
            JsonElement parsed;
            try {
                // Gson parses leniently, so a bare word may parse as a string instead of failing.
                // json() then rejects anything that is not an object.
                parsed = body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                // Thrown inside the constructor, so req stays null in handle and no handler
                // headers are copied.
                throw new Fail(400, "BadRequest", "The body is not JSON");
            }
            this.body = parsed;
        }

        private static String decode(String text) {
            try {
                // URLDecoder also turns '+' into a space. A malformed percent escape throws
                // IllegalArgumentException, which handle answers with 500. UTF-8 is always
                // supported, so the catch below only satisfies the checked exception.
                return URLDecoder.decode(text, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                return text;
            }
        }

        String group(int index) {
            // Groups come from the route's own regex. A digit group beyond int range makes
            // intGroup throw NumberFormatException, which ends in 500.
            return match.group(index);
        }

        int intGroup(int index) {
            return Integer.parseInt(match.group(index));
        }

        String header(String name) {
            // Takes the first value of the header. HttpServer's Headers compare names without
            // case, so "accesstoken" is found too.
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            // Handlers that read fields call this first, so a missing body or an array answers 400
            // instead of failing later with a 500.
            if (!body.isJsonObject()) {
                throw new Fail(400, "BadRequest", "A JSON object is expected");
            }
            return body.getAsJsonObject();
        }

        String q(String name, String fallback) {
            // The fallback applies only when the name is absent; a present but empty value comes
            // back as the empty string.
            return query.getOrDefault(name, fallback);
        }

        double qd(String name) {
            try {
                // A missing parameter makes parseDouble(null) throw NullPointerException. It is
                // caught like a malformed number, so both answer 400.
                return Double.parseDouble(query.get(name));
            } catch (RuntimeException e) {
                throw new Fail(400, "BadRequest", "Query parameter " + name + " is missing or not a number");
            }
        }

        /** "http://host:port/" as the client reached us. */
        String origin() {
            String host = header("Host");
            // Built from the Host header, so URLs point back to the host and port the client used.
            // Without the header the URL has no port.
            return "http://" + (host != null ? host : "127.0.0.1") + "/";
        }
    }

    /** An error answer. */
    static final class Fail extends RuntimeException {
        /**
         * status is the HTTP status. errorCode and the message become the JSON error body, so any
         * handler can stop a request at any depth by throwing.
         */
        final int status;
        final String errorCode;

        Fail(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String text;
        Req req = null;
        try {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                // The whole body is read before routing so that Req can parse it; the try closes
                // the request stream.
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            req = new Req(exchange, body);
            Object result = dispatch(req);
            status = req.status;
            // JsonElement results are written as they are, and other objects go through toJsonTree
            // first. A null result leaves text null, which means no body.
            text = result == null ? null : GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (Fail fail) {
            // A Fail answers with its own status and the {"errorCode", "message"} body.
            status = fail.status;
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", fail.errorCode);
            error.addProperty("message", fail.getMessage());
            text = error.toString();
        } catch (RuntimeException e) {
            // Any other runtime exception, such as a malformed number in a query or a missing
            // object read with getAsJsonObject, becomes 500. The message is the exception's text,
            // and the stack trace goes to stderr.
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "500");
            error.addProperty("message", String.valueOf(e));
            text = error.toString();
            e.printStackTrace();
        }
        // req is null only when the body was not JSON. Headers of a built request are copied on
        // success and failure alike.
        if (req != null) {
            req.responseHeaders.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        }
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        // Content-Type is set only when there is a body to describe.
        if (text != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        // An empty body is sent with length -1, meaning no body. A 200 without a body becomes 204,
        // while other statuses such as 201 or 202 keep their code.
        if (status == 204 || bytes.length == 0) {
            exchange.sendResponseHeaders(status == 200 && bytes.length == 0 ? 204 : status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Object dispatch(Req req) {
        // Records whether any route's path matched, to tell 405 (path known, wrong method) apart
        // from 404.
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(req.path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            // Methods are compared with case, so a lowercase method name never matches.
            if (!route.method.equals(req.method)) {
                continue;
            }
            // Only presence is checked: any header "Basic " followed by at least one more
            // character passes. Without one the answer is 403, not 401.
            if (route.needsAppAuth) {
                String authorization = req.header("Authorization");
                if (authorization == null || !authorization.startsWith("Basic ") || authorization.length() <= 6) {
                    throw new Fail(403, "InvalidCredentials", "The app's credentials are missing");
                }
            }
            req.match = matcher;
            // One lock covers the whole server. Handlers read and change shared JsonObjects,
            // HashMaps and counters without locks of their own, so they must run one at a time
            // even with four worker threads.
            synchronized (this) {
                return route.handler.handle(req);
            }
        }
        throw pathKnown ? new Fail(405, "MethodNotAllowed", req.method + " " + req.path)
                : new Fail(404, "NotFound", "No such path: " + req.path);
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject object, String name, String fallback) {
        // A present field holding JSON null gives the fallback, just like a missing field. An
        // object value makes getAsString throw, which ends in 500.
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    static String str(JsonObject object, String name) {
        return str(object, name, null);
    }

    static int num(JsonObject object, String name, int fallback) {
        JsonElement value = object == null ? null : object.get(name);
        // getAsInt also parses a string of digits, so "7" and 7 both give 7; a JSON number 7.9 is
        // cut to 7.
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    static double dbl(JsonObject object, String name, double fallback) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsDouble();
    }

    static boolean bool(JsonObject object, String name, boolean fallback) {
        // A string value counts as true only when it reads "true", ignoring case.
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsBoolean();
    }

    static BigDecimal money(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        // A missing or null amount counts as zero, so sums over optional fields never meet null.
        // getAsBigDecimal keeps the exact decimal text: 0.1 stays 0.1.
        return value == null || value.isJsonNull() ? BigDecimal.ZERO : value.getAsBigDecimal();
    }

    static BigDecimal round(BigDecimal value) {
        // Two decimals, rounding half up: 2.345 becomes 2.35 and 2.344 becomes 2.34.
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    static JsonArray arr(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        // A missing or non-array field gives a new empty array that is not attached to the object.
        // Adding to it stores nothing, so code that must store creates the array on the object
        // first, as payments() and submit do.
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        // Returns null, not an empty object, when the field is missing or not an object. str, num
        // and the other readers accept that null.
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    static List<JsonObject> objects(JsonArray array) {
        // Every element must be an object, or getAsJsonObject throws and the request ends in 500.
        // The list holds the same objects, so edits made through it change the data.
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            // Matches strings ignoring case and returns the first hit, so e-mail addresses, coupon
            // codes and offer ids match in any case. A null value never matches.
            if (value != null && value.equalsIgnoreCase(str(object, field))) {
                return object;
            }
        }
        return null;
    }

    static JsonObject find(JsonArray array, String field, int value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            // Compares as int, so a string field "7" matches 7 too; the first match wins.
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsInt() == value) {
                return object;
            }
        }
        return null;
    }

    static boolean containsInt(JsonArray array, int value) {
        for (JsonElement element : array) {
            // Elements must be numbers or numeric strings; anything else throws.
            if (element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static JsonObject json(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        // Takes name and value pairs; a trailing name without a value is dropped. Numbers and
        // booleans stay typed, JSON elements are added as they are, null becomes JSON null, and
        // anything else is written with toString.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            String name = (String) namesAndValues[i];
            if (value == null) {
                object.add(name, JsonNull.INSTANCE);
            } else if (value instanceof JsonElement) {
                object.add(name, (JsonElement) value);
            } else if (value instanceof Number) {
                object.addProperty(name, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(name, (Boolean) value);
            } else {
                object.addProperty(name, value.toString());
            }
        }
        return object;
    }

    static Fail notFound(String errorCode, String what) {
        // notFound and bad build the Fail without throwing it, so callers write throw
        // notFound(...).
        return new Fail(404, errorCode, what + " not found");
    }

    static Fail bad(String errorCode, String message) {
        return new Fail(400, errorCode, message);
    }

    ZonedDateTime now() {
        // The server's only clock: wall time in the company's zone plus the advanced minutes.
        return ZonedDateTime.now(zone).plusMinutes(clockAheadMinutes);
    }

    String format(ZonedDateTime time) {
        // Null in gives null out, so optional times are sent as JSON null.
        return time == null ? null : ISO.format(time);
    }

    static ZonedDateTime parseTime(JsonObject object, String name) {
        String text = str(object, name);
        // Missing or empty text means no time. Text in another layout, for example without
        // milliseconds, is a 400 "BadDate" and is not guessed at.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text, ISO).toZonedDateTime();
        } catch (RuntimeException e) {
            throw bad("BadDate", "Bad date " + text);
        }
    }

    static String newId() {
        // 32 lowercase hex characters from a random UUID without its dashes; used for tokens, key
        // ids and quote ids.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The site, or 404 "SiteNotFound". */
    JsonObject site(int siteId) {
        JsonObject site = find(data.getAsJsonArray("sites"), "id", siteId);
        if (site == null) {
            throw notFound("SiteNotFound", "Site " + siteId);
        }
        return site;
    }

    /** Whether the site delivers to a point this far away: delivery on, the point within its radius. */
    static boolean delivers(JsonObject site, double distanceKm) {
        // A site without deliveryEnabled never delivers. Without deliveryRadiusKm the radius is 0,
        // so only a point at distance 0 qualifies.
        return bool(site, "deliveryEnabled", false) && distanceKm <= dbl(site, "deliveryRadiusKm", 0);
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        // Haversine formula on a sphere of radius 6371 km; one degree of latitude comes to about
        // 111.2 km.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The hours entry of a site for a day of week (1 = Sunday ... 7 = Saturday, as Calendar counts). */
    static JsonObject hoursFor(JsonObject site, DayOfWeek day) {
        // DayOfWeek counts Monday 1 to Sunday 7, and value % 7 + 1 maps Sunday 7 to 1, Monday 1 to
        // 2 and Saturday 6 to 7. The first hours entry with that day wins; no entry gives null.
        int calendarDay = day.getValue() % 7 + 1;
        return find(arr(site, "hours"), "day", calendarDay);
    }

    static LocalTime time(JsonObject hours, String name) {
        // Times are ISO local times such as "09:00" or "21:30:00". A missing name gives null, and
        // bad text throws, which ends in 500.
        String text = str(hours, name);
        return text == null ? null : LocalTime.parse(text);
    }

    /**
     * Whether the site takes orders of the mode at the time (open, and for delivery within delivery
     * hours); equal opening and closing times are open all day, as the app reads a site's hours.
     */
    boolean isOpen(JsonObject site, ZonedDateTime at, int orderMode) {
        JsonObject hours = hoursFor(site, at.getDayOfWeek());
        // A day with no entry, or one marked closed, takes no orders in any mode.
        if (hours == null || bool(hours, "closed", false)) {
            return false;
        }
        LocalTime clock = at.toLocalTime();
        // Only order mode 2 is treated as delivery here.
        boolean delivery = orderMode == 2;
        if (delivery && bool(hours, "closedForDelivery", false)) {
            return false;
        }
        // Each end falls back separately. With open 10:00, close 22:00 and only deliveryStart
        // 11:00, delivery runs from 11:00 to 22:00.
        LocalTime open = time(hours, delivery && hours.has("deliveryStart") ? "deliveryStart" : "open");
        LocalTime close = time(hours, delivery && hours.has("deliveryEnd") ? "deliveryEnd" : "close");
        // Both ends are included: with open 10:00 and close 22:00, 22:00 is open and 22:01 is not.
        return open != null && close != null && (open.equals(close) || !clock.isBefore(open) && !clock.isAfter(close));
    }

    /** The earliest time an order of the mode can be ready: now plus the site's preparation time. */
    ZonedDateTime earliestPromise(JsonObject site, int orderMode) {
        // prepMinutes defaults to 15, and delivery (mode 2) adds deliveryMinutes, default 20. With
        // the defaults, mode 2 at 12:07:30 gives 12:42:30, truncated to 12:42.
        int minutes = num(site, "prepMinutes", 15) + (orderMode == 2 ? num(site, "deliveryMinutes", 20) : 0);
        ZonedDateTime time = now().plusMinutes(minutes).truncatedTo(ChronoUnit.MINUTES);
        return time;
    }

    /**
     * A Calendar value for a site's wall time on a date (site hours, days): ISO text without an
     * offset, which the app reads in the device's zone, as it shifts its clock to the site's time.
     */
    String at(LocalDate date, LocalTime time) {
        // A null time, from a missing open or delivery field, gives null, so the app sees no time
        // rather than midnight.
        return time == null ? null : WALL_TIME.format(date.atTime(time));
    }

    /** The menu data of the order's menu, or of the site's first menu when the site has no such menu. */
    JsonObject catalogMenu(int menuId, JsonObject site) {
        JsonArray ids = arr(site, "menuIds");
        // Uses the site's first menu id when the requested menu is not among the site's menuIds; a
        // site with no menuIds keeps the requested id. With menuIds [3, 4] and menuId 9, the order
        // is priced against menu 3.
        int id = containsInt(ids, menuId) || ids.size() == 0 ? menuId : ids.get(0).getAsInt();
        // The same lookup as Catalog.menuData, by menu.menuId in each entry.
        for (JsonObject menu : objects(data.getAsJsonArray("menus"))) {
            if (num(menu.getAsJsonObject("menu"), "menuId", -1) == id) {
                return menu;
            }
        }
        throw notFound("MenuNotFound", "Menu " + id);
    }

    static JsonPrimitive text(String value) {
        // A bare JSON string as the whole answer, written quoted by Gson; used for the server time
        // and for new ids.
        return new JsonPrimitive(value);
    }
}

/**
 * Sites, settings, menus, order times, the clock and content.
 */
final class Catalog {

    /**
     * Fields copied unchanged from a site record into the NoloSite answer. Other site fields, such
     * as hours, menus, preparation times, sold-out lists and settings, stay on the server or are
     * sent reshaped.
     */
    private static final String[] SITE_FIELDS = {"id", "storeIdentifier", "name", "addressLine1", "addressLine2", "city", "state",
            "postalCode", "phoneNumber", "latitude", "longitude", "designId", "status", "enabled", "timeOffsetMinutes",
            "deliveryEnabled", "fleetDeliveryEnabled", "thirdPartyDeliveryEnabled", "storedValueSupported",
            "availableProducts", "supportedOrderModes"};

    private final StubServer server;
    private final JsonObject data;

    Catalog(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    /**
     * Everything registered here needs the company's Basic header except the two cdn/images
     * routes.
     */
    void register() {
        server.on("GET", "v1/Sites/Nearby", this::nearby);
        server.on("GET", "v1/Sites/NearbyWithEstimates", this::nearbyWithEstimates);
        // Site routes resolve the id through server.site, so an unknown id is 404 "SiteNotFound"
        // before any other check.
        server.on("GET", "v1/Sites/(\\d+)", req -> siteResult(server.site(req.intGroup(1))));
        server.on("GET", "v1/Sites/(\\d+)/Settings", req -> settings(server.site(req.intGroup(1))));
        server.on("GET", "v1/Sites/(\\d+)/Instructions", this::instructions);
        server.on("GET", "v1/Sites/(\\d+)/Menus/(\\d+)", this::menuLists);
        server.on("GET", "v1/Sites/(\\d+)/Menus/(\\d+)/Upsells", this::upsells);
        server.on("GET", "v1/Sites/(\\d+)/Menus/(\\d+)/QuickCombos", this::quickCombos);
        server.on("GET", "v1/Sites/(\\d+)/Times", this::times);
        server.on("GET", "v1/Settings", req -> settings(null));
        // The company's orderModes array is returned as stored.
        server.on("GET", "v1/OrderModes", req -> json("supportedOrderModes", arr(company(), "orderModes")));
        // A JSON string with an offset, taken from the advanced clock, so the app sees the server
        // time that a test has moved forward.
        server.on("GET", "v1/ServerTime", req -> StubServer.text(server.format(server.now())));
        server.on("GET", "v1/Content/ImageUrls", this::imageUrls);
        // The data's privacy entry as stored. Without one the handler returns null and the answer
        // is 204.
        server.on("GET", "v1/Content/PrivacyAgreement", req -> data.get("privacy"));
        server.open("GET", "cdn/images/(\\d+)/AvailableFiles", this::availableFiles);
        server.open("GET", "cdn/images/Strings/([^/]+)", this::strings);
        server.on("POST", "v1/CustomerVoice/Feedback", this::feedback);
    }

    private JsonObject company() {
        return data.getAsJsonObject("company");
    }

    /** The NoloSite form of a site, with this week's hours and its special events. */
    JsonObject noloSite(JsonObject site) {
        JsonObject result = new JsonObject();
        for (String field : SITE_FIELDS) {
            // Only fields the site has are copied; a missing field is left out rather than sent as
            // null.
            if (site.has(field)) {
                result.add(field, site.get(field));
            }
        }
        // the app reads the site's UTC offset; the data gives its minutes from the server's zone
        result.addProperty("timeOffsetMinutes", server.now().getOffset().getTotalSeconds() / 60 + num(site, "timeOffsetMinutes", 0));
        // Seven days starting today in the server's zone, so the list begins with today's weekday.
        // Days without an hours entry are left out.
        JsonArray hours = new JsonArray();
        LocalDate today = server.now().toLocalDate();
        for (int offset = 0; offset < 7; offset++) {
            LocalDate date = today.plusDays(offset);
            JsonObject day = StubServer.hoursFor(site, date.getDayOfWeek());
            if (day == null) {
                continue;
            }
            // dayOfWeek is sent zero-based, Sunday 0 to Saturday 6, and each time is placed on the
            // actual date of that day. closedForDelivery defaults to true when the day has no
            // deliveryStart.
            hours.add(json("dayOfWeek", num(day, "day", 1) - 1, "closed", bool(day, "closed", false),
                    "closedForDelivery", bool(day, "closedForDelivery", !day.has("deliveryStart")),
                    "openingTime", server.at(date, StubServer.time(day, "open")),
                    "closingTime", server.at(date, StubServer.time(day, "close")),
                    "delivery1Start", server.at(date, StubServer.time(day, "deliveryStart")),
                    "delivery1End", server.at(date, StubServer.time(day, "deliveryEnd"))));
        }
        result.add("hours", hours);
        JsonArray events = new JsonArray();
        // startDate and endDate are ISO dates in the data; a missing or malformed one ends the
        // request in 500. Both are sent as midnight wall times, and the event's open and close
        // times are placed on its start date.
        for (JsonObject event : objects(arr(site, "specialEvents"))) {
            LocalDate start = LocalDate.parse(str(event, "startDate"));
            LocalDate end = LocalDate.parse(str(event, "endDate"));
            events.add(json("startDate", server.at(start, LocalTime.MIDNIGHT), "endDate", server.at(end, LocalTime.MIDNIGHT),
                    "openingTime", server.at(start, StubServer.time(event, "open")),
                    "closingTime", server.at(start, StubServer.time(event, "close")),
                    "closed", bool(event, "closed", false)));
        }
        result.add("specialEvents", events);
        return result;
    }

    private JsonObject siteSettings(JsonObject site) {
        JsonObject values = new JsonObject();
        // Company settings go in first and the site's own after them. Keys are lowercased, so a
        // site key overrides the company key whatever its case: company "MaxTip" and site "maxtip"
        // leave one "maxtip" with the site's value.
        for (Map.Entry<String, JsonElement> entry : obj(company(), "settings").entrySet()) {
            values.add(entry.getKey().toLowerCase(), entry.getValue());
        }
        JsonObject own = obj(site, "settings");
        if (own != null) {
            for (Map.Entry<String, JsonElement> entry : own.entrySet()) {
                values.add(entry.getKey().toLowerCase(), entry.getValue());
            }
        }
        return json("values", values);
    }

    private JsonArray settings(JsonObject site) {
        JsonArray list = new JsonArray();
        // Without a site, the company settings are listed with their original key case; with a
        // site, the merged, lowercased keys are listed.
        JsonObject values = site == null ? obj(company(), "settings") : siteSettings(site).getAsJsonObject("values");
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            // Each value is sent as a string, so numbers and booleans arrive as text; an object
            // value would throw.
            list.add(json("name", entry.getKey(), "value", entry.getValue().getAsString()));
        }
        return list;
    }

    private JsonObject siteResult(JsonObject site) {
        JsonArray menus = new JsonArray();
        // Each of the site's menuIds must exist in the data's menus, or the site lookup itself
        // fails with 404 "MenuNotFound".
        for (JsonElement menuId : arr(site, "menuIds")) {
            menus.add(menuData(menuId.getAsInt()).get("menu"));
        }
        return json("site", noloSite(site), "menus", menus, "siteAttributes", arr(site, "attributes"),
                "siteSettings", siteSettings(site));
    }

    /** Enabled sites by distance from the point, within the company's search radius. */
    private List<JsonObject> sitesNear(double latitude, double longitude) {
        // searchRadiusKm defaults to 100. A site without coordinates counts as standing at 0,0,
        // and a site is enabled unless it says enabled false.
        double radius = dbl(company(), "searchRadiusKm", 100);
        List<JsonObject> sites = new ArrayList<>();
        for (JsonObject site : objects(data.getAsJsonArray("sites"))) {
            double distance = distanceKm(latitude, longitude, dbl(site, "latitude", 0), dbl(site, "longitude", 0));
            if (bool(site, "enabled", true) && distance <= radius) {
                JsonObject entry = json("site", site, "distance", distance);
                sites.add(entry);
            }
        }
        // Closest first. The distance travels next to the site in a wrapper object, so the
        // handlers need not work it out again.
        sites.sort(Comparator.comparingDouble(entry -> entry.get("distance").getAsDouble()));
        return sites;
    }

    private JsonArray nearby(StubServer.Req req) {
        // count defaults to 10. A non-numeric count ends in 500, while missing coordinates are a
        // 400 from qd.
        int count = Integer.parseInt(req.q("count", "10"));
        JsonArray result = new JsonArray();
        for (JsonObject entry : sitesNear(req.qd("latitude"), req.qd("longitude"))) {
            // Stops after count sites, so a count of 0 or less gives an empty list.
            if (result.size() >= count) {
                break;
            }
            JsonObject site = entry.getAsJsonObject("site");
            double distance = entry.get("distance").getAsDouble();
            result.add(json("site", noloSite(site), "siteAttributes", arr(site, "attributes"), "siteSettings", siteSettings(site),
                    "distance", distance, "inDeliveryZone", StubServer.delivers(site, distance)));
        }
        return result;
    }

    private JsonObject nearbyWithEstimates(StubServer.Req req) {
        JsonArray result = new JsonArray();
        for (JsonObject entry : sitesNear(req.qd("latitude"), req.qd("longitude"))) {
            JsonObject site = entry.getAsJsonObject("site");
            double distance = entry.get("distance").getAsDouble();
            // Estimate = preparation + delivery minutes + 2 minutes per km, rounded. With the
            // defaults 15 and 20 and a distance of 4.3 km: 15 + 20 + 9 = 44. This list has no
            // count limit and includes sites that do not deliver.
            int minutes = num(site, "prepMinutes", 15) + num(site, "deliveryMinutes", 20) + (int) Math.round(distance * 2);
            result.add(json("site", noloSite(site), "siteAttributes", arr(site, "attributes"), "siteSettings", siteSettings(site),
                    "inDeliveryZone", StubServer.delivers(site, distance), "estimatedDeliveryMinutes", minutes));
        }
        return json("nearbySitesWithEstimates", result);
    }

    private JsonArray instructions(StubServer.Req req) {
        // The site's instructions array as stored, or empty when it has none.
        return arr(server.site(req.intGroup(1)), "instructions");
    }

    /** The menu data (menu, lists, quick combos) of a menu id, or 404 "MenuNotFound". */
    JsonObject menuData(int menuId) {
        // Menus match on menu.menuId inside each entry. An entry without a menu object gives -1
        // from num and is skipped.
        for (JsonObject menu : objects(data.getAsJsonArray("menus"))) {
            if (num(menu.getAsJsonObject("menu"), "menuId", -1) == menuId) {
                return menu;
            }
        }
        throw notFound("MenuNotFound", "Menu " + menuId);
    }

    /** The menu as the site serves it for the order mode: items of other modes left out, sold-out items unavailable. */
    private JsonObject menuLists(StubServer.Req req) {
        JsonObject site = server.site(req.intGroup(1));
        int menuId = req.intGroup(2);
        // A menu the site does not list is 404 even when it exists in the data.
        if (!containsInt(arr(site, "menuIds"), menuId)) {
            throw notFound("MenuNotFound", "Menu " + menuId + " at site " + num(site, "id", 0));
        }
        // orderMode 0, the default, keeps every item. Otherwise an item stays when it names no
        // modes or lists this one.
        int orderMode = Integer.parseInt(req.q("orderMode", "0"));
        JsonObject menu = menuData(menuId);
        JsonArray soldOut = arr(site, "soldOutSalesItemIds");
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(arr(menu, "menuItems"))) {
            JsonArray modes = arr(item, "supportedOrderModes");
            if (orderMode == 0 || modes.size() == 0 || containsInt(modes, orderMode)) {
                items.add(item);
            }
        }
        JsonArray salesItems = new JsonArray();
        for (JsonObject item : objects(arr(menu, "salesItems"))) {
            // Sales items are copied before being marked, so the sold-out flag appears only in
            // this answer and never in the stored menu.
            JsonObject copy = item.deepCopy();
            if (containsInt(soldOut, num(item, "salesItemId", 0))) {
                copy.addProperty("available", false);
            }
            salesItems.add(copy);
        }
        JsonArray menus = new JsonArray();
        // The menus array holds only the requested menu's header object.
        menus.add(menu.get("menu"));
        return json("menus", menus, "subMenus", arr(menu, "subMenus"), "menuItems", items, "salesItems", salesItems,
                "modifierGroups", arr(menu, "modifierGroups"), "modifiers", arr(menu, "modifiers"));
    }

    private JsonObject quickCombos(StubServer.Req req) {
        // Called only for its 404 on an unknown site. Unlike menuLists, it does not check the menu
        // against the site's menuIds.
        server.site(req.intGroup(1));
        return json("combos", arr(menuData(req.intGroup(2)), "quickCombos"));
    }

    /**
     * The menu items the menu's upsell rules suggest for the sales items (repeated salesItemId),
     * leaving out items of the cart and items sold out at the site.
     */
    private JsonArray upsells(StubServer.Req req) {
        JsonObject site = server.site(req.intGroup(1));
        JsonObject menu = menuData(req.intGroup(2));
        JsonArray inCart = new JsonArray();
        // The repeated salesItemId values arrive joined by commas (see Req.query). Empty pieces
        // are skipped, and a non-number ends in 500.
        for (String id : req.q("salesItemId", "").split(",")) {
            if (!id.isEmpty()) {
                inCart.add(Integer.parseInt(id));
            }
        }
        JsonArray suggested = new JsonArray();
        for (JsonObject rule : objects(arr(menu, "upsells"))) {
            boolean triggered = false;
            // A rule fires when any of its whenSalesItemIds is in the cart.
            for (JsonElement trigger : arr(rule, "whenSalesItemIds")) {
                triggered |= containsInt(inCart, trigger.getAsInt());
            }
            // A rule that did not fire loops over an empty array and suggests nothing.
            for (JsonElement menuItemId : triggered ? arr(rule, "suggestMenuItemIds") : new JsonArray()) {
                JsonObject item = find(arr(menu, "menuItems"), "id", menuItemId.getAsInt());
                boolean alreadyThere = false;
                // soldOut starts true for a found item and stays true only if every one of its
                // sales items is sold out. An item with no sales items therefore counts as sold
                // out and is not suggested.
                boolean soldOut = item != null;
                for (JsonElement salesItemId : arr(item, "salesItemIds")) {
                    alreadyThere |= containsInt(inCart, salesItemId.getAsInt());
                    soldOut &= containsInt(arr(site, "soldOutSalesItemIds"), salesItemId.getAsInt());
                }
                // Unknown menu item ids are skipped. An item suggested by several rules appears
                // once, in the order it was first suggested.
                if (item != null && !alreadyThere && !soldOut && !suggested.contains(menuItemId)) {
                    suggested.add(menuItemId);
                }
            }
        }
        return suggested;
    }

    /** Every 15 minutes from the earliest promise to closing, day by day, for up to maxDays days. */
    private JsonArray times(StubServer.Req req) {
        JsonObject site = server.site(req.intGroup(1));
        // orderMode defaults to 1 and maxDays to 1; a maxDays below 1 is raised to 1.
        int orderMode = Integer.parseInt(req.q("orderMode", "1"));
        int maxDays = Math.max(1, Integer.parseInt(req.q("maxDays", "1")));
        if (!containsInt(arr(site, "supportedOrderModes"), orderMode)) {
            throw StubServer.bad("OrderModeNotSupported", "The site does not take order mode " + orderMode);
        }
        // The earliest ready time is computed once from now, so on later days every open slot
        // qualifies.
        ZonedDateTime earliest = server.earliestPromise(site, orderMode);
        JsonArray groups = new JsonArray();
        LocalDate today = server.now().toLocalDate();
        for (int day = 0; day < maxDays; day++) {
            LocalDate date = today.plusDays(day);
            // Slots start at midnight in the server's zone, and 96 steps of 15 minutes cover the
            // day.
            ZonedDateTime slot = ZonedDateTime.of(date, LocalTime.MIDNIGHT, server.zone);
            JsonArray times = new JsonArray();
            for (int i = 0; i < 96; i++, slot = slot.plusMinutes(15)) {
                // A slot is offered when it is not before the earliest time and the site is open
                // for the mode, both ends included. With earliest 12:42 and hours 10:00–14:00, the
                // slots are 12:45, 13:00, 13:15, 13:30, 13:45 and 14:00.
                if (!slot.isBefore(earliest) && server.isOpen(site, slot, orderMode)) {
                    times.add(json("time", server.format(slot)));
                }
            }
            // Days without any slot are left out, so the list may hold fewer than maxDays groups.
            if (times.size() > 0) {
                // The group's date is a midnight wall time, while slot times carry the zone's
                // offset.
                groups.add(json("date", server.at(date, LocalTime.MIDNIGHT), "times", times));
            }
        }
        return groups;
    }

    private JsonArray imageUrls(StubServer.Req req) {
        JsonArray urls = new JsonArray();
        for (JsonElement image : arr(obj(data, "content"), "images")) {
            // Each URL is the client's origin, then cdn/images/, then the stored image path.
            urls.add(req.origin() + "cdn/images/" + image.getAsString());
        }
        return urls;
    }

    private JsonObject availableFiles(StubServer.Req req) {
        JsonObject files = obj(obj(data, "content"), "files");
        // An unknown folder id gives an empty list rather than 404.
        JsonArray list = files != null && files.has(req.group(1)) ? files.getAsJsonArray(req.group(1)) : new JsonArray();
        return json("availableFiles", list);
    }

    /** The strings of the culture, else of its language, else 404. */
    private JsonArray strings(StubServer.Req req) {
        JsonObject strings = obj(obj(data, "content"), "strings");
        String culture = req.group(1);
        // Looks for the exact culture key first, with case. Then it takes the first key, in data
        // order, whose language part matches ignoring case: "fr-CA" falls back to "fr_FR" when
        // only that exists.
        if (strings.has(culture)) {
            return strings.getAsJsonArray(culture);
        }
        String language = culture.split("[-_]")[0];
        for (Map.Entry<String, JsonElement> entry : strings.entrySet()) {
            if (entry.getKey().split("[-_]")[0].equalsIgnoreCase(language)) {
                return entry.getValue().getAsJsonArray();
            }
        }
        throw notFound("CultureNotFound", "Strings of " + culture);
    }

    private Object feedback(StubServer.Req req) {
        // Without a MobileCustomerVoiceApiKey setting, any X-Api-Key or none is accepted; with the
        // setting, the header must equal it exactly.
        String key = str(obj(company(), "settings"), "MobileCustomerVoiceApiKey");
        if (key != null && !key.equals(req.header("X-Api-Key"))) {
            throw new StubServer.Fail(403, "InvalidApiKey", "The customer-voice API key is wrong");
        }
        JsonObject feedback = req.json();
        int rating;
        try {
            // The rating is read as text, so 7 and "7" both work. A missing or unparsable rating
            // becomes 0, which passes the range check.
            rating = Integer.parseInt(str(feedback, "rating", ""));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 0 || rating > 10) {
            throw StubServer.bad("InvalidRating", "The rating must be 0 to 10");
        }
        // Only checks that the order exists at that site: 404 "107" otherwise, or 500 for
        // non-numeric ids. As a side effect it brings the order's status up to date.
        server.orders.order(Integer.parseInt(str(feedback, "siteId", "0")), Integer.parseInt(str(feedback, "orderId", "0")));
        // The array is created on first use; entries are the request objects as sent.
        if (!data.has("feedback")) {
            data.add("feedback", new JsonArray());
        }
        data.getAsJsonArray("feedback").add(feedback);
        // 201 with no body; handle keeps 201 and does not turn it into 204.
        req.status = 201;
        return null;
    }
}

/**
 * Orders: pricing with tax and total (CTT), submission with payments, status that moves on with the
 * clock, cancellation, check-in, delivery, coupons, Clutch rewards, history and saved orders.
 * Status: 0 created (not submitted), 4 submitted and pending, 3 accepted, 6 completed, 2 cancelled.
 */
final class Orders {

    private final StubServer server;
    /**
     * Orders by id in creation order. They live only in memory and are never removed, cancelled
     * ones included.
     */
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> requests = new LinkedHashMap<>();
    /**
     * The fee of each delivery quote id, so a later pricing call naming the quote charges that
     * fee. Quotes never expire and remain after use.
     */
    private final Map<String, BigDecimal> quoteFees = new HashMap<>();
    /**
     * The first order gets 1000. orderNumber is id - 999, so order numbers run 1, 2, 3 and so on.
     */
    private int nextOrderId = 1000;
    /**
     * Saved-order ids share one counter across all customers.
     */
    private long nextSavedOrderId = 1;

    Orders(StubServer server) {
        this.server = server;
    }

    /**
     * All order routes need the Basic header. The customer history routes also need that
     * customer's access token through authorized.
     */
    void register() {
        server.on("POST", "v1/Sites/(\\d+)/OrderTotals", this::calculateTaxAndTotal);
        server.on("POST", "v1/Sites/(\\d+)/Orders/(\\d+)", this::submit);
        server.on("GET", "v1/Sites/(\\d+)/Orders/(\\d+)", req -> order(req.intGroup(1), req.intGroup(2)));
        server.on("DELETE", "v1/Sites/(\\d+)/Orders/(\\d+)", this::cancel);
        server.on("DELETE", "v1/Sites/(\\d+)/Orders/(\\d+)/Rewards", this::voidRewards);
        server.on("GET", "v1/Sites/(\\d+)/Orders/(\\d+)/DeliveryStatus", this::deliveryStatus);
        server.on("POST", "v1/Sites/(\\d+)/Orders/(\\d+)/CheckIn", this::checkIn);
        server.on("POST", "v1/Sites/(\\d+)/Orders/(\\d+)/Coupons/([^/]+)", this::addCoupon);
        server.on("POST", "v1/Sites/(\\d+)/Orders/(\\d+)/ClutchRewards", this::applyClutchReward);
        server.on("POST", "v1/Delivery/Quotes", this::deliveryQuotes);
        server.on("GET", "v1/Customers/([^/]+)/Orders", req -> recentOrders(server.accounts.authorized(req, req.group(1))));
        server.on("GET", "v1/Customers/([^/]+)/SavedOrders", req -> savedOrders(server.accounts.authorized(req, req.group(1))));
        server.on("DELETE", "v1/Customers/([^/]+)/SavedOrders/(\\d+)", this::deleteSavedOrder);
    }

    /** The order with its status brought up to date, or 404 "107". */
    JsonObject order(int siteId, int orderId) {
        JsonObject order = orders.get(orderId);
        // The order must belong to the site in the path; the same id under another site is 404
        // "107", not 403.
        if (order == null || num(order, "siteId", -1) != siteId) {
            throw notFound("107", "Order " + orderId);
        }
        // Status is brought up to date on every read, so every order route sees the state for the
        // current clock without any timer.
        advance(order);
        return order;
    }

    /** Pending for statusAcceptSeconds after submission, then accepted, then completed at the promise time. */
    private void advance(JsonObject order) {
        // Only submitted (4) and accepted (3) orders move; created, cancelled and completed orders
        // stay as they are.
        int status = num(order, "status", 0);
        if (status != 4 && status != 3) {
            return;
        }
        // submittedAt is stored with ZonedDateTime.toString, zone id in brackets included, not
        // with the ISO pattern, so it is read back with ZonedDateTime.parse.
        ZonedDateTime submitted = ZonedDateTime.parse(str(order, "submittedAt"));
        ZonedDateTime now = server.now();
        // statusAcceptSeconds defaults to 10.
        int acceptAfter = num(server.data.getAsJsonObject("company"), "statusAcceptSeconds", 10);
        ZonedDateTime promise = StubServer.parseTime(order, "promiseDateTime");
        // Completion is checked first, so an order whose promise time has passed goes straight to
        // 6 even if it was never accepted. With the default 10 seconds, an order submitted at
        // 12:00:00 for 12:30 reads 4 until 12:00:10, 3 until 12:30, then 6.
        if (promise != null && !now.isBefore(promise)) {
            order.addProperty("status", 6);
        } else if (!now.isBefore(submitted.plusSeconds(acceptAfter))) {
            order.addProperty("status", 3);
        }
    }

    // ---------------------------------------------------------------- pricing

    private JsonObject calculateTaxAndTotal(StubServer.Req req) {
        JsonObject ctt = req.json();
        JsonObject site = server.site(req.intGroup(1));
        // An orderId of 0, or none, starts a new order. A positive id prices an existing,
        // unsubmitted order again, and it keeps its number and discounts.
        int orderId = num(ctt, "orderId", 0);
        JsonObject existing = orderId > 0 ? orders.get(orderId) : null;
        if (orderId > 0 && existing == null) {
            throw notFound("107", "Order " + orderId);
        }
        // Only status 0 can be priced again; once submitted, the answer is 400 "109".
        if (existing != null && num(existing, "status", 0) != 0) {
            throw bad("109", "The order has already been placed");
        }
        // Checked before any order is created, so an empty cart leaves no order behind.
        if (arr(ctt, "lineItems").size() == 0) {
            throw bad("EmptyOrder", "The order has no items");
        }
        int orderMode = num(ctt, "orderMode", 1);
        // The site's supportedOrderModes must list the mode; the mode defaults to 1.
        if (!containsInt(arr(site, "supportedOrderModes"), orderMode)) {
            throw bad("OrderModeNotSupported", "The site does not take order mode " + orderMode);
        }
        JsonObject order = existing != null ? existing : new JsonObject();
        if (existing == null) {
            orderId = nextOrderId++;
            order.addProperty("orderId", orderId);
            order.addProperty("orderNumber", orderId - 999);
            order.addProperty("referenceNumber", orderId);
            // A new order starts at status 0, payment mode 0 and destination 0.
            order.addProperty("status", 0);
            order.addProperty("paymentMode", 0);
            order.addProperty("destination", 0);
            orders.put(orderId, order);
        }
        requests.put(orderId, ctt);
        // Site, menu, mode and customer fields are overwritten on every pricing call.
        order.addProperty("siteId", num(site, "id", 0));
        order.addProperty("menuId", num(ctt, "menuId", 0));
        // designId comes from the request, else from the site, else 1.
        order.addProperty("designId", num(ctt, "designId", num(site, "designId", 1)));
        order.addProperty("orderMode", orderMode);
        // Customer, address, comment and loyalty number are stored as the request's own JSON
        // elements; a missing one is stored as JSON null.
        order.add("customer", ctt.get("customer"));
        order.add("deliveryAddress", ctt.get("deliveryAddress"));
        order.add("comment", ctt.get("comment"));
        order.add("loyaltyNumber", ctt.get("loyaltyNumber"));

        int resultCode = 0;
        ZonedDateTime earliest = server.earliestPromise(site, orderMode);
        // A missing promise, or one before the earliest possible time, is replaced by the
        // earliest. Result code 4 is set only when a requested time was too early.
        ZonedDateTime promise = StubServer.parseTime(ctt, "promiseDateTime");
        if (promise == null || promise.isBefore(earliest)) {
            if (promise != null) {
                resultCode = 4;
            }
            promise = earliest;
        }
        order.addProperty("promiseDateTime", server.format(promise));
        // Result code 5 covers a site that is not taking orders at the promise time, and it
        // overrides 4. The order is still priced and stored.
        if (num(site, "status", 0) != 0 || !bool(site, "enabled", true) || !server.isOpen(site, promise, orderMode)) {
            resultCode = 5;
        }
        // An address outside the delivery zone is a hard 400, whereas closed hours only set a
        // result code.
        if (orderMode == 2 && !inDeliveryZone(site, obj(ctt, "deliveryAddress"))) {
            throw bad("OutOfDeliveryZone", "The address is outside the site's delivery zone");
        }

        // Prices against the requested menu or, when the site lacks it, the site's first menu.
        Pricing pricing = new Pricing(server, site, server.catalogMenu(num(ctt, "menuId", 0), site));
        pricing.price(ctt);
        // The line, combo and combo-line arrays are replaced on every pricing call.
        order.add("lineItems", pricing.lineItems);
        order.add("comboItems", pricing.comboItems);
        order.add("comboLineItems", pricing.comboLineItems);
        order.addProperty("subTotalAmount", pricing.subtotal);
        // A known deliveryQuoteId supplies the fee; otherwise the site's deliveryFee is used,
        // rounded. Orders other than delivery pay no fee.
        BigDecimal quoteFee = quoteFees.get(str(ctt, "deliveryQuoteId", ""));
        order.addProperty("deliveryFeeAmount", orderMode != 2 ? BigDecimal.ZERO : quoteFee != null ? quoteFee : round(money(site, "deliveryFee")));
        // The discount fields are set to zero only once, so coupons and rewards applied earlier
        // survive a new pricing, and total() caps them at the new subtotal.
        if (!order.has("compValue")) {
            order.addProperty("compValue", BigDecimal.ZERO);
            order.addProperty("clutchLoyaltyAppliedBankableDollarsAmount", BigDecimal.ZERO);
            order.addProperty("clutchLoyaltyAppliedOffersAndCouponAmount", BigDecimal.ZERO);
        }
        // Pricing resets the tip; submit sets it again from the payments.
        order.addProperty("tipAmount", BigDecimal.ZERO);
        order.addProperty("totalSurchargeAmount", round(money(site, "surcharge")));
        total(order);
        // Result code 3 wins over 4 and 5 when any line or modifier failed. Failed lines are left
        // out of the price rather than rejecting the order.
        if (pricing.failedItems.size() > 0 || pricing.failedModifiers.size() > 0) {
            resultCode = 3;
        }
        return results(order, resultCode, pricing.failedItems, pricing.failedModifiers);
    }

    private boolean inDeliveryZone(JsonObject site, JsonObject address) {
        // No address, or one without a latitude, counts as outside. Longitude is not required and
        // defaults to 0.
        if (address == null || !address.has("latitude")) {
            return false;
        }
        double distance = StubServer.distanceKm(dbl(site, "latitude", 0), dbl(site, "longitude", 0),
                dbl(address, "latitude", 0), dbl(address, "longitude", 0));
        return StubServer.delivers(site, distance);
    }

    /** Tax on the subtotal less discounts; total = subtotal - discounts + delivery + surcharge + tax + tip. */
    private void total(JsonObject order) {
        // Reads the site again for its tax rate. A site taxRate overrides the company's, and with
        // neither the tax is zero.
        JsonObject site = server.site(num(order, "siteId", 0));
        BigDecimal subtotal = money(order, "subTotalAmount");
        // Discounts are capped at the subtotal, so tax is never negative and the total never drops
        // below delivery + surcharge + tip.
        BigDecimal discount = money(order, "compValue").add(money(order, "clutchLoyaltyAppliedBankableDollarsAmount"))
                .add(money(order, "clutchLoyaltyAppliedOffersAndCouponAmount")).min(subtotal);
        BigDecimal rate = site.has("taxRate") ? money(site, "taxRate") : money(server.data.getAsJsonObject("company"), "taxRate");
        // The rate is a fraction. Subtotal 20.00, discount 5.00 and rate 0.08 give tax round(15.00
        // × 0.08) = 1.20; with a 2.99 fee, the total is 15.00 + 2.99 + 0 + 1.20 + 0 = 19.19.
        BigDecimal tax = round(subtotal.subtract(discount).multiply(rate));
        order.addProperty("taxAmount", tax);
        order.addProperty("totalAmount", round(subtotal.subtract(discount).add(money(order, "deliveryFeeAmount"))
                .add(money(order, "totalSurchargeAmount")).add(tax).add(money(order, "tipAmount"))));
    }

    private JsonObject results(JsonObject order, int resultCode, JsonArray failedItems, JsonArray failedModifiers) {
        // Amounts are read back from the order as stored, so the summary shows what total() last
        // wrote.
        JsonObject summary = json("subtotal", money(order, "subTotalAmount"), "deliveryFee", money(order, "deliveryFeeAmount"),
                "tip", money(order, "tipAmount"), "tax", money(order, "taxAmount"),
                "discount", money(order, "compValue").add(money(order, "clutchLoyaltyAppliedBankableDollarsAmount"))
                        .add(money(order, "clutchLoyaltyAppliedOffersAndCouponAmount")),
                "total", money(order, "totalAmount"), "surcharge", money(order, "totalSurchargeAmount"));
        // loyaltyResultCode is the constant 1.
        return json("resultCode", resultCode, "loyaltyResultCode", 1, "order", order, "financialSummary", summary,
                "failedItems", failedItems, "failedModifiers", failedModifiers);
    }

    // ---------------------------------------------------------------- submit, cancel, status

    private JsonObject submit(StubServer.Req req) {
        // order() gives 404 for an unknown order or a wrong site and also advances the status.
        // Only status 0 may be submitted (400 "900").
        JsonObject order = order(req.intGroup(1), req.intGroup(2));
        if (num(order, "status", 0) != 0) {
            throw bad("900", "The order has already been placed");
        }
        JsonObject info = req.json();
        ZonedDateTime promise = StubServer.parseTime(order, "promiseDateTime");
        // A promise time that has passed on the server clock must be priced again first (400
        // "150"), so advancing the clock past it makes submission fail.
        if (promise != null && promise.isBefore(server.now())) {
            throw bad("150", "The promise time has passed; price the order again");
        }
        BigDecimal tip = BigDecimal.ZERO;
        List<JsonObject> paymentMethods = objects(arr(info, "paymentMethods"));
        // The tips of all payments are summed and the total is recomputed before the amount due is
        // split, so the payments must cover the tip too.
        for (JsonObject payment : paymentMethods) {
            tip = tip.add(money(payment, "tipAmount"));
        }
        order.addProperty("tipAmount", round(tip));
        total(order);
        BigDecimal due = money(order, "totalAmount");
        JsonObject customer = obj(order, "customer");
        String customerId = str(customer, "customerId");
        int paymentMode = 2;
        BigDecimal remaining = due;
        List<Runnable> charges = new ArrayList<>();
        for (JsonObject payment : paymentMethods) {
            // A payment with an amount pays that amount plus its tip, capped at what remains; one
            // without an amount takes all that remains. With a total of 30.00, a first payment of
            // amount 10 and tip 2 pays 12.00, and a second without an amount pays 18.00.
            BigDecimal amount = payment.has("amount") && !payment.get("amount").isJsonNull()
                    ? money(payment, "amount").add(money(payment, "tipAmount")).min(remaining) : remaining;
            // The last payment's method becomes the order's payment mode.
            paymentMode = num(payment, "paymentMethod", 2);
            // authorize checks the payment now and may throw. The charges it returns run only
            // after every payment and the coverage check have passed, so a failing later payment
            // leaves stored-value balances untouched.
            charges.add(server.payments.authorize(payment, amount, customerId, order));
            remaining = remaining.subtract(amount);
        }
        // Checked after the loop: with no payments the loop did nothing, so no charge was
        // prepared.
        if (paymentMethods.isEmpty()) {
            throw bad("NoPayment", "The order has no payment");
        }
        // A remainder that is not covered is allowed only when the last payment's method is 2.
        if (remaining.signum() > 0 && paymentMode != 2) {
            throw bad("903", "The payments do not cover the total");
        }
        charges.forEach(Runnable::run);
        order.addProperty("paymentMode", paymentMode);
        order.add("vehicle", info.get("vehicle"));
        order.addProperty("status", 4);
        // Stored with toString; advance reads it back with ZonedDateTime.parse.
        order.addProperty("submittedAt", server.now().toString());
        String favoriteName = str(info, "favoriteName");
        // A favoriteName saves a deep copy of the order as it is now to the customer's account, so
        // later status changes do not reach the copy. Nothing is saved for an unknown customer.
        if (favoriteName != null && !favoriteName.isEmpty() && customerId != null) {
            JsonObject account = server.accounts.customerOrNull(customerId);
            if (account != null) {
                if (!account.has("savedOrders")) {
                    account.add("savedOrders", new JsonArray());
                }
                account.getAsJsonArray("savedOrders").add(json("savedOrderId", nextSavedOrderId++, "name", favoriteName,
                        "order", order.deepCopy()));
            }
        }
        // Answers with result code 0 and the final totals, tip included.
        return results(order, 0, new JsonArray(), new JsonArray());
    }

    private Object cancel(StubServer.Req req) {
        JsonObject order = order(req.intGroup(1), req.intGroup(2));
        int status = num(order, "status", 0);
        // customerId in the query is optional; when given, it must match the order's customer, or
        // the answer is 403.
        String customerId = req.q("customerId", null);
        if (customerId != null && !customerId.equals(str(obj(order, "customer"), "customerId"))) {
            throw new StubServer.Fail(403, "NotYourOrder", "The order belongs to another customer");
        }
        // Cancelled (2) and completed (6) orders are refused. order() has already advanced the
        // status, so an order whose promise time has passed reads as completed and is refused.
        if (status == 2) {
            throw bad("705", "The order is already cancelled");
        }
        if (status == 6) {
            throw bad("704", "A completed order cannot be cancelled");
        }
        // Only a submitted order can carry charges, and refund returns its stored-value charges to
        // their cards. An unsubmitted order is just marked cancelled.
        if (status != 0) {
            server.payments.refund(order);
        }
        order.addProperty("status", 2);
        // No body, so handle answers 204.
        return null;
    }

    private Object voidRewards(StubServer.Req req) {
        JsonObject order = order(req.intGroup(1), req.intGroup(2));
        // Clears every discount, coupons included, and recomputes the totals whatever the order's
        // status.
        order.addProperty("compValue", BigDecimal.ZERO);
        order.addProperty("clutchLoyaltyAppliedBankableDollarsAmount", BigDecimal.ZERO);
        order.addProperty("clutchLoyaltyAppliedOffersAndCouponAmount", BigDecimal.ZERO);
        total(order);
        return null;
    }

    private JsonObject checkIn(StubServer.Req req) {
        JsonObject order = order(req.intGroup(1), req.intGroup(2));
        int status = num(order, "status", 0);
        // Only submitted or accepted orders can check in. Others get resultCode 1 with status 200,
        // not an error.
        if (status != 4 && status != 3) {
            return json("resultCode", 1);
        }
        // destination comes from the query and defaults to 0; a non-number ends in 500.
        order.addProperty("destination", Integer.parseInt(req.q("destination", "0")));
        order.addProperty("checkedIn", true);
        return json("resultCode", 0);
    }

    private JsonObject deliveryStatus(StubServer.Req req) {
        JsonObject order = order(req.intGroup(1), req.intGroup(2));
        if (num(order, "orderMode", 0) != 2) {
            throw notFound("NotDelivery", "Delivery of order " + num(order, "orderId", 0));
        }
        JsonArray couriers = server.data.getAsJsonArray("couriers");
        int status = num(order, "status", 0);
        // Created and submitted orders read Pending, and an accepted order reads EnRoute.
        String state = status == 6 ? "Delivered" : status == 3 ? "EnRoute" : status == 2 ? "Cancelled" : "Pending";
        // The courier is chosen by order id modulo the number of couriers, so an order always gets
        // the same courier: order 1003 with 2 couriers gets index 1.
        JsonObject courier = status == 3 || status == 6 ? couriers.get(num(order, "orderId", 0) % couriers.size()).getAsJsonObject() : null;
        return json("deliveryStatus", json("status", state, "courier", courier));
    }

    /** One quote per provider: fee from distance, drop-off from preparation and driving time. */
    private JsonObject deliveryQuotes(StubServer.Req req) {
        JsonObject info = req.json();
        JsonObject site = server.site(num(info, "siteId", 0));
        JsonObject address = obj(info, "dropoffAddress");
        // The site must have third-party delivery, and the address must lie within the site's own
        // delivery zone.
        if (!bool(site, "thirdPartyDeliveryEnabled", false)) {
            throw bad("DeliveryNotOffered", "The site has no third-party delivery");
        }
        if (!inDeliveryZone(site, address)) {
            throw bad("OutOfDeliveryZone", "The address is outside the site's delivery zone");
        }
        double distance = StubServer.distanceKm(dbl(site, "latitude", 0), dbl(site, "longitude", 0),
                dbl(address, "latitude", 0), dbl(address, "longitude", 0));
        JsonArray quotes = new JsonArray();
        for (JsonObject provider : objects(server.data.getAsJsonArray("deliveryProviders"))) {
            // fee = baseFee + perKm × distance, rounded: baseFee 2.50, perKm 0.40 and 3.2 km give
            // 2.50 + 1.28 = 3.78.
            BigDecimal fee = round(money(provider, "baseFee").add(money(provider, "perKm").multiply(BigDecimal.valueOf(distance))));
            // Drop-off = the earliest promise for mode 1 (preparation only) + the provider's
            // minutes (default 20) + 2 minutes per km, rounded.
            ZonedDateTime dropoff = server.earliestPromise(site, 1).plusMinutes(num(provider, "minutes", 20) + Math.round(distance * 2));
            String quoteId = StubServer.newId();
            // Every call makes new quote ids. The fee is remembered so that pricing with that
            // deliveryQuoteId charges it.
            quoteFees.put(quoteId, fee);
            quotes.add(json("quoteId", quoteId, "providerName", str(provider, "name"),
                    "promise", json("dropoffTime", server.format(dropoff), "fee", fee)));
        }
        return json("quotes", quotes);
    }

    /** couponRejectionReason, the app's flags: 0 accepted, 1 unknown coupon, 2 expired, 16 order below the coupon's minimum. */
    private JsonObject addCoupon(StubServer.Req req) {
        JsonObject order = order(Integer.parseInt(req.group(1)), Integer.parseInt(req.group(2)));
        // Coupon codes match ignoring case.
        JsonObject coupon = find(server.data.getAsJsonArray("coupons"), "code", req.group(3));
        int reason = 0;
        if (coupon == null) {
            reason = 1;
        } else if (str(coupon, "expires") != null && java.time.LocalDate.parse(str(coupon, "expires")).isBefore(server.now().toLocalDate())) {
            // Reached when expires, an ISO date, falls before today; a coupon still works on its
            // expiry date.
            reason = 2;
        } else if (money(order, "subTotalAmount").compareTo(money(coupon, "minimumSubtotal")) < 0) {
            // A missing minimumSubtotal counts as 0, so such a coupon never ends up here.
            reason = 16;
        } else {
            // percent is a percentage, not a fraction: 10 on a 25.00 subtotal gives round(250.00)
            // moved two places left = 2.5000. Without percent, the fixed amount applies.
            BigDecimal discount = coupon.has("percent")
                    ? round(money(order, "subTotalAmount").multiply(money(coupon, "percent")).movePointLeft(2))
                    : money(coupon, "amount");
            // A new coupon replaces the earlier coupon discount instead of adding to it, and is
            // capped at the subtotal.
            order.addProperty("compValue", discount.min(money(order, "subTotalAmount")));
            total(order);
        }
        // A rejected coupon still answers 200 with the unchanged order, and couponRejectionReason
        // carries the reason.
        JsonObject results = results(order, 0, new JsonArray(), new JsonArray());
        return json("order", order, "financialSummary", results.get("financialSummary"), "couponRejectionReason", reason);
    }

    /** A Clutch offer or coupon from the programme, or bankable dollars from the customer's balance. */
    private JsonObject applyClutchReward(StubServer.Req req) {
        JsonObject order = order(req.intGroup(1), req.intGroup(2));
        JsonObject reward = req.json();
        String offerId = str(reward, "offerId");
        String couponCode = str(reward, "couponCode");
        BigDecimal dollars = money(reward, "bankableDollarsAmount");
        // offerId takes precedence over couponCode. Either one is looked up as a promotionId among
        // the data's clutchOffers.
        if (offerId != null || couponCode != null) {
            JsonObject offer = server.accounts.clutchOffer(offerId != null ? offerId : couponCode);
            if (offer == null) {
                throw bad("InvalidReward", "No such Clutch offer");
            }
            // The offer's amount replaces any earlier offer amount instead of adding to it.
            order.addProperty("clutchLoyaltyAppliedOffersAndCouponAmount", money(offer, "amount"));
        }
        // Bankable dollars need the customer's linked loyalty member to hold at least that much;
        // without a member the balance is zero.
        if (dollars.signum() > 0) {
            String customerId = str(obj(order, "customer"), "customerId");
            BigDecimal balance = server.accounts.bankableDollars(customerId);
            if (dollars.compareTo(balance) > 0) {
                throw bad("InsufficientBalance", "The bankable dollars exceed the balance");
            }
            order.addProperty("clutchLoyaltyAppliedBankableDollarsAmount", dollars);
        }
        total(order);
        return results(order, 0, new JsonArray(), new JsonArray());
    }

    // ---------------------------------------------------------------- history

    private JsonArray recentOrders(JsonObject customer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            // Lists this customer's orders that have left status 0, each brought up to date first.
            if (str(customer, "customerId").equals(str(obj(order, "customer"), "customerId")) && num(order, "status", 0) != 0) {
                advance(order);
                list.add(order);
            }
        }
        // Newest first, by descending order id.
        list.sort(Comparator.comparingInt((JsonObject order) -> num(order, "orderId", 0)).reversed());
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    private JsonArray savedOrders(JsonObject customer) {
        // The stored list itself, or empty when the customer has never saved an order.
        return arr(customer, "savedOrders");
    }

    private Object deleteSavedOrder(StubServer.Req req) {
        JsonObject customer = server.accounts.authorized(req, req.group(1));
        JsonArray saved = arr(customer, "savedOrders");
        for (int i = 0; i < saved.size(); i++) {
            // Ids are compared as longs. The path group only ever holds digits, because the route
            // matches \d+.
            if (saved.get(i).getAsJsonObject().get("savedOrderId").getAsLong() == Long.parseLong(req.group(2))) {
                saved.remove(i);
                return null;
            }
        }
        throw notFound("SavedOrderNotFound", "Saved order " + req.group(2));
    }

    /** Prices the lines and combos of a CTT request against a menu. */
    static final class Pricing {
        /**
         * calculateTaxAndTotal reads these after price(). subtotal is the running sum and is
         * rounded at the end.
         */
        final JsonArray lineItems = new JsonArray();
        final JsonArray comboItems = new JsonArray();
        final JsonArray comboLineItems = new JsonArray();
        final JsonArray failedItems = new JsonArray();
        final JsonArray failedModifiers = new JsonArray();
        BigDecimal subtotal = BigDecimal.ZERO;
        private final JsonObject site;
        private final JsonObject menu;

        Pricing(StubServer server, JsonObject site, JsonObject menu) {
            this.site = site;
            this.menu = menu;
        }

        void price(JsonObject ctt) {
            // Maps each line number to the combo that claims it, so those lines are priced without
            // their own item price. A line claimed by two combos belongs to the last one.
            Map<Integer, JsonObject> comboOfLine = new LinkedHashMap<>();
            for (JsonObject combo : objects(arr(ctt, "comboItems"))) {
                for (JsonObject mapper : objects(arr(combo, "lineItemMappers"))) {
                    comboOfLine.put(num(mapper, "lineItemNumber", 0), combo);
                }
            }
            Map<Integer, JsonObject> pricedLines = new LinkedHashMap<>();
            for (JsonObject line : objects(arr(ctt, "lineItems"))) {
                // A failed line is recorded in failedItems and left out of pricedLines, so no
                // combo can pick it up.
                JsonObject priced = priceLine(line, comboOfLine.containsKey(num(line, "lineItemNumber", 0)));
                if (priced != null) {
                    pricedLines.put(num(line, "lineItemNumber", 0), priced);
                    lineItems.add(priced);
                }
            }
            // Combos are priced after every line, so their upcharges can read the priced lines'
            // quantities.
            for (JsonObject combo : objects(arr(ctt, "comboItems"))) {
                priceCombo(combo, pricedLines);
            }
            // Line prices are already rounded, but combo prices are added unrounded, so the final
            // sum is rounded here.
            subtotal = round(subtotal);
        }

        /** A line at its sales item's price plus modifiers; in a combo, the item's own price is left out. */
        private JsonObject priceLine(JsonObject line, boolean inCombo) {
            // The sales item comes from the menu's salesItems, and sold-out status comes from the
            // site's list, not from the flag that menuLists puts on its copy.
            JsonObject item = find(arr(menu, "salesItems"), "salesItemId", num(line, "salesItemId", -1));
            JsonObject menuItem = find(arr(menu, "menuItems"), "id", num(line, "menuItemId", -1));
            boolean soldOut = containsInt(arr(site, "soldOutSalesItemIds"), num(line, "salesItemId", -1));
            int quantity = num(line, "quantity", 1);
            // A line fails when its sales item is unknown, sold out or unavailable, or its
            // quantity is below 1. Outside a combo, it also needs a menu item that lists that
            // sales item; combo lines skip that check.
            if (item == null || soldOut || !bool(item, "available", true) || quantity < 1
                    || (!inCombo && (menuItem == null || !containsInt(arr(menuItem, "salesItemIds"), num(item, "salesItemId", 0))))) {
                failedItems.add(json("lineItemNumber", num(line, "lineItemNumber", 0), "menuItemId", num(line, "menuItemId", 0),
                        "salesItemId", num(line, "salesItemId", 0), "name", item != null ? str(item, "name") : null,
                        "quantity", quantity));
                return null;
            }
            JsonArray modifiers = new JsonArray();
            BigDecimal modifierTotal = priceModifiers(arr(line, "modifiers"), num(line, "lineItemNumber", 0), item, modifiers);
            // Price 6.50, modifiers 1.00 and quantity 2 give unit 7.50 and extended 15.00. In a
            // combo the unit is 1.00 and the extended price 2.00.
            BigDecimal unit = (inCombo ? BigDecimal.ZERO : money(item, "price")).add(modifierTotal);
            BigDecimal extended = round(unit.multiply(BigDecimal.valueOf(quantity)));
            subtotal = subtotal.add(extended);
            // posItemId defaults to the sales item id, and the name prefers displayName.
            return json("lineItemNumber", num(line, "lineItemNumber", 0), "menuItemId", num(line, "menuItemId", 0),
                    "salesItemId", num(item, "salesItemId", 0), "posItemId", num(item, "posItemId", num(item, "salesItemId", 0)),
                    "name", str(item, "displayName", str(item, "name")), "quantity", quantity, "unitPrice", round(unit),
                    "extendedPrice", extended, "specialInstructions", str(line, "specialInstructions"),
                    "recipientName", str(line, "recipientName"), "modifiers", modifiers);
        }

        /** Modifier price in its group times its quantity; recipe defaults are free. Returns the sum per unit. */
        private BigDecimal priceModifiers(JsonArray requested, int lineNumber, JsonObject item, JsonArray out) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject modifier : objects(requested)) {
                int modifierId = num(modifier, "modifierId", -1);
                // parentId names the modifier group. The modifier must offer that group among its
                // groupOptions, and the price comes from that option.
                int groupId = num(modifier, "parentId", -1);
                JsonObject known = find(arr(menu, "modifiers"), "modifierId", modifierId);
                JsonObject option = known == null ? null : find(arr(known, "groupOptions"), "modifierGroupId", groupId);
                // A failing modifier is recorded and skipped, but the line itself is still priced
                // and returned.
                if (known == null || option == null || !bool(known, "available", true)) {
                    failedModifiers.add(json("itemLineNumber", lineNumber, "sequenceNumber", num(modifier, "sequenceNumber", 0),
                            "salesItemOptionId", modifierId, "itemOptionGroupId", groupId,
                            "name", known != null ? str(known, "name") : null));
                    continue;
                }
                JsonObject recipe = null;
                // A recipe default is a defaultOptions entry for this modifier with defaultReason
                // 1; the last such entry wins.
                for (JsonObject defaultOption : objects(arr(item, "defaultOptions"))) {
                    if (num(defaultOption, "modifierId", 0) == modifierId && num(defaultOption, "defaultReason", 0) == 1) {
                        recipe = defaultOption;
                    }
                }
                int quantity = num(modifier, "quantity", 1);
                // Recipe defaults are free up to defaultQuantity: quantity 3 against a default of
                // 1 charges 2, and quantity 1 charges 0. Any other modifier charges its full
                // quantity.
                int charged = recipe != null ? Math.max(0, quantity - num(recipe, "defaultQuantity", 1)) : quantity;
                JsonArray children = new JsonArray();
                // Child modifiers are priced recursively with the same line and item. Their sum is
                // added once and not multiplied by this modifier's quantity.
                BigDecimal childSum = priceModifiers(arr(modifier, "modifiers"), lineNumber, item, children);
                // Option price 0.75, charged 2 and children 0.50 give 2.00.
                BigDecimal extended = round(money(option, "price").multiply(BigDecimal.valueOf(charged)).add(childSum));
                sum = sum.add(extended);
                // action is 1 only for flag 1 and 0 for any other flag.
                out.add(json("name", str(known, "displayName", str(known, "name")), "quantity", quantity,
                        "action", num(modifier, "flag", 0) == 1 ? 1 : 0, "extendedPrice", extended,
                        "salesItemOptionId", modifierId, "itemOptionGroupId", groupId, "itemLineNumber", lineNumber,
                        "sequenceNumber", num(modifier, "sequenceNumber", 0),
                        "parentSequenceNumber", num(modifier, "parentSequenceNumber", 0), "posModifierId", modifierId,
                        "posModifierGroupId", groupId, "modifiers", children));
            }
            // The sum is per unit of the line; priceLine multiplies it by the line's quantity.
            return sum;
        }

        /** A combo at its level's price plus each item's upcharge at that level; the level is the highest its items reach. */
        private void priceCombo(JsonObject combo, Map<Integer, JsonObject> pricedLines) {
            int promoId = num(combo, "promoId", -1);
            JsonObject menuItem = null;
            // The combo's menu item is the last menu item flagged combo with the same promoId.
            for (JsonObject item : objects(arr(menu, "menuItems"))) {
                if (bool(item, "combo", false) && num(item, "promoId", -2) == promoId) {
                    menuItem = item;
                }
            }
            // Without such a menu item or quick combo, every line the combo maps is also listed in
            // failedItems, and the combo adds nothing to the subtotal.
            JsonObject quickCombo = menuItem == null ? null : find(arr(menu, "quickCombos"), "menuItemId", num(menuItem, "id", 0));
            if (quickCombo == null) {
                for (JsonObject mapper : objects(arr(combo, "lineItemMappers"))) {
                    failedItems.add(json("lineItemNumber", num(mapper, "lineItemNumber", 0), "salesItemId", num(mapper, "salesItemId", 0)));
                }
                return;
            }
            // Item groups from all components are searched together.
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject component : objects(arr(quickCombo, "components"))) {
                groups.addAll(objects(arr(component, "itemGroups")));
            }
            // Each mapped item's level is the lowest combo level that lists it, and the combo
            // takes the highest of those. Items at lowest levels 1 and 2 give level 2, and an item
            // that no group lists does not raise it.
            int level = 0;
            for (JsonObject mapper : objects(arr(combo, "lineItemMappers"))) {
                int lowest = Integer.MAX_VALUE;
                for (JsonObject group : groups) {
                    for (JsonObject itemLevel : objects(arr(group, "itemLevels"))) {
                        if (num(itemLevel, "salesItemId", -1) == num(mapper, "salesItemId", -2)) {
                            lowest = Math.min(lowest, num(itemLevel, "comboLevelId", 0));
                        }
                    }
                }
                if (lowest != Integer.MAX_VALUE) {
                    level = Math.max(level, lowest);
                }
            }
            // A level missing from the quick combo's levels leaves levelEntry null, and
            // money(null) then gives a base price of zero.
            JsonObject levelEntry = find(arr(quickCombo, "levels"), "comboLevelId", level);
            BigDecimal price = money(levelEntry, "price");
            JsonArray mappers = new JsonArray();
            for (JsonObject mapper : objects(arr(combo, "lineItemMappers"))) {
                // Mappers whose line failed pricing are left out of the combo.
                JsonObject line = pricedLines.get(num(mapper, "lineItemNumber", 0));
                if (line == null) {
                    continue;
                }
                for (JsonObject group : groups) {
                    for (JsonObject itemLevel : objects(arr(group, "itemLevels"))) {
                        if (num(itemLevel, "salesItemId", -1) == num(line, "salesItemId", -2) && num(itemLevel, "comboLevelId", -1) == level) {
                            // The upcharge is the item's price at the chosen level × the line
                            // quantity; an item not listed at that level adds nothing. A base of
                            // 8.99 with a 0.50 upcharge at quantity 1 gives 9.49.
                            BigDecimal upcharge = money(itemLevel, "price").multiply(BigDecimal.valueOf(num(line, "quantity", 1)));
                            price = price.add(upcharge);
                        }
                    }
                }
                // Combo lines go into comboLineItems and also remain in lineItems, together with
                // their modifier prices.
                comboLineItems.add(line);
                mappers.add(mapper);
            }
            // The unrounded combo price is added here; the combo item shows it rounded.
            subtotal = subtotal.add(price);
            comboItems.add(json("promoId", promoId, "name", str(menuItem, "displayName", str(menuItem, "name")),
                    "price", round(price), "lineItemMappers", mappers));
        }
    }
}

/**
 * Customers and their sessions (login, two-factor codes, access and refresh tokens that expire),
 * registration, profile, passwords, social accounts, loyalty members, and an outbox standing in
 * for the e-mails the server sends (codes, password resets): GET /stub/outbox.
 */
final class Accounts {

    /**
     * Fields a profile answer copies; updateCustomer copies from the same list. Password,
     * twoFactor, socialLogins, payments and savedOrders are not in it, so no profile contains
     * them.
     */
    private static final String[] PROFILE_FIELDS = {"customerId", "email", "firstName", "lastName", "phoneNumber", "postalCode",
            "marketingOptIn", "birthDate", "authenticationMethod", "orderStatusPushNotificationEnabled", "loyaltyCardNumber",
            "storedValueCardNumber", "clutchLoyaltyNumber", "optedIntoClutchLoyalty", "addresses", "favoriteSiteIds",
            "dataSharingOptOutDate"};

    private final StubServer server;
    /**
     * The data's own customers array, so new and deleted customers change the shared data.
     */
    private final JsonArray customers;
    /**
     * Maps access tokens to sessions; refreshSessions holds the same Session objects keyed by
     * refresh token.
     */
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshSessions = new HashMap<>();
    /**
     * Maps the authentication token of a two-factor login to the code mailed for it. An entry is
     * removed only on successful verification.
     */
    private final Map<String, PendingCode> pendingCodes = new HashMap<>();
    /**
     * Mails in the order sent, served unchanged at GET stub/outbox without any authorization; the
     * list is never cleared.
     */
    private final JsonArray outbox = new JsonArray();
    private final SecureRandom random = new SecureRandom();
    /**
     * New customer ids are "C" followed by this counter, starting at C5000.
     */
    private int nextCustomer = 5000;

    /**
     * Access and refresh tokens expire separately, and a refresh replaces both of them.
     */
    private static final class Session {
        String customerId;
        String accessToken;
        String refreshToken;
        ZonedDateTime accessExpires;
        ZonedDateTime refreshExpires;
    }

    private static final class PendingCode {
        String customerId;
        String code;
        ZonedDateTime expires;
    }

    Accounts(StubServer server) {
        this.server = server;
        this.customers = server.data.getAsJsonArray("customers");
    }

    void register() {
        server.on("POST", "v1/Authenticate/2FA", this::authenticate);
        server.on("POST", "v1/Authenticate/2FA/Verify", this::verify);
        server.on("POST", "v1/Authenticate/Refresh", this::refresh);
        server.on("POST", "v1/Authenticate/Logout", this::logout);
        server.on("POST", "v1/Customers", this::addCustomer);
        server.on("POST", "v1/Customers/Password", this::changePassword);
        server.on("POST", "v1/Customers/PasswordReset", this::resetPassword);
        server.on("POST", "v1/Customers/Social", this::addSocialCustomer);
        server.on("GET", "v1/Customers/([^/]+)", req -> profile(authorized(req, req.group(1))));
        server.on("PUT", "v1/Customers/([^/]+)", this::updateCustomer);
        server.on("DELETE", "v1/Customers/([^/]+)", this::deleteCustomer);
        server.on("POST", "v1/Customers/([^/]+)/DataRequests", this::dataRequest);
        server.on("POST", "v1/Customers/([^/]+)/Social", this::mergeSocialAccount);
        server.on("POST", "v1/Loyalty/Customers/([^/]+)/Enroll", this::enroll);
        // Loyalty routes take a profile id, card number or printed number in the path and check no
        // access token.
        server.on("GET", "v1/Loyalty/Profiles/([^/]+)", req -> loyaltyProfile(member(req.group(1))));
        server.on("PUT", "v1/Loyalty/Profiles/([^/]+)", this::updateLoyaltyProfile);
        server.on("GET", "v1/Loyalty/Profiles/([^/]+)/Status", req -> {
            member(req.group(1));
            // 204 when the member exists, 404 otherwise.
            return null;
        });
        server.on("GET", "v1/Loyalty/ProfileConfiguration", req -> json("profileConfigList", arr(loyalty(), "profileConfig")));
        // Resolves any of the member's numbers, a phone's digits included, to the card number.
        server.on("GET", "v1/Loyalty/Cards/([^/]+)/Transform", req -> json("transformedCardNumber", str(memberByNumber(req.group(1)), "cardNumber")));
        server.on("POST", "v1/Loyalty/Members/VerifyByEmail", this::verifyMemberByEmail);
        server.on("GET", "v1/Loyalty/Members", this::lookupByPhone);
        server.on("GET", "v1/Loyalty/Cards/([^/]+)/Standings", req -> standings(member(req.group(1))));
        server.on("GET", "v1/Customers/([^/]+)/ClutchRewards", this::clutchRewards);
        server.open("GET", "stub/outbox", req -> outbox);
    }

    // ---------------------------------------------------------------- customers and tokens

    JsonObject customerOrNull(String customerId) {
        return find(customers, "customerId", customerId);
    }

    /**
     * The customer of the path, if the request's access token is valid and belongs to them;
     * 401 "NoToken" without a token, 401 "InvalidToken" for an expired, unknown or foreign one.
     */
    JsonObject authorized(StubServer.Req req, String customerId) {
        // A missing AccessToken header is 401 "NoToken".
        String token = req.header("AccessToken");
        if (token == null) {
            throw new StubServer.Fail(401, "NoToken", "Log in first");
        }
        Session session = sessions.get(token);
        // A token belongs to one customer, so a valid token used on another customer's path is
        // refused just like an expired one.
        if (session == null || session.accessExpires.isBefore(server.now()) || !session.customerId.equals(customerId)) {
            throw new StubServer.Fail(401, "InvalidToken", "The access token is expired or not valid");
        }
        JsonObject customer = customerOrNull(customerId);
        // A live token whose customer record is gone gives 404 rather than 401.
        if (customer == null) {
            throw notFound("CustomerNotFound", "Customer " + customerId);
        }
        return customer;
    }

    /** Issues an access and a refresh token in the answer's headers. */
    private void issueTokens(StubServer.Req req, String customerId) {
        JsonObject company = server.data.getAsJsonObject("company");
        Session session = new Session();
        session.customerId = customerId;
        session.accessToken = StubServer.newId();
        session.refreshToken = StubServer.newId();
        // accessTokenSeconds defaults to 900 and refreshTokenSeconds to 86400, both counted on the
        // advanced clock. Advancing the clock by 16 minutes expires a default access token.
        session.accessExpires = server.now().plusSeconds(num(company, "accessTokenSeconds", 900));
        session.refreshExpires = server.now().plusSeconds(num(company, "refreshTokenSeconds", 86400));
        sessions.put(session.accessToken, session);
        refreshSessions.put(session.refreshToken, session);
        // The tokens travel in the AccessToken and RefreshToken response headers, never in the
        // body.
        req.responseHeaders.put("AccessToken", session.accessToken);
        req.responseHeaders.put("RefreshToken", session.refreshToken);
    }

    private JsonObject profile(JsonObject customer) {
        JsonObject profile = new JsonObject();
        for (String field : PROFILE_FIELDS) {
            if (customer.has(field)) {
                profile.add(field, customer.get(field));
            }
        }
        // twoFactorAuthEnabled mirrors the stored twoFactor flag.
        profile.addProperty("twoFactorAuthEnabled", bool(customer, "twoFactor", false));
        JsonArray logins = arr(customer, "socialLogins");
        // The login type before the colon of the first social login ("2:abc" gives 2), or 0 when
        // there is none.
        profile.addProperty("alternateAccountIdType", logins.size() > 0 ? Integer.parseInt(logins.get(0).getAsString().split(":")[0]) : 0);
        return profile;
    }

    private JsonObject byEmail(String email) {
        return find(customers, "email", email);
    }

    private JsonObject authenticate(StubServer.Req req) {
        JsonObject login = req.json();
        JsonObject customer = byEmail(str(login, "email"));
        // The e-mail matches ignoring case and the password must match exactly. A wrong e-mail and
        // a wrong password get the same 400.
        if (customer == null || !str(customer, "password", "").equals(str(login, "password"))) {
            throw bad("InvalidCredentials", "The e-mail or password is wrong");
        }
        String customerId = str(customer, "customerId");
        if (bool(customer, "twoFactor", false)) {
            PendingCode pending = new PendingCode();
            pending.customerId = customerId;
            // Six digits with leading zeros, such as 004217, valid for 10 minutes.
            pending.code = String.format("%06d", random.nextInt(1000000));
            pending.expires = server.now().plusMinutes(10);
            String authenticationToken = StubServer.newId();
            pendingCodes.put(authenticationToken, pending);
            // The code can be read only from the outbox.
            mail(str(customer, "email"), "Your sign-in code", pending.code);
            // No tokens yet: the answer carries the authentication token that verify needs along
            // with the code.
            return json("authResponse", json("customerId", customerId, "authMethodEmail", true,
                    "authenticationToken", authenticationToken));
        }
        // Without two-factor, the tokens go into headers and the profile into the body.
        issueTokens(req, customerId);
        return json("authResponse", json("customerId", customerId, "authMethodEmail", false), "customer", profile(customer));
    }

    private JsonObject verify(StubServer.Req req) {
        JsonObject body = req.json();
        String token = str(body, "authenticationToken", "");
        // the app's verification page sends the e-mail it logged in with in place of the token
        JsonObject byMail = byEmail(token);
        // When the value sent is a customer's e-mail, a pending entry of that customer with the
        // same code takes its place as the token. Otherwise the value is used as the token exactly
        // as sent.
        for (Map.Entry<String, PendingCode> entry : pendingCodes.entrySet()) {
            if (byMail != null && entry.getValue().customerId.equals(str(byMail, "customerId"))
                    && entry.getValue().code.equals(str(body, "code"))) {
                token = entry.getKey();
            }
        }
        PendingCode pending = pendingCodes.get(token);
        // A wrong code leaves the entry in place, so it can be retried until it expires.
        if (pending == null || pending.expires.isBefore(server.now()) || !pending.code.equals(str(body, "code"))) {
            throw bad("InvalidCode", "The code is wrong or has expired");
        }
        // Each code works only once.
        pendingCodes.remove(token);
        issueTokens(req, pending.customerId);
        return json("authResponse", json("customerId", pending.customerId, "authMethodEmail", false),
                "customer", profile(customerOrNull(pending.customerId)));
    }

    private Object refresh(StubServer.Req req) {
        // A missing refreshToken gives the empty string, which matches no session.
        Session old = refreshSessions.get(str(req.json(), "refreshToken", ""));
        if (old == null || old.refreshExpires.isBefore(server.now())) {
            throw new StubServer.Fail(401, "InvalidToken", "The refresh token is expired or not valid");
        }
        // The old pair is dropped before the new one is issued, so every refresh token works once
        // and the old access token stops working at once.
        refreshSessions.remove(old.refreshToken);
        sessions.remove(old.accessToken);
        issueTokens(req, old.customerId);
        // The new tokens come only in headers; there is no body, so the answer is 204.
        return null;
    }

    private Object logout(StubServer.Req req) {
        // String.valueOf turns a missing header into "null", which matches no session. Logout
        // answers 204 whether or not the token was known.
        Session session = sessions.remove(String.valueOf(req.header("AccessToken")));
        if (session != null) {
            refreshSessions.remove(session.refreshToken);
        }
        return null;
    }

    /** At least 8 characters with a letter and a digit. */
    private static void checkPassword(String password) {
        // "abcdefg1" passes, while "abcdefgh" (no digit) and "abc123" (too short) fail.
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            throw bad("WeakPassword", "The password needs 8 characters with letters and digits");
        }
    }

    private JsonObject addCustomer(StubServer.Req req) {
        JsonObject body = req.json();
        JsonObject submitted = obj(body, "customer");
        String email = str(submitted, "email");
        // Checks shape only: one @, no spaces, and a dot somewhere after the @.
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw bad("InvalidEmail", "The e-mail address is not valid");
        }
        // Uniqueness ignores case, because find compares ignoring case.
        if (byEmail(email) != null) {
            throw new StubServer.Fail(409, "EmailExists", "An account with this e-mail exists");
        }
        checkPassword(str(body, "password"));
        // profile() copies only profile fields from the submitted customer, so a password or id
        // inside it is dropped before the server assigns its own.
        JsonObject customer = profile(submitted);
        customer.addProperty("customerId", "C" + nextCustomer++);
        customer.addProperty("password", str(body, "password"));
        customer.addProperty("countryCode", str(body, "countryCode"));
        customers.add(customer);
        // A new customer is logged in at once, with tokens in the headers of the 201 answer.
        issueTokens(req, str(customer, "customerId"));
        req.status = 201;
        return profile(customer);
    }

    private JsonObject updateCustomer(StubServer.Req req) {
        JsonObject customer = authorized(req, req.group(1));
        JsonObject update = req.json();
        String email = str(update, "email");
        // Changing to an e-mail that another account holds is 409; the customer's own address in a
        // different case passes.
        if (email != null && !email.equalsIgnoreCase(str(customer, "email")) && byEmail(email) != null) {
            throw new StubServer.Fail(409, "EmailExists", "An account with this e-mail exists");
        }
        // New addresses get ids above the highest the customer has: existing ids 1 and 4 make the
        // next ones 5, then 6.
        long nextAddressId = 1;
        for (JsonObject address : objects(arr(customer, "addresses"))) {
            nextAddressId = Math.max(nextAddressId, num(address, "addressId", 0) + 1);
        }
        for (JsonObject address : objects(arr(update, "addresses"))) {
            // A missing, null, zero or negative addressId counts as new. The update's address
            // objects are changed in place before being copied.
            if (!address.has("addressId") || address.get("addressId").isJsonNull() || address.get("addressId").getAsLong() <= 0) {
                address.addProperty("addressId", nextAddressId++);
            }
        }
        // The id and the card numbers are never taken from the update. Every other profile field
        // present in it replaces the stored value, JSON null included.
        for (String field : PROFILE_FIELDS) {
            if (update.has(field) && !field.equals("customerId") && !field.equals("loyaltyCardNumber")
                    && !field.equals("storedValueCardNumber") && !field.equals("clutchLoyaltyNumber")) {
                customer.add(field, update.get(field));
            }
        }
        String card = str(update, "loyaltyCardNumber");
        // Only a customer without a card can link one; an existing card is kept, and a different
        // number in the update is ignored.
        if (str(customer, "loyaltyCardNumber") == null && card != null) {
            // a customer without a card links the member's card (404 for an unknown one)
            customer.addProperty("loyaltyCardNumber", str(member(card), "cardNumber"));
        }
        // twoFactorAuthEnabled in the update sets the stored twoFactor flag.
        if (update.has("twoFactorAuthEnabled")) {
            customer.addProperty("twoFactor", bool(update, "twoFactorAuthEnabled", false));
        }
        return profile(customer);
    }

    private Object deleteCustomer(StubServer.Req req) {
        JsonObject customer = authorized(req, req.group(1));
        // Removes the record from the shared customers array; orders keep their own customer data.
        customers.remove(customer);
        // Drops the customer's access sessions.
        sessions.values().removeIf(session -> session.customerId.equals(req.group(1)));
        return null;
    }

    private Object dataRequest(StubServer.Req req) {
        JsonObject customer = authorized(req, req.group(1));
        // The profile is mailed as JSON text to the outbox, and the answer is 202 with no body.
        mail(str(customer, "email"), "Your data", StubServer.GSON.toJson(profile(customer)));
        req.status = 202;
        return null;
    }

    private Object changePassword(StubServer.Req req) {
        JsonObject body = req.json();
        JsonObject customer = byEmail(str(body, "email"));
        // The customer is identified by e-mail and old password, not by an access token.
        if (customer == null || !str(customer, "password", "").equals(str(body, "oldPassword"))) {
            throw bad("InvalidPassword", "The current password is wrong");
        }
        checkPassword(str(body, "newPassword"));
        customer.addProperty("password", str(body, "newPassword"));
        return null;
    }

    /** Sets a temporary password and mails it. */
    private Object resetPassword(StubServer.Req req) {
        JsonObject customer = byEmail(str(req.json(), "email"));
        if (customer == null) {
            throw notFound("CustomerNotFound", "Customer");
        }
        // "Reset" followed by six digits, such as Reset042133. It replaces the old password at
        // once and meets checkPassword's rule.
        String temporary = "Reset" + String.format("%06d", random.nextInt(1000000));
        customer.addProperty("password", temporary);
        mail(str(customer, "email"), "Your temporary password", temporary);
        return null;
    }

    private void mail(String to, String subject, String body) {
        // sent is stamped from the advanced clock.
        outbox.add(json("to", to, "subject", subject, "body", body, "sent", server.format(server.now())));
    }

    // ---------------------------------------------------------------- social accounts

    /** The social account a Facebook (1) or Google (2) token stands for, or 400 "163" ("2" for Facebook). */
    private JsonObject socialAccount(JsonObject body) {
        int loginType = num(body, "loginType", 0);
        for (JsonObject account : objects(arr(server.data, "socialAccounts"))) {
            // Matches both the token and the login type against the data's socialAccounts, so a
            // token stored under the other type does not match.
            if (account.get("token").getAsString().equals(str(body, "accessToken")) && num(account, "loginType", 0) == loginType) {
                return account;
            }
        }
        // Login type 1 is refused with code "2", every other type with "163".
        throw bad(loginType == 1 ? "2" : "163", "The social sign-in was not accepted");
    }

    private JsonObject addSocialCustomer(StubServer.Req req) {
        JsonObject account = socialAccount(req.json());
        // Social logins are stored as "type:token", for example "2:abc".
        String key = num(account, "loginType", 0) + ":" + str(account, "token");
        for (JsonObject customer : objects(customers)) {
            // A customer already holding this login is signed in with 200. Otherwise a new account
            // is made, unless its e-mail is already taken.
            if (arr(customer, "socialLogins").contains(new com.google.gson.JsonPrimitive(key))) {
                issueTokens(req, str(customer, "customerId"));
                return profile(customer);
            }
        }
        if (byEmail(str(account, "email")) != null) {
            throw new StubServer.Fail(409, "EmailExists", "An account with this e-mail exists; sign in to link it");
        }
        JsonObject customer = json("customerId", "C" + nextCustomer++, "email", str(account, "email"),
                "firstName", str(account, "firstName"), "lastName", str(account, "lastName"));
        JsonArray logins = new JsonArray();
        logins.add(key);
        customer.add("socialLogins", logins);
        customers.add(customer);
        issueTokens(req, str(customer, "customerId"));
        req.status = 201;
        return profile(customer);
    }

    private JsonObject mergeSocialAccount(StubServer.Req req) {
        JsonObject customer = authorized(req, req.group(1));
        JsonObject account = socialAccount(req.json());
        if (!customer.has("socialLogins")) {
            customer.add("socialLogins", new JsonArray());
        }
        // The login is appended even when the customer already has it.
        customer.getAsJsonArray("socialLogins").add(num(account, "loginType", 0) + ":" + str(account, "token"));
        return profile(customer);
    }

    // ---------------------------------------------------------------- loyalty

    private JsonObject loyalty() {
        return server.data.getAsJsonObject("loyalty");
    }

    /** A member by profile id, card number or printed number, or 404 "MemberNotFound". */
    JsonObject member(String id) {
        for (JsonObject member : objects(arr(loyalty(), "members"))) {
            // Compares exactly, with case, against profileId, cardNumber and printedNumber.
            if (id.equals(str(member, "profileId")) || id.equals(str(member, "cardNumber")) || id.equals(str(member, "printedNumber"))) {
                return member;
            }
        }
        throw notFound("MemberNotFound", "Loyalty member");
    }

    /** The member with the phone, card or printed number, else by profile id; or 404 "MemberNotFound". */
    private JsonObject memberByNumber(String number) {
        // Every member is tried by number first. Only then is the value taken as a profile id
        // through member, which gives 404 when nothing matches.
        for (JsonObject member : objects(arr(loyalty(), "members"))) {
            if (hasNumber(member, number)) {
                return member;
            }
        }
        return member(number);
    }

    /**
     * True when the number, as the app sends it, is the member's phone, card or printed number: the
     * lookup page sends only the digits it was given, so a phone and a printed number ("NOR-0001")
     * also match by their digits.
     */
    private static boolean hasNumber(JsonObject member, String number) {
        // A stored "NOR-0001" matches a sent "0001" by its digits. Input without any digits
        // matches only exactly.
        String digits = digits(number);
        return number.equals(str(member, "cardNumber")) || number.equals(str(member, "printedNumber"))
                || !digits.isEmpty() && (digits.equals(digits(str(member, "phoneNumber"))) || digits.equals(digits(str(member, "printedNumber"))));
    }

    private JsonObject loyaltyProfile(JsonObject member) {
        // companyDefinedFields is passed as stored, or as null when absent.
        return json("profileId", str(member, "profileId"), "cardNumber", str(member, "cardNumber"), "email", str(member, "email"),
                "firstName", str(member, "firstName"), "lastName", str(member, "lastName"),
                "phoneNumber", str(member, "phoneNumber"), "companyDefinedFields", member.get("companyDefinedFields"));
    }

    private Object updateLoyaltyProfile(StubServer.Req req) {
        JsonObject member = member(req.group(1));
        JsonObject update = req.json();
        for (String field : new String[]{"email", "firstName", "lastName", "phoneNumber", "companyDefinedFields"}) {
            // Only these five fields change; a null or missing value leaves the stored one in
            // place.
            if (update.has(field) && !update.get(field).isJsonNull()) {
                member.add(field, update.get(field));
            }
        }
        return null;
    }

    private JsonObject enroll(StubServer.Req req) {
        JsonObject customer = authorized(req, req.group(1));
        // Enrolling twice changes nothing: a customer who has a card keeps it.
        if (str(customer, "loyaltyCardNumber") == null) {
            JsonArray members = loyalty().getAsJsonArray("members");
            // Card numbers count on from the size of the member list: with 3 members, the new card
            // is 7000000004 and the profile P7000000004.
            String cardNumber = String.valueOf(7000000000L + members.size() + 1);
            members.add(json("profileId", "P" + cardNumber, "cardNumber", cardNumber, "email", str(customer, "email"),
                    "phoneNumber", str(customer, "phoneNumber"), "firstName", str(customer, "firstName"),
                    "lastName", str(customer, "lastName"), "points", 0, "compBalance", 0, "bankableDollars", 0));
            customer.addProperty("loyaltyCardNumber", cardNumber);
        }
        return profile(customer);
    }

    private JsonElement verifyMemberByEmail(StubServer.Req req) {
        JsonObject body = req.json();
        for (JsonObject member : objects(arr(loyalty(), "members"))) {
            // The phone (or card or printed number) and the e-mail, ignoring case, must both
            // match. The answer is the card number as a JSON string.
            if (hasNumber(member, str(body, "phoneNumber", "")) && str(member, "email", "").equalsIgnoreCase(str(body, "email"))) {
                return StubServer.text(str(member, "cardNumber"));
            }
        }
        throw notFound("MemberNotFound", "Loyalty member");
    }

    /** The members with the phone, card or printed number, as obfuscated e-mail addresses ("j***@example.com"). */
    private JsonArray lookupByPhone(StubServer.Req req) {
        JsonArray emails = new JsonArray();
        for (JsonObject member : objects(arr(loyalty(), "members"))) {
            String email = str(member, "email");
            // Every matching member who has an e-mail is listed, in data order.
            if (hasNumber(member, req.q("phoneNumber", "")) && email != null) {
                emails.add(email.charAt(0) + "***" + email.substring(email.indexOf('@')));
            }
        }
        if (emails.size() == 0) {
            throw notFound("MemberNotFound", "Loyalty member");
        }
        return emails;
    }

    private static String digits(String text) {
        // Removes every non-digit; null gives "", which hasNumber treats as having no digits.
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    private JsonObject standings(JsonObject member) {
        JsonArray rewards = new JsonArray();
        for (JsonObject reward : objects(arr(member, "rewards"))) {
            // Reward expiry is computed from now on each request (expiresInDays, default 30), so
            // it moves with the clock.
            rewards.add(json("rewardName", str(reward, "rewardName"), "tierID", num(reward, "tierID", 0),
                    "rewardExpiration", server.format(server.now().plusDays(num(reward, "expiresInDays", 30)))));
        }
        return json("cardNumber", str(member, "cardNumber"), "compBalance", money(member, "compBalance"),
                "points", num(member, "points", 0), "availableRewards", rewards,
                "bonusPlanAttributes", obj(loyalty(), "bonusPlanAttributes"));
    }

    private JsonObject clutchRewards(StubServer.Req req) {
        JsonObject customer = authorized(req, req.group(1));
        // siteId must name a known site, or the answer is 404, though nothing else in the answer
        // depends on it.
        server.site(Integer.parseInt(req.q("siteId", "0")));
        JsonArray balances = new JsonArray();
        JsonObject member = customerMember(str(customer, "customerId"));
        // POINTS holds the linked member's points, or 0 without a member; STORED_VALUE holds their
        // bankable dollars.
        balances.add(json("programType", "POINTS", "openingBalance", member == null ? 0 : num(member, "points", 0)));
        balances.add(json("programType", "STORED_VALUE", "openingBalance", bankableDollars(str(customer, "customerId"))));
        JsonArray plans = new JsonArray();
        plans.add(json("planId", "clutch", "rewards", clutchRewardList()));
        return json("programBalances", balances, "loyaltyPlans", plans);
    }

    private JsonArray clutchRewardList() {
        JsonArray rewards = new JsonArray();
        for (JsonObject offer : objects(arr(loyalty(), "clutchOffers"))) {
            JsonArray description = new JsonArray();
            // Each offer's description is sent as a single "en" entry.
            description.add(json("key", "en", "value", str(offer, "description")));
            rewards.add(json("promotionId", str(offer, "promotionId"), "description", description));
        }
        return rewards;
    }

    JsonObject clutchOffer(String promotionId) {
        // promotionId is compared ignoring case, and an unknown id gives null.
        return find(arr(loyalty(), "clutchOffers"), "promotionId", promotionId);
    }

    /** The bankable dollars of the customer's loyalty member; zero without one. */
    BigDecimal bankableDollars(String customerId) {
        JsonObject member = customerMember(customerId);
        return member == null ? BigDecimal.ZERO : money(member, "bankableDollars");
    }

    /** The loyalty member of the customer's card; null without one. */
    private JsonObject customerMember(String customerId) {
        JsonObject customer = customerId == null ? null : customerOrNull(customerId);
        String card = str(customer, "loyaltyCardNumber");
        return card == null ? null : find(arr(loyalty(), "members"), "cardNumber", card);
    }
}

/**
 * Payments: the connected-payments card server (device registration checked by HMAC, requests by
 * the device's ECDSA signature, ECDH session keys, cards decrypted with AES-128/CBC and turned into
 * tokens), saved customer cards, card tokens, Braintree client tokens, stored-value cards, and the
 * authorization of an order's payments.
 */
final class Payments {

    private final StubServer server;
    /**
     * Device public keys by instance id, stored at registration; later card-server steps verify
     * signatures against them. Registering again replaces the key.
     */
    private final Map<String, PublicKey> devices = new HashMap<>();
    /**
     * AES keys derived by ECDH, by key id. Each is bound to the device that created it and expires
     * after 15 minutes.
     */
    private final Map<String, SessionKey> sessionKeys = new HashMap<>();
    /**
     * Tokens approved by validateAccount, keyed "1:" + token value as the client sends them back,
     * each with the last four digits, the expiry and the type.
     */
    private final Map<String, JsonObject> cardTokens = new HashMap<>();

    private static final class SessionKey {
        byte[] material;
        String instanceId;
        ZonedDateTime expires;
    }

    Payments(StubServer server) {
        this.server = server;
    }

    /**
     * The four card-server steps are open routes that carry their own signatures; the order-server
     * payment routes need the Basic header.
     */
    void register() {
        server.open("POST", "EndpointAdministration/RegisterMobileApplication", this::registerDevice);
        server.open("POST", "EndpointAdministration/InitializeMobileSession", this::mobileSession);
        server.open("POST", "EndpointAdministration/InitializeSessionKey", this::sessionKey);
        server.open("POST", "AccountAdministration/ValidateEncryptedAccount", this::validateAccount);
        server.on("GET", "v2/Customers/([^/]+)/Payments", this::savedPayments);
        server.on("POST", "v2/Customers/([^/]+)/Payments", this::replaceSavedPayment);
        server.on("DELETE", "v2/Customers/([^/]+)/Payments/([^/]+)", this::deleteSavedPayment);
        server.on("POST", "v1/Customers/Payment/Token", this::saveCardToken);
        server.on("POST", "v1/Braintree/ClientToken", this::braintreeToken);
        server.on("POST", "v1/StoredValue/Loads", this::loadStoredValue);
        server.on("GET", "v1/StoredValue/Cards/([^/]+)", req -> svCard(req.group(1), false));
        server.on("GET", "v1/StoredValue/PhysicalCards/([^/]+)", req -> svCard(req.group(1), true));
    }

    private JsonObject cp() {
        // The company's connectedPayments settings: API keys and the company and store numbers.
        return server.data.getAsJsonObject("company").getAsJsonObject("connectedPayments");
    }

    // ---------------------------------------------------------------- card server

    /** Refuses a request whose RequestExpirationUTC has passed. */
    private String expiry(JsonObject body) {
        String text = str(body, "RequestExpirationUTC");
        // The expiry must be whole-second UTC text ending in Z; an instant that is now or later
        // passes. A missing or past value is 400 "RequestExpired", while text in another layout
        // throws and ends in 500.
        if (text == null || LocalDateTime.parse(text, StubServer.UTC_SECONDS).atZone(ZoneOffset.UTC).isBefore(server.now())) {
            throw bad("RequestExpired", "The request has expired");
        }
        // The text is returned exactly as sent, so signatures are checked over the exact string
        // the client signed.
        return text;
    }

    private Object registerDevice(StubServer.Req req) {
        JsonObject body = req.json();
        String expiry = expiry(body);
        // X-Key must equal the company's apiPublicKey.
        if (!str(cp(), "apiPublicKey").equals(req.header("X-Key"))) {
            throw new StubServer.Fail(401, "UnknownKey", "Unknown API key");
        }
        String instanceId = str(body, "InstanceId");
        // X-Signature must be the Base64 HMAC-SHA256, keyed with apiSecretKey, of
        // "RegisterMobileApplication|instanceId|expiry".
        String expected = hmac(str(cp(), "apiSecretKey"), "RegisterMobileApplication|" + instanceId + "|" + expiry);
        if (!expected.equals(req.header("X-Signature"))) {
            throw new StubServer.Fail(401, "InvalidSignature", "The signature does not match");
        }
        // StoreNumber must equal the configured store number.
        if (num(body, "StoreNumber", -1) != num(cp(), "storeNumber", 0)) {
            throw bad("UnknownStore", "Unknown store number");
        }
        try {
            // The PEM armour lines are removed, and the MIME decoder skips line breaks, leaving
            // the DER of an X.509 EC public key.
            String pem = str(body, "ClientPublicKey").replaceAll("-----[A-Z ]+-----", "");
            devices.put(instanceId, KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(pem))));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw bad("InvalidKey", "The client public key is not a PEM EC key");
        }
        // Success is an empty JSON object with status 200.
        return new JsonObject();
    }

    /** Checks "instanceId:signature" over "step|instanceId|expiry" with the registered device key; 401 otherwise. */
    private String verifyDevice(StubServer.Req req, String step, String expiry) {
        // A missing header becomes "null", which finds no device.
        String header = String.valueOf(req.header("X-Signature"));
        int colon = header.indexOf(':');
        // The header reads "instanceId:base64signature", and the instance id picks the key
        // registered for it.
        String instanceId = colon > 0 ? header.substring(0, colon) : header;
        PublicKey key = devices.get(instanceId);
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            // A null key makes initVerify throw. That and bad Base64 both fall through to the same
            // 401.
            signature.initVerify(key);
            // The signature is over "step|instanceId|expiry" in UTF-8, DER-encoded as
            // SHA256withECDSA expects.
            signature.update((step + "|" + instanceId + "|" + expiry).getBytes(StandardCharsets.UTF_8));
            if (key != null && signature.verify(Base64.getDecoder().decode(header.substring(colon + 1)))) {
                return instanceId;
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            // falls through to the refusal
        }
        throw new StubServer.Fail(401, "InvalidSignature", "The device is not registered or the signature does not match");
    }

    private JsonObject mobileSession(StubServer.Req req) {
        JsonObject body = req.json();
        verifyDevice(req, "InitializeMobileSession", expiry(body));
        // IsValid reports whether the company and store numbers match; a mismatch still answers
        // 200.
        boolean valid = num(body, "CompanyNumber", -1) == num(cp(), "companyNumber", 0)
                && num(body, "StoreNumber", -1) == num(cp(), "storeNumber", 0);
        // The key expires one hour ahead, in the UTC seconds form.
        return json("IsValid", valid, "KeyExpirationUTC", StubServer.UTC_SECONDS.format(server.now().withZoneSameInstant(ZoneOffset.UTC).plusHours(1)));
    }

    /** ECDH with the client's key; the session key is SHA-256 of the shared secret, cut to 16 bytes. */
    private JsonObject sessionKey(StubServer.Req req) {
        JsonObject body = req.json();
        String instanceId = verifyDevice(req, "InitializeSessionKey", expiry(body));
        try {
            // A new P-256 key pair for every session; its parameters also rebuild the client's
            // point.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair own = generator.generateKeyPair();
            ECPublicKey reference = (ECPublicKey) own.getPublic();
            String xml = str(body, "ClientPublicKey", "");
            // The client key arrives as XML with decimal X and Y coordinates; a malformed or
            // unusable key becomes 400 "InvalidKey".
            PublicKey client = KeyFactory.getInstance("EC").generatePublic(
                    new ECPublicKeySpec(new ECPoint(coordinate(xml, "X"), coordinate(xml, "Y")), reference.getParams()));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(own.getPrivate());
            agreement.doPhase(client, true);
            SessionKey key = new SessionKey();
            // The first 16 bytes of SHA-256 over the ECDH secret make an AES-128 key.
            key.material = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), 16);
            key.instanceId = instanceId;
            // Valid for 15 minutes on the server clock.
            key.expires = server.now().plusMinutes(15);
            String keyId = StubServer.newId();
            sessionKeys.put(keyId, key);
            ECPoint point = reference.getW();
            // The server's public key goes back in the same XML form, with decimal coordinates.
            String serverKey = "<ECDHKeyValue xmlns=\"http://www.w3.org/2001/04/xmldsig-more#\"><DomainParameters><NamedCurve URN=\"urn:oid:1.2.840.10045.3.1.7\" /></DomainParameters><PublicKey><X Value=\""
                    + point.getAffineX() + "\" /><Y Value=\"" + point.getAffineY() + "\" /></PublicKey></ECDHKeyValue>";
            return json("KeyId", keyId, "ServerPublicKeyFormat", "RFC4050XML", "ServerPublicKey", serverKey);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw bad("InvalidKey", "The client public key is not RFC 4050 XML of a P-256 key");
        }
    }

    private static BigInteger coordinate(String xml, String name) {
        // Finds the first X (or Y) element with a Value attribute; only decimal digits are
        // accepted.
        Matcher matcher = Pattern.compile("<" + name + "\\s+Value=\"(\\d+)\"").matcher(xml);
        if (!matcher.find()) {
            throw new IllegalArgumentException("No " + name);
        }
        return new BigInteger(matcher.group(1));
    }

    private String decrypt(JsonObject info, String instanceId) {
        SessionKey key = sessionKeys.get(str(info, "EncryptionKeyId", ""));
        // The key id must exist, belong to the same device instance and not have expired.
        if (key == null || !key.instanceId.equals(instanceId) || key.expires.isBefore(server.now())) {
            throw bad("InvalidSessionKey", "The session key is unknown or has expired");
        }
        try {
            // AES-128-CBC with PKCS#5 padding, with the IV and ciphertext sent in Base64. A wrong
            // key usually shows up as a padding failure, which is answered 400.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.material, "AES"),
                    new IvParameterSpec(Base64.getMimeDecoder().decode(str(info, "EncryptionInitializationVector"))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(str(info, "EncryptedValue"))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw bad("DecryptionFailed", "The account data could not be decrypted");
        }
    }

    /** Decrypts the card; approves it with a token when the number, expiry, CVV and address check out and it is not declined. */
    private JsonObject validateAccount(StubServer.Req req) {
        JsonObject body = req.json();
        String instanceId = verifyDevice(req, "ValidateEncryptedAccount", expiry(body));
        String number = decrypt(obj(body, "AccountNumber"), instanceId);
        // Approval needs the expected prefix and length, a Luhn-valid number not in declinedCards,
        // and an MM/yyyy expiry not before this month. The default prefix "-" and length -1 never
        // match a card number.
        boolean approved = number.startsWith(str(body, "AccountNumberPrefix", "-")) && number.length() == num(body, "AccountNumberLength", -1)
                && luhn(number) && !declined(number) && notExpired(str(body, "ExpirationDate"), "MM/yyyy");
        if (bool(body, "ValidateAccountSecurityCode", false)) {
            // The CVV is checked only on request: 3 or 4 digits after decryption.
            approved &= decrypt(obj(body, "AccountSecurityCode"), instanceId).matches("\\d{3,4}");
        }
        if (bool(body, "ValidateAccountAddress", false)) {
            // The address is checked only on request: a billing postal code of at least 3
            // characters after trimming.
            approved &= str(obj(obj(body, "CustomerAccount"), "BillingAddress"), "PostalCode", "").trim().length() >= 3;
        }
        JsonArray tokens = new JsonArray();
        // The card type is reported whether or not the card is approved.
        JsonObject type = cardType(number);
        if (approved) {
            String value = "tok_" + StubServer.newId();
            tokens.add(json("TokenType", "1", "TokenValue", value));
            // The key is "1:" + value, the TokenType followed by the token; saveCardToken and
            // authorize look tokens up in this form.
            cardTokens.put("1:" + value, json("last4", number.substring(number.length() - 4), "expiration", str(body, "ExpirationDate"),
                    "type", str(type, "Type")));
        }
        return json("IsApproved", approved, "CardType", type, "Tokens", tokens);
    }

    private static JsonObject cardType(String number) {
        // Brand by prefix: 4 Visa, 51–55 or 22–27 MasterCard, 34 or 37 American Express, any 6
        // Discover. The Type codes are 1 to 4 in that order, else 0.
        String name = number.startsWith("4") ? "Visa" : number.matches("5[1-5].*|2[2-7].*") ? "MasterCard"
                : number.matches("3[47].*") ? "AmericanExpress" : number.startsWith("6") ? "Discover" : "Unknown";
        String code = name.equals("Visa") ? "1" : name.equals("MasterCard") ? "2" : name.equals("AmericanExpress") ? "3"
                : name.equals("Discover") ? "4" : "0";
        return json("Name", name, "Type", code);
    }

    static boolean luhn(String number) {
        // Takes 12 to 19 digits only. Digits are doubled from the second-last leftwards, and 9 is
        // taken off any double above 9: 4111111111111111 sums to 30, a multiple of 10, so it
        // passes.
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private boolean declined(String number) {
        // Exact string match against the data's declinedCards array.
        return arr(server.data, "declinedCards").contains(new com.google.gson.JsonPrimitive(number));
    }

    /** "MM/yy", "MM/yyyy" or a saved card's "yyyy-MM-dd" not before this month. */
    private boolean notExpired(String expiration, String pattern) {
        try {
            YearMonth month = YearMonth.parse(expiration, DateTimeFormatter.ofPattern(pattern));
            // A card stays valid through the whole of its expiry month.
            return !month.isBefore(YearMonth.from(server.now()));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private boolean notExpired(String expiration) {
        // The layout is chosen by length: over 7 characters is yyyy-MM-dd (saved cards), 6 or 7 is
        // MM/yyyy, and up to 5 is MM/yy. Null counts as expired.
        return expiration != null && notExpired(expiration, expiration.length() > 7 ? "yyyy-MM-dd" : expiration.length() > 5 ? "MM/yyyy" : "MM/yy");
    }

    private static String hmac(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // Standard padded Base64 of the MAC.
            return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- saved cards

    private JsonArray payments(JsonObject customer) {
        // Creates the payments array on first use so that additions are stored on the customer
        // record.
        if (!customer.has("payments")) {
            customer.add("payments", new JsonArray());
        }
        return customer.getAsJsonArray("payments");
    }

    private JsonArray savedPayments(StubServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject payment : objects(payments(server.accounts.authorized(req, req.group(1))))) {
            // expired is worked out on copies for each answer; the stored cards keep no such flag.
            JsonObject copy = payment.deepCopy();
            copy.addProperty("expired", !notExpired(str(payment, "expirationDate")));
            list.add(copy);
        }
        // Having no saved card is 404 "NoPayments", not an empty list.
        if (list.size() == 0) {
            throw notFound("NoPayments", "Saved payments");
        }
        return list;
    }

    /** A saved card; its "MM/yy" or "MM/yyyy" expiry kept as the app reads it, the month's last day as "yyyy-MM-dd". */
    private JsonObject savedCard(String number, String expiration, int methodType, int providerType, String accountId) {
        // Stored as the last day of the expiry month, so a February expiry ends on the 28th or
        // 29th; the number is kept masked to its last four digits.
        YearMonth month = YearMonth.parse(expiration, DateTimeFormatter.ofPattern(expiration.length() > 5 ? "MM/yyyy" : "MM/yy"));
        return json("accountId", accountId, "maskedAccountNumber", "*" + number.substring(number.length() - 4),
                "expirationDate", month.atEndOfMonth().toString(), "methodType", methodType, "providerType", providerType);
    }

    /** Replaces the customer's saved card (provider 3) with a new one; answers with its account id. */
    private Object replaceSavedPayment(StubServer.Req req) {
        JsonObject customer = server.accounts.authorized(req, req.group(1));
        JsonObject card = req.json();
        String number = str(card, "accountNumber", "");
        // The card must pass the Luhn check, not be declined, and not be expired, whether given as
        // MM/yy or MM/yyyy.
        if (!luhn(number) || declined(number) || !notExpired(str(card, "expirationDate"))) {
            throw bad("Declined", "The card was declined");
        }
        JsonArray payments = payments(customer);
        // Every earlier provider-3 card is removed, walking backwards so a removal does not skip
        // entries; provider-2 token cards stay.
        for (int i = payments.size() - 1; i >= 0; i--) {
            if (num(payments.get(i).getAsJsonObject(), "providerType", 0) == 3) {
                payments.remove(i);
            }
        }
        // The account id is "A" followed by the first 10 hex characters of a new id.
        String accountId = "A" + StubServer.newId().substring(0, 10);
        payments.add(savedCard(number, str(card, "expirationDate"), num(card, "methodType", 0), 3, accountId));
        // Answered as a bare JSON string.
        return StubServer.text(accountId);
    }

    private Object deleteSavedPayment(StubServer.Req req) {
        JsonArray payments = payments(server.accounts.authorized(req, req.group(1)));
        for (int i = 0; i < payments.size(); i++) {
            // A card of any provider can be deleted by its accountId; only the first match is
            // removed.
            if (req.group(2).equals(str(payments.get(i).getAsJsonObject(), "accountId"))) {
                payments.remove(i);
                return null;
            }
        }
        throw notFound("PaymentNotFound", "Saved payment " + req.group(2));
    }

    /** Saves a card token issued by the card server as a connected-payments card (provider 2). */
    private Object saveCardToken(StubServer.Req req) {
        JsonObject body = req.json();
        // The owner comes from the body's customerId, and the access token must belong to that
        // customer.
        JsonObject customer = server.accounts.authorized(req, str(body, "customerId", ""));
        JsonObject card = cardTokens.get(str(body, "cardToken", ""));
        if (card == null) {
            throw bad("InvalidToken", "Unknown card token");
        }
        // Drops the "1:" prefix, so the saved accountId is the bare token value.
        String tokenValue = str(body, "cardToken").substring(2);
        // expiration is the MM/yyyy text that validateAccount received; savedCard turns it into
        // the month's last day.
        payments(customer).add(savedCard(str(card, "last4"), str(card, "expiration"), num(body, "methodType", 0), 2, tokenValue));
        req.status = 201;
        return null;
    }

    private Object braintreeToken(StubServer.Req req) {
        JsonObject body = req.json();
        server.site(num(body, "siteId", 0));
        // braintreeMerchantId defaults to "stub-merchant".
        String merchant = str(server.data.getAsJsonObject("company"), "braintreeMerchantId", "stub-merchant");
        String payload = json("merchantId", merchant, "customerId", str(body, "customerId"), "siteId", num(body, "siteId", 0),
                "expires", server.format(server.now().plusHours(1))).toString();
        // The client token is "bt_" followed by the Base64 of a small JSON payload holding the
        // merchant, customer, site and a one-hour expiry.
        return StubServer.text("bt_" + Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- stored value

    private JsonObject svCard(String number, boolean physical) {
        JsonObject card = find(server.data.getAsJsonArray("storedValueCards"), "cardNumber", number);
        // Physical and digital cards are told apart by the physical flag, so asking the wrong
        // route for a card gives 404.
        if (card == null || bool(card, "physical", false) != physical) {
            throw notFound("CardNotFound", "Stored-value card");
        }
        return json("cardNumber", str(card, "cardNumber"), "balance", money(card, "balance"));
    }

    private JsonObject loadStoredValue(StubServer.Req req) {
        JsonObject body = req.json();
        JsonObject card = find(server.data.getAsJsonArray("storedValueCards"), "cardNumber", str(body, "cardNumber"));
        if (card == null) {
            throw notFound("CardNotFound", "Stored-value card");
        }
        BigDecimal amount = money(body, "amount");
        BigDecimal max = money(server.data.getAsJsonObject("company"), "maxStoredValueLoad");
        // The amount must be positive and at most maxStoredValueLoad. Without that setting the
        // maximum is 0, so every load is refused.
        if (amount.signum() <= 0 || amount.compareTo(max) > 0) {
            throw bad("InvalidAmount", "The amount must be above zero and at most " + max);
        }
        JsonObject payment = obj(body, "payment");
        // Loads must be paid by card (paymentMethod 1).
        if (payment == null || num(payment, "paymentMethod", 0) != 1) {
            throw bad("NoPayment", "A card payment is needed");
        }
        // The card is checked and its charge run at once. With no order, nothing is recorded on an
        // order.
        authorize(payment, amount, str(obj(body, "customer"), "customerId"), null).run();
        // The balance grows only after the payment has passed; a declined card throws before this.
        card.addProperty("balance", money(card, "balance").add(amount));
        return json("cardNumber", str(card, "cardNumber"), "newBalance", money(card, "balance"));
    }

    // ---------------------------------------------------------------- authorization

    /**
     * Checks one payment of an amount and returns the charge to make once every payment has passed.
     * Stored value: "902" wrong PIN, "903" not enough balance. Cards: a saved account, a card token,
     * a Braintree nonce or a card number; "Declined" otherwise.
     */
    Runnable authorize(JsonObject payment, BigDecimal amount, String customerId, JsonObject order) {
        int method = num(payment, "paymentMethod", 0);
        // Method 2 needs no check and charges nothing.
        if (method == 2) {
            return () -> { };
        }
        if (method == 4) {
            // Stored value (method 4): the card must exist, its PIN must match when it has one,
            // and its balance must cover the amount.
            JsonObject card = find(server.data.getAsJsonArray("storedValueCards"), "cardNumber", str(payment, "cardNumber"));
            if (card == null) {
                throw notFound("CardNotFound", "Stored-value card");
            }
            if (str(card, "pin") != null && !str(card, "pin").equals(str(payment, "pin"))) {
                throw bad("902", "The stored-value PIN is wrong");
            }
            if (money(card, "balance").compareTo(amount) < 0) {
                throw bad("903", "The stored-value balance is too low");
            }
            // The deduction is deferred, and submit runs it only after all payments pass. It also
            // records the charge on the order so that cancel can refund it.
            return () -> {
                card.addProperty("balance", money(card, "balance").subtract(amount));
                if (order != null) {
                    if (!order.has("storedValueCharges")) {
                        order.add("storedValueCharges", new JsonArray());
                    }
                    order.getAsJsonArray("storedValueCharges").add(json("cardNumber", str(card, "cardNumber"), "amount", amount));
                }
            };
        }
        // Any method other than 1, 2 or 4 is 400.
        if (method != 1) {
            throw bad("InvalidPayment", "Unknown payment method " + method);
        }
        String accountId = str(payment, "accountId");
        String account = str(payment, "accountNumber", "");
        boolean ok;
        // A saved account must belong to the paying customer and not be expired; without a
        // customer id it never matches.
        if (accountId != null) {
            JsonObject customer = customerId == null ? null : server.accounts.customerOrNull(customerId);
            JsonObject saved = customer == null ? null : find(arr(customer, "payments"), "accountId", accountId);
            ok = saved != null && notExpired(str(saved, "expirationDate"));
        } else if (num(payment, "processingType", 0) == 1 && num(payment, "paymentMethodType", 0) == 20) {
            // processingType 1 with paymentMethodType 20 accepts any non-empty accountNumber that
            // does not contain "declined".
            ok = !account.isEmpty() && !account.contains("declined");
        } else if (account.contains(":")) {
            // A value with a colon is a card token in the form validateAccount issued
            // ("1:tok_..."); tokens are not used up, so they can be reused.
            ok = cardTokens.containsKey(account);
        } else {
            // Otherwise the value is a plain card number: it must pass the Luhn check, not be
            // declined, and not be expired.
            ok = luhn(account) && !declined(account) && notExpired(str(payment, "expirationDate"));
        }
        if (!ok) {
            throw bad("Declined", "The card was declined");
        }
        // Card payments have nothing to deduct, so their charge does nothing.
        return () -> { };
    }

    /** Gives stored value charged for an order back. */
    void refund(JsonObject order) {
        // Each recorded stored-value charge goes back to its card; a card no longer in the data is
        // skipped.
        for (JsonObject charge : objects(arr(order, "storedValueCharges"))) {
            JsonObject card = find(server.data.getAsJsonArray("storedValueCards"), "cardNumber", str(charge, "cardNumber"));
            if (card != null) {
                card.addProperty("balance", money(card, "balance").add(money(charge, "amount")));
            }
        }
        // Removing the record means a second refund of the same order returns nothing.
        order.remove("storedValueCharges");
    }
}
