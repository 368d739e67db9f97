/*
 * Stand-in for the app's API server (the server behind app.network.ApiService / app.network.Api,
 * whose base URL is CourseUtils.getApiBaseUrl()). It serves the endpoints from a JSON data file
 * (stubs/server/data.json) on 127.0.0.1, with the JDK's own HTTP server:
 * - GET: the reply stored under the request's path, its "data" list filtered by the request's
 *   parameters (ids, categories, types: any parameter named like a field of the items; "search",
 *   "term": any field holding the text) and paged by start/offset and limit; its other lists (and those
 *   inside a "data" object) filtered alike; a "data" record whose fields the request names
 *   otherwise (a coupon code) is none (null); a path whose link names "listOf" serves that path's list; a link's "rename"
 *   names the parameters as the data's fields (quiz_title_id: id);
 * - POST to a path whose stored reply is a "data" list (get/search): answered as a GET with the
 *   posted fields as parameters;
 * - get/sendotpv2: a new random 4-digit code for the phone (the SMS it would send; otp(phone) reads
 *   it); get/otpverify and get/otpverifywithoutuser answer their stored reply only for that code,
 *   else status 400 "Invalid OTP"; get/verify_pincode answers its stored reply for a pincode its link's "deliversTo" names,
 *   else status 400 "Delivery not available";
 * - POST to test_omr/ or Test_Series/end_test_attemptv4: the OMR sheet or test attempt marked (the
 *   test's answer key, the paper's answers) and kept with the test's scores; the three ranks: the
 *   request's marks ranked among the other users' scores held for the quiz or test;
 * - get/get_top_quiz_scorers: the scores held for the quiz asked, highest first, with the users' names;
 * - get/quiztitles with uniqueexam=Latest (the quiz list's Latest tab): the quizzes it holds, newest (dateTimeStart) first;
 * - POST of a file (application/octet-stream, post/upload_file?name=...): kept and served back
 *   under uploads/<name>; "{server}/" in a reply stands for this server's own address;
 * - POST: the posted fields (form or JSON body) are kept in memory, added to the lists the data
 *   file's "links" name (a doubt to the doubt list, a comment to the comment list, an order to the
 *   purchases, a subjective test's answer sheet to the user's attempts at the test) or merged into a
 *   record there (profile changes), or removed from them (removals);
 * - POST to livedoubts/generateVoiceCallToken: a call token for the posted user and room;
 * - POST to post/generate_key_session: the posted video's key address for the user, under uploads/;
 * - POST of an order (post/createorderv2, a link naming "priceFrom"): a new order id, and the amount
 *   worked out from the posted item's price in the data (and its book's when chosen; times a store order's quantity, less the coupon).
 * - POST of a cart's order (post/createOrderForCart, a link naming "itemsPricedBy"): each item priced
 *   as that order path prices it, their total less the coupon: a new cart id, order id and amount;
 *   a coupon (a GET whose link names "discountOf") answers its discount on the items the request names;
 * - POST of an order's payment QR code (post/create_qr_code): its content made from the posted order's id and amount.
 * Start: java -cp <gson.jar> stubs/server/stub/ApiStubServer.java [port] [data file]
 * Tests: ApiStubServer.start(0) returns the bound port.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiStubServer {
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    /** Parameters (as normal() writes them) that page or identify the device rather than filter the items. */
    private static final Set<String> NOT_FILTERS = Set.of("start", "offset", "limit", "page", "token", "key", "part",
            "order", "maxresults", "mydeviceid", "devicetoken", "folderwisecourse");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static JsonObject responses = new JsonObject();
    private static JsonObject links = new JsonObject();
    private static int pageSize = 20;
    private static final Map<String, List<JsonObject>> posted = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();

    private ApiStubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        int bound = start(port, data);
        System.out.println("API stand-in server on http://127.0.0.1:" + bound + "/ (data " + data + ")");
    }

    /** Starts on the port (0: a free one) with the default data file; returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_DATA));
    }

    public static synchronized int start(int port, Path dataFile) throws IOException {
        return start(port, JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** Starts with the given data (tests make their own); returns the bound port. */
    public static synchronized int start(int port, JsonObject data) throws IOException {
        stop();
        responses = data.has("responses") ? data.getAsJsonObject("responses") : new JsonObject();
        links = data.has("links") ? data.getAsJsonObject("links") : new JsonObject();
        pageSize = data.has("pageSize") ? data.get("pageSize").getAsInt() : 20;
        posted.clear();
        uploads.clear();
        codes.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiStubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Sets the reply kept under the path (without a leading slash): data made for a test. */
    public static synchronized void reply(String path, String json) {
        responses.add(path, JsonParser.parseString(json));
    }

    /** What was posted to the path (without a leading slash), in order. */
    public static List<JsonObject> posted(String path) {
        return posted.getOrDefault(path, Collections.emptyList());
    }

    /** The last code made for the phone, as the SMS brings it to the user. */
    public static String otp(String phone) {
        return codes.get(phone);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String reply;
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod()) && type.startsWith("application/octet-stream")) {
                byte[] bytes;
                try (InputStream in = exchange.getRequestBody()) {
                    bytes = in.readAllBytes();
                }
                String name = params.getOrDefault("name", "upload-" + uploads.size());
                uploads.put(name, bytes);
                JsonObject body = new JsonObject();
                body.addProperty("name", name);
                body.addProperty("size", bytes.length);
                reply = post(path, body);
            } else if (path.startsWith("uploads/") && uploads.containsKey(path.substring(8))) {
                byte[] bytes = uploads.get(path.substring(8));
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            } else if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                JsonObject body = readBody(exchange);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (!body.has(e.getKey())) {
                        body.addProperty(e.getKey(), e.getValue());
                    }
                }
                String userId = exchange.getRequestHeaders().getFirst("User-ID");
                if (userId != null && !body.has("userid")) {
                    body.addProperty("userid", userId);
                }
                reply = post(path, body);
            } else {
                reply = get(path, params);
            }
            // A link in the data on this server ("{server}/uploads/x") names the address the request reached.
            send(exchange, 200, reply.replace("{server}/", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/"));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", 500);
            error.addProperty("message", String.valueOf(e));
            send(exchange, 500, GSON.toJson(error));
        }
    }

    static synchronized String get(String path, Map<String, String> params) {
        if (path.equals("get/sendotpv2")) {
            codes.put(String.valueOf(params.get("phone")), String.format("%04d", new java.util.Random().nextInt(10000)));
        } else if (path.startsWith("get/otpverify") && !String.valueOf(params.get("otp"))
                .equals(codes.get(String.valueOf(params.getOrDefault("phone", params.get("useremail")))))) {
            return "{\"status\":400,\"message\":\"Invalid OTP\"}";
        } else if (path.equals("get/verify_pincode") && !List.of(links.getAsJsonObject(path).get("deliversTo").getAsString().split(",")).contains(params.get("pincode"))) {
            return "{\"status\":400,\"message\":\"Delivery not available\"}"; // a pincode the store doesn't deliver to
        } else if (path.endsWith("_rank") || path.equals("get/get_test_rankv2")) {
            return rank(path, params);
        } else if (path.equals("get/get_top_quiz_scorers")) {
            return topScorers(params.get("quiz_id"));
        } else if (path.equals("get/quiztitles") && "Latest".equals(params.get("uniqueexam"))) {
            params.put("uniqueexam", "-1"); // the quiz list's Latest tab: the quizzes of any exam, newest first (below)
        }
        JsonElement stored = responses.get(path);
        if (stored == null && links.has(path) && links.getAsJsonObject(path).has("listOf")) { // a list served under another path too (a course by its id, the teachers searched)
            stored = responses.get(links.getAsJsonObject(path).get("listOf").getAsString());
        }
        if (links.has(path) && links.getAsJsonObject(path).has("rename")) { // the data's own names for the parameters (product_id: id)
            for (Map.Entry<String, JsonElement> e : links.getAsJsonObject(path).getAsJsonObject("rename").entrySet()) {
                params.put(e.getValue().getAsString(), params.remove(e.getKey()));
            }
        }
        if (stored == null) {
            // No data field: whatever type a model gives it, it reads as null (no data).
            JsonObject empty = new JsonObject();
            empty.addProperty("status", 200);
            empty.addProperty("message", "No data");
            return GSON.toJson(empty);
        }
        if (!stored.isJsonObject()) {
            return GSON.toJson(stored);
        }
        if (!stored.getAsJsonObject().has("data") || !stored.getAsJsonObject().get("data").isJsonArray()) {
            JsonObject reply = stored.getAsJsonObject().deepCopy();
            filterLists(reply, params);
            if (reply.has("data") && reply.get("data").isJsonObject()) {
                // One record (a coupon by its code, a video by its course): none when the request names another.
                if (!matches(reply.get("data"), params)) {
                    reply.add("data", com.google.gson.JsonNull.INSTANCE);
                    return GSON.toJson(reply);
                }
                filterLists(reply.getAsJsonObject("data"), params);
                if (links.has(path) && links.getAsJsonObject(path).has("discountOf") && params.get("item_id") != null) {
                    discountOn(links.getAsJsonObject(path).get("discountOf").getAsString(), reply.getAsJsonObject("data"), params);
                }
            }
            if (reply.has("scores")) { // a test's attempt: the user's last marking of it, as result (as data where the reply names data)
                JsonArray mine = reply.remove("scores").getAsJsonArray();
                reply.add(reply.has("data") ? "data" : "result", mine.size() == 0 ? com.google.gson.JsonNull.INSTANCE : mine.get(mine.size() - 1));
            }
            return GSON.toJson(reply);
        }
        JsonObject reply = stored.getAsJsonObject().deepCopy();
        filterLists(reply, params);
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement item : reply.getAsJsonArray("data")) {
            if (matches(item, params)) {
                items.add(item);
            }
        }
        if (path.equals("get/quiztitles") && "-1".equals(params.get("uniqueexam"))) {
            items.sort(java.util.Comparator.comparing((JsonElement q) -> q.getAsJsonObject().get("dateTimeStart").getAsString()).reversed());
        }
        int start = intParam(params, "start", intParam(params, "offset", -1));
        int limit = intParam(params, "limit", start >= 0 ? pageSize : -1);
        int total = items.size();
        if (start > 0 || limit >= 0) {
            int from = Math.min(Math.max(start, 0), items.size());
            int to = limit >= 0 ? Math.min(from + limit, items.size()) : items.size();
            items = items.subList(from, to);
        }
        JsonArray data = new JsonArray();
        items.forEach(data::add);
        reply.add("data", data);
        reply.addProperty("total", total);
        return GSON.toJson(reply);
    }

    /**
     * An item is kept when each filtering parameter that names one of its fields has that value
     * ("-1" and empty mean any); a field holding a comma-separated list matches any entry.
     */
    private static boolean matches(JsonElement item, Map<String, String> params) {
        if (!item.isJsonObject()) {
            return true;
        }
        JsonObject object = item.getAsJsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String value = e.getValue();
            if (NOT_FILTERS.contains(normal(e.getKey())) || value == null || value.isEmpty() || "-1".equals(value)) {
                continue;
            }
            if (Set.of("search", "term").contains(normal(e.getKey()))) {
                if (!contains(object, value)) {
                    return false;
                }
                continue;
            }
            JsonElement field = fieldFor(object, e.getKey());
            if (field == null || field.isJsonNull()) {
                continue;
            }
            String actual = field.isJsonPrimitive() ? field.getAsString() : field.toString();
            boolean found = actual.equalsIgnoreCase(value);
            for (String part : actual.split(",")) {
                found |= part.trim().equalsIgnoreCase(value);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** A search text matches an item when one of its text fields holds it (case aside). */
    private static boolean contains(JsonObject item, String text) {
        String wanted = text.toLowerCase(java.util.Locale.ROOT);
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the items of a list that the request's parameters match. */
    private static JsonArray filtered(JsonArray list, Map<String, String> params) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : list) {
            if (matches(item, params)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /**
     * The other lists of a reply (beside its "data" list, or inside a "data" object: a course's
     * live and upcoming classes, a series' test titles and PDFs) are filtered the same way.
     */
    private static void filterLists(JsonObject object, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            if (e.getValue().isJsonArray()) {
                e.setValue(filtered(e.getValue().getAsJsonArray(), params));
            }
        }
    }

    /** The item's field that the parameter names: course_id, courseId and courseid are one. */
    private static JsonElement fieldFor(JsonObject object, String param) {
        if (object.has(param)) {
            return object.get(param);
        }
        String wanted = normal(param);
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            if (normal(e.getKey()).equals(wanted)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String normal(String name) {
        return name.replace("_", "").toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Keeps the post, and applies the data file's link for its path:
     * {"appendTo": "get/x", "idField": "id", "rename": {"item_id": "itemid"}, "stamp": "datetime"} adds it
     * as a new item (with the posted fields named as the list names them, and the time of the post),
     * (with "copyFrom": "get/y", "copyTo": "get/z", "copyMatch": "item_id" it also copies the item of
     * get/y whose id was posted into get/z; with "defaults": {"statusText": "Pending"} the new item
     * gets the fields the post lacks; with "upload": "photo" that posted Base64 image is kept as a
     * file under uploads/, the item naming its address; with "toScores" it goes to the reply's
     * "scores", with "onePer": "test_id,userid" it updates the item that has its values of those),
     * {"mergeInto": "get/x", "matchField": "id", "matchParam": "userid"} updates the matching item,
     * {"removeFrom": "get/x", "matchField": "id", "matchParam": "doubt_id"} deletes it.
     */
    static synchronized String post(String path, JsonObject body) {
        posted.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(body);
        if (path.endsWith("end_test_attemptv4")) {
            return path.startsWith("test_omr/") ? markOmr(body) : markTest(body);
        }
        if (path.equals("livedoubts/generateVoiceCallToken")) { // the room's call token for the user, stamped with its time
            String grant = body.get("room_id").getAsString() + ":" + body.get("user_id").getAsString() + ":" + System.currentTimeMillis();
            return GSON.toJson(success("data", new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(grant.getBytes(StandardCharsets.UTF_8)))));
        }
        if (path.equals("post/generate_key_session")) { // the video's key for the user's session (a key uploaded as <video_id>.key is served there)
            return GSON.toJson(success("data", new JsonPrimitive("{server}/uploads/" + body.get("video_id").getAsString() + ".key?userid=" + body.get("userid").getAsString())));
        }
        if (path.equals("post/create_qr_code")) { // the posted order's payment QR code: a UPI link naming the order (its id as the reference) and its amount
            JsonObject code = success("id", new JsonPrimitive("qr_" + body.get("order_id").getAsString()));
            code.add("name", body.get("name"));
            code.add("amount", body.get("amount"));
            code.addProperty("image_content", "upi://pay?pa=sank@upi&tr=" + body.get("order_id").getAsString() + "&am=" + body.get("amount").getAsString() + "&cu=INR");
            return GSON.toJson(code);
        }
        JsonObject link = links.has(path) ? links.getAsJsonObject(path) : null;
        if (link != null && link.has("priceFrom")) {
            return order(path, link, body);
        }
        if (link != null && link.has("itemsPricedBy")) {
            return cartOrder(path, link.get("itemsPricedBy").getAsString(), body);
        }
        String newId = null;
        if (link != null) {
            if (link.has("appendTo")) {
                JsonArray target = link.has("toScores") ? scores(link.get("appendTo").getAsString()) : dataOf(link.get("appendTo").getAsString());
                JsonObject item = body.deepCopy();
                if (link.has("rename")) {
                    for (Map.Entry<String, JsonElement> e : link.getAsJsonObject("rename").entrySet()) {
                        if (item.has(e.getKey())) {
                            item.add(e.getValue().getAsString(), item.remove(e.getKey()));
                        }
                    }
                }
                if (link.has("defaults")) { // what the server gives a new item itself (a doubt's status)
                    for (Map.Entry<String, JsonElement> e : link.getAsJsonObject("defaults").entrySet()) {
                        if (!item.has(e.getKey())) {
                            item.add(e.getKey(), e.getValue());
                        }
                    }
                }
                String file = link.has("upload") ? link.get("upload").getAsString() : null;
                if (file != null && item.has(file)) { // a posted Base64 image, kept as a file that the item links to
                    String name = path.replace('/', '-') + "-" + (uploads.size() + 1) + ".jpg";
                    uploads.put(name, java.util.Base64.getMimeDecoder().decode(item.get(file).getAsString()));
                    item.addProperty(file, "{server}/uploads/" + name);
                }
                if (link.has("stamp")) {
                    // The server's time of the post, as its lists give it (India time).
                    java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    format.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
                    item.addProperty(link.get("stamp").getAsString(), format.format(new java.util.Date()));
                }
                String idField = link.has("idField") ? link.get("idField").getAsString() : "id";
                if (!item.has(idField)) {
                    newId = String.valueOf(1000 + target.size() + posted.get(path).size());
                    item.addProperty(idField, newId);
                }
                JsonObject same = null; // "onePer": "a,b": one item per those fields' values (a user's attempt at a test), a later post updates it
                for (JsonElement e : link.has("onePer") ? target : new JsonArray()) {
                    if (java.util.Arrays.stream(link.get("onePer").getAsString().split(",")).allMatch(f -> String.valueOf(e.getAsJsonObject().get(f)).equals(String.valueOf(item.get(f))))) {
                        same = e.getAsJsonObject();
                    }
                }
                if (same != null) {
                    same.asMap().putAll(item.asMap());
                } else {
                    target.add(item);
                }
            } else if (link.has("mergeInto") || link.has("removeFrom")) {
                boolean remove = link.has("removeFrom");
                JsonArray target = dataOf(link.get(remove ? "removeFrom" : "mergeInto").getAsString());
                String field = link.has("matchField") ? link.get("matchField").getAsString() : "id";
                String param = link.has("matchParam") ? link.get("matchParam").getAsString() : field;
                JsonElement key = fieldFor(body, param);
                for (int i = target.size() - 1; i >= 0; i--) {
                    JsonObject item = target.get(i).getAsJsonObject();
                    JsonElement value = fieldFor(item, field);
                    if (key == null || value == null || !value.getAsString().equals(key.getAsString())) {
                        continue;
                    }
                    if (remove) {
                        target.remove(i);
                    } else {
                        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                            if (!e.getKey().equals(param)) {
                                item.add(e.getKey(), e.getValue());
                            }
                        }
                    }
                }
            }
        }
        if (link != null && link.has("copyTo")) { // the item bought, copied from its list into another (my courses)
            JsonElement key = fieldFor(body, link.get("copyMatch").getAsString());
            for (JsonElement item : dataOf(link.get("copyFrom").getAsString())) {
                if (key != null && key.getAsString().equals(item.getAsJsonObject().get("id").getAsString())) {
                    dataOf(link.get("copyTo").getAsString()).add(item.deepCopy());
                }
            }
        }
        JsonElement stored = responses.get(path);
        if (link == null && stored != null && stored.isJsonObject() && stored.getAsJsonObject().has("data")
                && stored.getAsJsonObject().get("data").isJsonArray()) {
            Map<String, String> params = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
            return get(path, params);
        }
        JsonObject reply;
        if (stored != null && stored.isJsonObject()) {
            reply = stored.getAsJsonObject().deepCopy();
        } else {
            reply = success(null, null);
        }
        if (newId != null && !reply.has("id")) {
            reply.addProperty("id", newId);
        }
        return GSON.toJson(reply);
    }

    /**
     * A new order for the posted item (itemid, itemtype), from the sources the link names
     * ({"priceFrom": {item type: [lists]}, "quantityFrom": {item type: post}, "couponFrom": "get/x"};
     * "priceField"/"idField": {item type: field} where the lists' items carry the price or the id
     * under another name than "price"/"id"; a reply whose data is sections, such as the
     * configuration, is searched by its sections for the field):
     * a new order id, and the amount worked out from the item's price in those lists (plus its
     * bookModel's price when is_book_selected is "1"), times the
     * quantity of the user's last store order of it, less the coupon it names (a flat price, else
     * percentOff of the price, rounded; at most maxDiscount), plus the configuration's TEST_PASS_PRICE
     * when is_testpass_selected is "1", as the payment sheet works it out.
     */
    private static String order(String path, JsonObject link, JsonObject body) {
        String id = body.get("itemid").getAsString();
        String type = body.get("itemtype").getAsString();
        double price = -1;
        double book = 0;
        JsonObject lists = link.getAsJsonObject("priceFrom");
        JsonObject fields = link.has("priceField") ? link.getAsJsonObject("priceField") : new JsonObject();
        String field = fields.has(type) ? fields.get(type).getAsString() : "price";
        String idField = link.has("idField") && link.getAsJsonObject("idField").has(type) ? link.getAsJsonObject("idField").get(type).getAsString() : "id";
        for (JsonElement list : lists.has(type) ? lists.getAsJsonArray(type) : new JsonArray()) {
            JsonElement data = responses.get(list.getAsString()).getAsJsonObject().get("data");
            for (JsonElement item : data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().asMap().values()) {
                JsonObject o = item.isJsonObject() ? item.getAsJsonObject() : new JsonObject();
                if (price < 0 && o.has(field) && (!o.has(idField) || id.equals(o.get(idField).getAsString()))) {
                    price = number(o, field);
                    book = o.has("bookModel") && o.get("bookModel").isJsonObject() ? number(o.getAsJsonObject("bookModel"), "price") : 0;
                }
            }
        }
        if (price < 0) {
            throw new IllegalArgumentException("No item " + id + " of type " + type);
        }
        if (body.has("is_book_selected") && body.get("is_book_selected").getAsString().equals("1")) { // the course's book, as the delivery form adds it
            price += book;
        }
        JsonObject quantities = link.has("quantityFrom") ? link.getAsJsonObject("quantityFrom") : new JsonObject();
        double quantity = 1;
        for (JsonObject order : quantities.has(type) ? posted(quantities.get(type).getAsString()) : List.<JsonObject>of()) {
            JsonElement product = fieldFor(order, "productid");
            if (product != null && id.equals(product.getAsString())
                    && String.valueOf(fieldFor(body, "userid")).equals(String.valueOf(fieldFor(order, "userid")))) {
                quantity = number(order, "quantity");
            }
        }
        price = lessCoupon(link, body, price * quantity);
        if (body.has("is_testpass_selected") && body.get("is_testpass_selected").getAsString().equals("1")) { // the test pass, at the configuration's price
            price += number(responses.get("get/configuration").getAsJsonObject().getAsJsonObject("data").getAsJsonObject("basic"), "TEST_PASS_PRICE");
        }
        JsonElement stored = responses.get(path);
        JsonObject reply = stored != null && stored.isJsonObject() ? stored.getAsJsonObject().deepCopy() : new JsonObject();
        reply.addProperty("orderId", "order_" + posted(path).size());
        reply.addProperty("amount", amount(price));
        return GSON.toJson(reply);
    }

    /** The price less the coupon the body names (coupon_code), as the link's couponFrom gives it. */
    private static double lessCoupon(JsonObject link, JsonObject body, double price) {
        String code = body.has("coupon_code") ? body.get("coupon_code").getAsString() : "";
        JsonElement coupon = code.isEmpty() ? null
                : JsonParser.parseString(get(link.get("couponFrom").getAsString(), Map.of("coupon_code", code))).getAsJsonObject().get("data");
        if (coupon != null && coupon.isJsonObject()) {
            JsonObject c = coupon.getAsJsonObject();
            double flat = number(c, "flatPrice");
            double max = number(c, "maxDiscount");
            double discount = flat > 0 ? flat : Math.round(number(c, "percentOff") / 100.0 * price);
            price -= max > 0 ? Math.min(discount, max) : discount;
        }
        return price;
    }

    /**
     * One order for a cart's items ({"itemsPricedBy": order path}): each posted item (item_id,
     * item_type) priced as that path's order of it, their total less the coupon named; a new cart
     * id, and the order id and amount as the single orders answer them.
     */
    private static String cartOrder(String path, String pricedBy, JsonObject body) {
        double price = lessCoupon(links.getAsJsonObject(pricedBy), body, priced(pricedBy, body.getAsJsonArray("items"), body.get("user_id")));
        JsonObject reply = success("cartId", new JsonPrimitive("cart_" + posted(path).size()));
        reply.addProperty("orderId", "order_cart_" + posted(path).size());
        reply.addProperty("amount", amount(price));
        return GSON.toJson(reply);
    }

    /** The items (item_id, item_type) priced as the order path prices each of them, together. */
    private static double priced(String pricedBy, JsonArray items, JsonElement userId) {
        double price = 0;
        for (JsonElement item : items) {
            JsonObject single = new JsonObject();
            single.add("userid", userId);
            single.add("itemid", item.getAsJsonObject().get("item_id"));
            single.add("itemtype", item.getAsJsonObject().get("item_type"));
            price += Double.parseDouble(JsonParser.parseString(order(pricedBy, links.getAsJsonObject(pricedBy), single)).getAsJsonObject().get("amount").getAsString());
        }
        return price;
    }

    /**
     * A coupon's discount (discountPrice) on the items the request names (item_type and item_id; a
     * cart's: comma-separated lists), priced as the order path prices them; items it can't price
     * leave the record's own.
     */
    private static void discountOn(String pricedBy, JsonObject coupon, Map<String, String> params) {
        JsonObject named = new JsonObject();
        named.addProperty("coupon_code", params.get("coupon_code"));
        try {
            String[] types = params.get("item_type").split(",");
            String[] ids = params.get("item_id").split(",");
            JsonArray items = new JsonArray();
            for (int i = 0; i < ids.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("item_id", ids[i]);
                item.addProperty("item_type", types[i]);
                items.add(item);
            }
            double price = priced(pricedBy, items, new JsonPrimitive(String.valueOf(params.get("user_id"))));
            coupon.addProperty("discountPrice", amount(price - lessCoupon(links.getAsJsonObject(pricedBy), named, price)));
        } catch (RuntimeException e) {
            // an item no list prices: the record's discount stands
        }
    }

    /** An amount as the order replies write it: whole rupees without a fraction. */
    private static String amount(double price) {
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    /** A number field of an item ("" or none: 0). */
    private static double number(JsonObject item, String field) {
        String value = item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsString() : "";
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /**
     * The user's rank by the score the request carries ("marks") among the other users' scores held
     * for the quiz or test ("scores" of the stored reply; a test's are its kept attempts):
     * {rank, total, percentile}.
     */
    private static String rank(String path, Map<String, String> params) {
        String idField = params.containsKey("quiz_id") ? "quiz_id" : "test_id";
        double marks = Double.parseDouble(params.get("marks"));
        int above = 0;
        int total = 1;
        for (JsonElement e : scores(path.equals("get/get_test_rankv2") ? "Test_Series/test_attempt" : path)) {
            JsonObject score = e.getAsJsonObject();
            if (score.get(idField).getAsString().equals(params.get(idField)) && !score.get("userid").getAsString().equals(params.get("user_id"))) {
                total++;
                above += score.get("score").getAsDouble() > marks ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("rank", String.valueOf(above + 1));
        data.addProperty("total", String.valueOf(total));
        data.addProperty("percentile", String.format(java.util.Locale.ROOT, "%.1f", 100.0 * (total - above - 1) / total));
        return GSON.toJson(success("data", data));
    }

    /** The quiz's top scorers: the scores held for it (as get/get_quiz_rank ranks them), highest first, each with its user's name. */
    private static String topScorers(String quizId) {
        List<JsonObject> held = new ArrayList<>();
        for (JsonElement e : filtered(scores("get/get_quiz_rank"), Map.of("quiz_id", quizId))) {
            held.add(e.getAsJsonObject());
        }
        held.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        JsonArray data = new JsonArray();
        for (JsonObject score : held) {
            JsonObject scorer = new JsonObject();
            for (JsonElement user : filtered(dataOf("get/get_user_dt"), Map.of("id", score.get("userid").getAsString()))) {
                scorer.add("name", user.getAsJsonObject().get("name"));
            }
            scorer.add("score", score.get("score"));
            data.add(scorer);
        }
        return GSON.toJson(success("data", data));
    }

    /** The scores held under the path's stored reply. */
    private static JsonArray scores(String path) {
        JsonObject stored = responses.getAsJsonObject(path);
        if (!stored.has("scores")) {
            stored.add("scores", new JsonArray());
        }
        return stored.getAsJsonArray("scores");
    }

    /** An OMR sheet ({test_id, user_id, attempt: [{questionNo, optionSelected, state}]}) marked by the test's answer key. */
    private static String markOmr(JsonObject body) {
        JsonObject key = responses.getAsJsonObject("test_omr/end_test_attemptv4").getAsJsonObject("answerKeys").getAsJsonObject(body.get("test_id").getAsString());
        JsonArray answers = key.getAsJsonArray("answers");
        int right = 0;
        int wrong = 0;
        for (JsonElement e : body.getAsJsonArray("attempt")) {
            JsonObject mark = e.getAsJsonObject();
            if ("ATTEMPTED".equals(mark.get("state").getAsString())) {
                int question = mark.get("questionNo").getAsInt() - 1;
                if (question < answers.size() && answers.get(question).getAsString().equals(mark.get("optionSelected").getAsString())) {
                    right++;
                } else {
                    wrong++;
                }
            }
        }
        return marked(scores("get/get_omr_test_rank"), body.get("test_id").getAsString(), body.get("user_id").getAsString(), right, wrong, answers.size(), key.get("marks").getAsDouble());
    }

    /** A test's attempt ({test_id, userid, answers: {questionId: options chosen}}) marked by its paper's answers and the title's marks. */
    private static String markTest(JsonObject body) {
        String testId = body.get("test_id").getAsString();
        int right = 0;
        int wrong = 0;
        int questions = 0;
        for (JsonElement section : dataOf("Test_Series/test_section")) {
            if (!testId.equals(section.getAsJsonObject().get("test_title_id").getAsString())) {
                continue;
            }
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("questions")) {
                questions++;
                JsonElement chosen = body.getAsJsonObject("answers").get(e.getAsJsonObject().get("questionId").getAsString());
                if (chosen != null && options(chosen.getAsString()).equals(options(e.getAsJsonObject().get("answer").getAsString()))) {
                    right++;
                } else if (chosen != null) {
                    wrong++;
                }
            }
        }
        double marks = 0;
        for (JsonElement title : responses.getAsJsonObject("get/test_titleV2").getAsJsonArray("testTitles")) {
            if (testId.equals(title.getAsJsonObject().get("id").getAsString())) {
                marks = title.getAsJsonObject().get("marks").getAsDouble();
            }
        }
        return marked(scores("Test_Series/test_attempt"), testId, body.get("userid").getAsString(), right, wrong, questions, marks);
    }

    private static Set<String> options(String chosen) {
        return new java.util.TreeSet<>(java.util.Arrays.asList(chosen.replace(" ", "").split(",")));
    }

    /** The marking (each right answer earns the marks over the questions), kept with the test's scores and answered as result. */
    private static String marked(JsonArray scores, String testId, String userId, int right, int wrong, int questions, double marks) {
        double score = questions == 0 ? 0 : right * marks / questions;
        JsonObject result = new JsonObject();
        result.addProperty("test_id", testId);
        result.addProperty("userid", userId);
        result.addProperty("score", new java.math.BigDecimal(String.valueOf(score)).stripTrailingZeros().toPlainString());
        result.addProperty("maxScore", new java.math.BigDecimal(String.valueOf(marks)).stripTrailingZeros().toPlainString());
        result.addProperty("correct", String.valueOf(right));
        result.addProperty("incorrect", String.valueOf(wrong));
        result.addProperty("unattempted", String.valueOf(questions - right - wrong));
        result.addProperty("accuracy", right + wrong == 0 ? 0 : 100 * right / (right + wrong));
        scores.add(result);
        return GSON.toJson(success("result", result));
    }

    /** A successful reply, with the value under the key (no key: none). */
    private static JsonObject success(String key, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", "Success");
        if (key != null) {
            reply.add(key, value);
        }
        return reply;
    }

    private static JsonArray dataOf(String path) {
        JsonElement stored = responses.get(path);
        if (stored == null || !stored.isJsonObject()) {
            JsonObject reply = success("data", new JsonArray());
            responses.add(path, reply);
            stored = reply;
        }
        JsonObject object = stored.getAsJsonObject();
        if (!object.has("data") || !object.get("data").isJsonArray()) {
            object.add("data", new JsonArray());
        }
        return object.getAsJsonArray("data");
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject object = new JsonObject();
        if (body.trim().startsWith("{")) {
            return JsonParser.parseString(body).getAsJsonObject();
        }
        if (type.contains("x-www-form-urlencoded") || body.contains("=")) {
            for (Map.Entry<String, String> e : parseQuery(body).entrySet()) {
                object.add(e.getKey(), new JsonPrimitive(e.getValue()));
            }
        }
        return object;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return params.containsKey(name) ? Integer.parseInt(params.get(name).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
