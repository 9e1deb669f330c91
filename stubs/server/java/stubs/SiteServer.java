// Replacement for the dealer sites ("https://www." + domain) and the push API
// (push.pushservice.example), on one HTTPS port told apart by host name. Answers come from
// servers.json; sessions, CSRF tokens and push tokens are kept in memory.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

public class SiteServer {
    static final String PUSH_HOST = "push.pushservice.example";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String VIN_CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";

    private final JsonObject data;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> csrfTokens = new ConcurrentHashMap<>();
    /** Push tokens the push API holds, each with the request that registered it. */
    public final Map<String, JsonObject> pushTokens = new ConcurrentHashMap<>();

    private static class Session {
        final String domain;
        final JsonObject user;
        final String uuid;

        Session(String domain, JsonObject user, String uuid) {
            this.domain = domain;
            this.user = user;
            this.uuid = uuid;
        }
    }

    SiteServer(JsonObject data, SSLContext tls) throws IOException {
        this.data = data;
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Changes a user's password on the site, as its web pages would. */
    public void setPassword(String domain, String login, String password) {
        user(site(domain), login).addProperty("password", password);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            if (host.equals(PUSH_HOST)) {
                push(exchange, path);
                return;
            }
            JsonObject site = site(host.replaceFirst("^www\\.", ""));
            if (site == null) {
                Servers.reply(exchange, 404, TEXT, "Unknown site " + host);
                return;
            }
            Map<String, String> fields = Servers.fields("GET".equals(exchange.getRequestMethod())
                    ? exchange.getRequestURI().getRawQuery() : Servers.body(exchange));
            if (path.equals("/api/user/signin")) {
                signIn(exchange, site, fields);
                return;
            }
            if (path.equals("/")) {
                siteLogin(exchange, fields);
                return;
            }
            Session session = sessions.get(fields.getOrDefault("token", ""));
            if (session == null || !session.uuid.equals(fields.get("uuid"))
                    || !session.domain.equals(site.get("domain").getAsString())) {
                Servers.reply(exchange, 401, TEXT, "Invalid token");
                return;
            }
            JsonObject user = session.user;
            switch (path) {
                case "/api/simulcast/getAmsProperties":
                    JsonObject ids = new JsonObject();
                    ids.add("repId", user.get("rep_id"));
                    ids.add("consignorId", user.get("consignor_id"));
                    Servers.reply(exchange, 200, JSON, ids.toString());
                    break;
                case "/api/simulcast/getCsrfToken":
                    String csrf = UUID.randomUUID().toString();
                    csrfTokens.put(csrf, session);
                    JsonObject token = new JsonObject();
                    token.addProperty("token", csrf);
                    Servers.reply(exchange, 200, JSON, token.toString());
                    break;
                case "/api/simulcast/getAuctionKey":
                    Servers.reply(exchange, 200, TEXT, user.get("auction_key").getAsString());
                    break;
                case "/api/simulcast/getLaneCamerasByAuctionKey":
                    events(exchange, fields.get("auctionId"));
                    break;
                case "/api/lookups/read":
                    lookup(exchange, Integer.parseInt(fields.get("masterlookup")), fields.get("lookupname"));
                    break;
                case "/api/vin/decode/":
                    decode(exchange, fields.getOrDefault("vin", ""));
                    break;
                default:
                    Servers.reply(exchange, 404, TEXT, "Not found: " + path);
            }
        } catch (RuntimeException e) {
            Servers.reply(exchange, 500, TEXT, e.toString());
        }
    }

    private JsonObject site(String domain) {
        for (JsonElement site : data.getAsJsonArray("sites")) {
            if (site.getAsJsonObject().get("domain").getAsString().equals(domain)) {
                return site.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject user(JsonObject site, String login) {
        for (JsonElement user : site.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("login").getAsString().equals(login)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean passwordMatches(JsonObject user, String password) {
        return user != null && user.get("password").getAsString().equals(password);
    }

    private void signIn(HttpExchange exchange, JsonObject site, Map<String, String> fields) throws IOException {
        String domain = site.get("domain").getAsString();
        JsonObject user = user(site, fields.get("login"));
        if (!domain.equals(fields.get("domain")) || !passwordMatches(user, fields.get("password"))) {
            Servers.reply(exchange, 401, TEXT, "Wrong login or password");
            return;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(domain, user, fields.get("uuid")));

        JsonArray reports = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("reports")) {
            JsonObject report = new JsonObject();
            report.add("id", id);
            report.addProperty("url_compact", site.get("scheme").getAsString() + "://www." + domain
                    + data.getAsJsonObject("reports").get(id.getAsString()).getAsString());
            reports.add(report);
        }
        JsonObject access = new JsonObject();
        if (site.has("ams_server")) {
            JsonObject ams = new JsonObject();
            ams.add("server_ip", site.get("ams_server"));
            access.add("amssettings", ams);
        }
        access.add("simulcast_inapp_bidder", user.get("in_app_bidder"));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("user_id", user.get("user_id"));
        answer.add("topics", user.get("topics"));
        answer.add("reports", reports);
        answer.add("access", access);
        Servers.reply(exchange, 200, JSON, answer.toString());
    }

    /** The site's login form: one CSRF token signs one login in and sets the session cookie. */
    private void siteLogin(HttpExchange exchange, Map<String, String> fields) throws IOException {
        Session session = csrfTokens.remove(fields.getOrDefault("csrf_token", ""));
        if (session == null) {
            Servers.reply(exchange, 403, TEXT, "Invalid CSRF token");
            return;
        }
        if (!session.user.get("login").getAsString().equals(fields.get("login"))
                || !passwordMatches(session.user, fields.get("password"))) {
            Servers.reply(exchange, 403, TEXT, "Wrong login or password");
            return;
        }
        exchange.getResponseHeaders().add("Set-Cookie", "SSESS=" + UUID.randomUUID() + "; Path=/; HttpOnly");
        Servers.reply(exchange, 200, "text/html; charset=utf-8", "<html><body>Signed in</body></html>");
    }

    private void events(HttpExchange exchange, String auctionKey) throws IOException {
        JsonObject auction = data.getAsJsonObject("auctions").getAsJsonObject(auctionKey);
        if (auction == null) {
            Servers.reply(exchange, 404, TEXT, "Unknown auction " + auctionKey);
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonArray events = new JsonArray();
        for (JsonElement element : auction.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject().deepCopy();
            event.addProperty("date_start", String.valueOf(now + event.remove("start_offset_hours").getAsLong() * 3600));
            events.add(event);
        }
        JsonObject result = new JsonObject();
        result.add("auction_name", auction.get("auction_name"));
        result.add("events", events);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject answer = new JsonObject();
        answer.add("result", results);
        Servers.reply(exchange, 200, JSON, answer.toString());
    }

    private void lookup(HttpExchange exchange, int master, String name) throws IOException {
        JsonArray list = new JsonArray();
        if (name.equals("vehicle_make")) {
            for (JsonElement make : data.getAsJsonArray("makes")) {
                list.add(item(make.getAsJsonObject(), 0, master));
            }
        } else if (name.equals("vehicle_model")) {
            for (JsonElement model : data.getAsJsonArray("models")) {
                if (model.getAsJsonObject().get("make").getAsInt() == master) {
                    list.add(item(model.getAsJsonObject(), master, master));
                }
            }
        } else {
            Servers.reply(exchange, 404, TEXT, "Unknown lookup " + name);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", name);
        answer.addProperty("hash", list.toString().hashCode());
        answer.addProperty("count", list.size());
        answer.add("list", list);
        Servers.reply(exchange, 200, JSON, answer.toString());
    }

    private static JsonObject item(JsonObject entry, int parent, int master) {
        JsonObject item = new JsonObject();
        item.add("id", entry.get("id"));
        item.add("name", entry.get("name"));
        item.addProperty("user", 0);
        item.addProperty("parent", parent);
        item.addProperty("master_id", master);
        return item;
    }

    /**
     * Year from the model-year character, make from the manufacturer prefix, model from the make
     * and characters 4 and 5; the check digit must match.
     */
    private void decode(HttpExchange exchange, String vin) throws IOException {
        if (vin.length() != 17 || !vin.chars().allMatch(c -> VIN_CHARS.indexOf(c) >= 0)
                || vin.charAt(8) != checkDigit(vin)) {
            Servers.reply(exchange, 422, TEXT, "Invalid VIN " + vin);
            return;
        }
        int yearIndex = data.get("model_years").getAsString().indexOf(vin.charAt(9));
        JsonObject make = null;
        for (JsonElement element : data.getAsJsonArray("makes")) {
            for (JsonElement wmi : element.getAsJsonObject().getAsJsonArray("wmi")) {
                if (vin.startsWith(wmi.getAsString())) {
                    make = element.getAsJsonObject();
                }
            }
        }
        if (yearIndex < 0 || make == null) {
            Servers.reply(exchange, 422, TEXT, "Unknown manufacturer or model year in VIN " + vin);
            return;
        }
        int model = 0;
        for (JsonElement element : data.getAsJsonArray("models")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("make").equals(make.get("id")) && vin.substring(3, 5).equals(entry.get("code").getAsString())) {
                model = entry.get("id").getAsInt();
            }
        }
        JsonObject decoded = new JsonObject();
        decoded.addProperty("year", data.get("first_model_year").getAsInt() + yearIndex);
        decoded.add("make", make.get("id"));
        decoded.addProperty("model", model);
        decoded.add("decoded_options", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("decoded", decoded);
        answer.addProperty("vin", vin);
        Servers.reply(exchange, 200, JSON, answer.toString());
    }

    /** The check digit of ISO 3779: transliterated characters, weighted, modulo 11. */
    static char checkDigit(String vin) {
        String letterValues = "12345678012345070923456789";
        int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            int value = Character.isDigit(c) ? c - '0' : letterValues.charAt(c - 'A') - '0';
            sum += value * weights[i];
        }
        int check = sum % 11;
        return check == 10 ? 'X' : (char) ('0' + check);
    }

    private void push(HttpExchange exchange, String path) throws IOException {
        if (exchange.getRequestMethod().equals("POST") && path.equals("/api/push-fcm")) {
            JsonObject request = new Gson().fromJson(Servers.body(exchange), JsonObject.class);
            if (!request.has("token") || !request.has("domain") || request.get("user_id").getAsLong() == 0) {
                Servers.reply(exchange, 400, TEXT, "token, domain and user_id are required");
                return;
            }
            pushTokens.put(request.get("token").getAsString(), request);
            Servers.reply(exchange, 200, JSON, request.toString());
        } else if (exchange.getRequestMethod().equals("DELETE") && path.startsWith("/api/push-fcm/")) {
            String token = path.substring("/api/push-fcm/".length());
            if (pushTokens.remove(token) == null) {
                Servers.reply(exchange, 404, TEXT, "Unknown token");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("name", token);
            answer.addProperty("count", pushTokens.size());
            answer.add("list", new JsonArray());
            Servers.reply(exchange, 200, JSON, answer.toString());
        } else {
            Servers.reply(exchange, 404, TEXT, "Not found: " + path);
        }
    }
}
