// Stand-in for the app's server (api.php and its images): a small HTTP server on 127.0.0.1 with its
// data in stubs/quoteserver/data.json. It reads the signed request that utils.QuoteApi builds and
// answers {"QUOTES_DIARY": ...} in the shape each task in app.quotes parses.
package quoteserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import promo.RequestSigner;

/**
 * {@code String url = QuoteServer.start();} loads the data afresh, listens on a free port of
 * 127.0.0.1 and returns its base URL ("http://127.0.0.1:PORT/", for AppConfig.serverUrl);
 * {@link #stop()} ends it. Changes (likes, uploads, new users) live in memory until then.
 */
public final class QuoteServer {

    static final int PAGE_SIZE = 10;
    private static final String DATA = "stubs/quoteserver/data.json";

    private static HttpServer server;
    private static String base;
    private static JsonObject data;
    private static List<JsonObject> quotes;
    private static Map<String, Set<String>> likes, favourites;
    private static Map<String, byte[]> uploads;
    private static Set<String> images;

    private QuoteServer() {
    }

    public static synchronized String start() throws IOException {
        stop();
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA).toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        quotes = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("quotes")) quotes.add(e.getAsJsonObject());
        likes = sets(data.getAsJsonObject("likes"));
        favourites = sets(data.getAsJsonObject("favourites"));
        uploads = new HashMap<>();
        images = new HashSet<>();
        images.add(data.getAsJsonObject("app_details").get("app_logo").getAsString());
        for (JsonObject q : quotes)
            if (q.has("image")) images.add("images/" + q.get("image").getAsString());
        for (JsonElement c : data.getAsJsonArray("categories"))
            images.add(c.getAsJsonObject().get("category_image").getAsString());
        for (JsonElement u : data.getAsJsonArray("users"))
            images.add("images/" + u.getAsJsonObject().get("user_profile").getAsString());

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", QuoteServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static Map<String, Set<String>> sets(JsonObject o) {
        Map<String, Set<String>> map = new HashMap<>();
        for (String key : o.keySet()) {
            Set<String> set = new LinkedHashSet<>();
            for (JsonElement e : o.getAsJsonArray(key)) set.add(e.getAsString());
            map.put(key, set);
        }
        return map;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json";
        int code = 200;
        try {
            if (path.equals("api.php") && ex.getRequestMethod().equals("POST")) {
                body = api(ex).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("images/") && image(path) != null) {
                body = image(path);
                type = "image/png";
            } else {
                code = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            }
        } catch (Exception e) {
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** An uploaded file, or a small solid placeholder for a name the data uses (thumb/ is half size). */
    private static synchronized byte[] image(String path) throws IOException {
        boolean thumb = path.startsWith("images/thumb/");
        String name = thumb ? "images/" + path.substring("images/thumb/".length()) : path;
        if (uploads.containsKey(name)) return uploads.get(name);
        if (!images.contains(name)) return null;
        int size = thumb ? 48 : 96;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.75f);
        for (int x = 0; x < size; x++)
            for (int y = 0; y < size; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- api.php ----

    private static String api(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        multipart(ex, parts, fileNames);
        JsonObject req = JsonParser.parseString(new String(Base64.getMimeDecoder()
                .decode(parts.get("data")), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!req.has("sign") || !req.has("salt") || !req.get("sign").getAsString()
                .equals(RequestSigner.md5("SIGN_SECRET" + req.get("salt").getAsString())))
            return reply(status("-1", "Unauthorized access"));
        String user = str(req, "user_id");
        JsonObject account = userById(user);
        if (account != null && account.has("blocked") && account.get("blocked").getAsBoolean())
            return reply(status("-2", "This account is blocked"));
        synchronized (QuoteServer.class) {
            return reply(method(req, str(req, "method_name"), user, parts, fileNames));
        }
    }

    private static JsonElement method(JsonObject req, String method, String user,
                                      Map<String, byte[]> parts, Map<String, String> fileNames) {
        int page = Math.max(1, req.has("page") ? req.get("page").getAsInt() : 1);
        switch (method) {
            case "get_home":
                return home(user);
            case "image_quotes_latest":
            case "text_quotes_latest":
                return page(sorted(kind(method), "id"), page, user);
            case "image_quotes_popular":
            case "text_quotes_popular":
                return page(sorted(kind(method), "views"), page, user);
            case "image_quotes_top_likes":
            case "text_quotes_top_likes":
                return page(sorted(kind(method), "likes"), page, user);
            case "get_image_quotes":
            case "get_text_quotes":
                return page(search(kind(method), str(req, "search_text")), page, user);
            case "get_favourite_list":
                List<JsonObject> favs = new ArrayList<>();
                for (String id : favourites.getOrDefault(user, new LinkedHashSet<>())) {
                    JsonObject q = quote(id);
                    if (q != null && q.get("kind").getAsString().equals(str(req, "quote_type"))) favs.add(q);
                }
                return page(favs, page, user);
            case "get_image_like":
                return like(str(req, "quote_id"), str(req, "type"), user);
            case "get_category_users":
                JsonArray cats = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    String image = c.get("category_image").getAsString();
                    c.addProperty("category_image", base + image);
                    c.addProperty("category_image_thumb", base + "images/thumb/" + image.substring(7));
                    cats.add(c);
                }
                return cats;
            case "delete_quote":
                JsonObject own = quote(str(req, "quote_id"));
                if (own == null || userById(user) == null || !str(own, "user_id").equals(user))
                    return status("0", "You can delete only the quotes you uploaded");
                quotes.remove(own);
                return status("1", "Your quote was deleted");
            case "upload_image_quote":
                return upload(req, user, parts.get("quote_image"), fileNames.get("quote_image"));
            case "forgot_pass":
                return userByEmail(str(req, "email")) == null
                        ? status("0", "No account uses this email")
                        : status("1", "A password reset link was sent to " + str(req, "email"));
            case "get_app_details":
                JsonObject details = data.getAsJsonObject("app_details").deepCopy();
                details.addProperty("success", "1");
                details.addProperty("msg", "");
                return array(details);
            case "user_login":
                JsonObject u = userByEmail(str(req, "email"));
                if (u == null || !u.get("password").getAsString().equals(str(req, "password")))
                    return status("0", "Wrong email or password");
                JsonObject ok = new JsonObject();
                ok.addProperty("success", "1");
                ok.addProperty("user_id", u.get("user_id").getAsString());
                ok.addProperty("name", u.get("name").getAsString());
                return array(ok);
            case "user_register":
                if (userByEmail(str(req, "email")) != null)
                    return status("0", "This email is already registered");
                JsonObject nu = new JsonObject();
                String newId = String.valueOf(data.getAsJsonArray("users").size() + 1);
                nu.addProperty("user_id", newId);
                for (String k : new String[]{"name", "email", "password", "phone"})
                    nu.addProperty(k, str(req, k));
                nu.addProperty("user_profile", "");
                data.getAsJsonArray("users").add(nu);
                JsonObject reg = status("1", "Registered").get(0).getAsJsonObject();
                reg.addProperty("user_id", newId);
                return array(reg);
            case "user_profile":
                JsonObject p = userById(user);
                if (p == null) return status("0", "No such user");
                JsonObject prof = new JsonObject();
                prof.addProperty("success", "1");
                for (String k : new String[]{"user_id", "name", "email", "phone", "user_profile"})
                    prof.addProperty(k, p.get(k).getAsString());
                return array(prof);
            case "user_profile_image":
                JsonObject owner = userById(user);
                byte[] file = parts.get("quote_image");
                if (owner == null || file == null) return status("0", "No user or no image");
                String name = "profile_" + user + "_" + fileNames.get("quote_image");
                uploads.put("images/" + name, file);
                owner.addProperty("user_profile", name);
                JsonObject img = status("1", "Profile image changed").get(0).getAsJsonObject();
                img.addProperty("user_profile", name);
                return array(img);
            default:
                return status("0", "Unknown method " + method);
        }
    }

    private static JsonObject home(String user) {
        JsonObject home = new JsonObject();
        List<JsonObject> featured = new ArrayList<>();
        for (JsonObject q : kind("image"))
            if (q.get("featured").getAsBoolean()) featured.add(q);
        home.add("featured_image_quotes", items(featured, user, -1));
        home.add("latest_image_quotes", items(top(sorted(kind("image"), "id")), user, -1));
        home.add("popular_image_quotes", items(top(sorted(kind("image"), "views")), user, -1));
        home.add("top_liked_image_quotes", items(top(sorted(kind("image"), "likes")), user, -1));
        List<JsonObject> today = new ArrayList<>();
        if (quote(data.get("today_quote").getAsString()) != null)
            today.add(quote(data.get("today_quote").getAsString()));
        home.add("today_quote", items(today, user, -1));
        home.add("latest_text_quotes", items(top(sorted(kind("text"), "id")), user, -1));
        return home;
    }

    private static JsonArray like(String quoteId, String changeTo, String user) {
        if (quote(quoteId) == null || userById(user) == null)
            return status("0", "Log in to like quotes");
        Set<String> set = likes.computeIfAbsent(quoteId, k -> new LinkedHashSet<>());
        // success carries the state the like changed to, as the screens read it
        if (changeTo.equals("1")) {
            set.add(user);
            return status("1", "Added to your likes");
        }
        set.remove(user);
        return status("0", "Removed from your likes");
    }

    private static JsonArray upload(JsonObject req, String user, byte[] file, String fileName) {
        if (userById(user) == null) return status("0", "Log in to upload quotes");
        if (file == null) return status("0", "Choose an image to upload");
        boolean known = false;
        for (JsonElement c : data.getAsJsonArray("categories"))
            known |= c.getAsJsonObject().get("cid").getAsString().equals(str(req, "cat_id"));
        if (!known) return status("0", "Choose a category");
        int id = 0;
        for (JsonObject q : quotes) id = Math.max(id, Integer.parseInt(q.get("id").getAsString()));
        String name = "upload_" + (id + 1) + "_" + fileName;
        uploads.put("images/" + name, file);
        JsonObject q = new JsonObject();
        q.addProperty("id", String.valueOf(id + 1));
        q.addProperty("cat_id", str(req, "cat_id"));
        q.addProperty("kind", "image");
        q.addProperty("image", name);
        q.addProperty("tags", str(req, "quote_tags"));
        q.addProperty("user_id", user);
        q.addProperty("views", 0);
        q.addProperty("downloads", 0);
        q.addProperty("featured", false);
        quotes.add(q);
        return status("1", "Your quote was uploaded");
    }

    // ---- lists ----

    /** "image" or "text" quotes, by the method name's prefix (get_image_quotes, text_quotes_latest, ...). */
    private static List<JsonObject> kind(String method) {
        String kind = method.contains("text") ? "text" : "image";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : quotes)
            if (q.get("kind").getAsString().equals(kind)) list.add(q);
        return list;
    }

    /** The quotes whose text, tags or category name hold the search text (any case); all for none. */
    private static List<JsonObject> search(List<JsonObject> list, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : list) {
            String words = str(q, "quote") + " " + str(q, "tags") + " " + categoryName(q.get("cat_id").getAsString());
            if (words.toLowerCase().contains(text.toLowerCase())) out.add(q);
        }
        return out;
    }

    /** Highest first by "id" (latest), "views" (popular) or "likes" (top liked); ties newest first. */
    private static List<JsonObject> sorted(List<JsonObject> list, String key) {
        Comparator<JsonObject> byId = Comparator.comparingInt(q -> Integer.parseInt(q.get("id").getAsString()));
        Comparator<JsonObject> by = key.equals("views") ? Comparator.comparingInt(q -> q.get("views").getAsInt())
                : key.equals("likes") ? Comparator.comparingInt(q -> likes.getOrDefault(q.get("id").getAsString(), new HashSet<>()).size())
                : byId;
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(by.thenComparing(byId).reversed());
        return out;
    }

    private static List<JsonObject> top(List<JsonObject> list) {
        return list.subList(0, Math.min(PAGE_SIZE, list.size()));
    }

    /** One page (from 1) of PAGE_SIZE items, each with num, the list's total. */
    private static JsonArray page(List<JsonObject> list, int page, String user) {
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        return items(list.subList(from, Math.min(from + PAGE_SIZE, list.size())), user, list.size());
    }

    private static JsonArray items(List<JsonObject> list, String user, int num) {
        JsonArray out = new JsonArray();
        for (JsonObject q : list) {
            String id = q.get("id").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("cat_id", q.get("cat_id").getAsString());
            o.addProperty("category_name", categoryName(q.get("cat_id").getAsString()));
            if (q.has("image")) {
                o.addProperty("quote_image_b", base + "images/" + q.get("image").getAsString());
                o.addProperty("quote_image_s", base + "images/thumb/" + q.get("image").getAsString());
            } else {
                for (String k : new String[]{"quote", "quote_bg", "quote_font", "quote_font_color"})
                    o.addProperty(k, q.get(k).getAsString());
            }
            o.addProperty("already_like", String.valueOf(likes.getOrDefault(id, new HashSet<>()).contains(user)));
            o.addProperty("already_favourite", String.valueOf(favourites.getOrDefault(user, new HashSet<>()).contains(id)));
            o.addProperty("total_views", q.get("views").getAsString());
            o.addProperty("quotes_likes", String.valueOf(likes.getOrDefault(id, new HashSet<>()).size()));
            o.addProperty("total_download", q.get("downloads").getAsString());
            if (num >= 0) o.addProperty("num", num);
            out.add(o);
        }
        return out;
    }

    // ---- lookups and replies ----

    private static JsonObject quote(String id) {
        for (JsonObject q : quotes)
            if (q.get("id").getAsString().equals(id)) return q;
        return null;
    }

    private static String categoryName(String cid) {
        for (JsonElement c : data.getAsJsonArray("categories"))
            if (c.getAsJsonObject().get("cid").getAsString().equals(cid))
                return c.getAsJsonObject().get("category_name").getAsString();
        return "";
    }

    private static JsonObject userById(String id) {
        return user("user_id", id);
    }

    private static JsonObject userByEmail(String email) {
        return user("email", email);
    }

    private static synchronized JsonObject user(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("users"))
            if (!value.isEmpty() && e.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value))
                return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray status(String success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        return array(o);
    }

    private static JsonArray array(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String reply(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("QUOTES_DIARY", value);
        return new Gson().toJson(o);
    }

    /** Splits a multipart/form-data body into its parts (bytes) and the file names given. */
    private static void multipart(HttpExchange ex, Map<String, byte[]> parts, Map<String, String> fileNames)
            throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new IOException("not multipart");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(n.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) fileNames.put(n.group(1), f.group(1));
        }
    }
}
