// Stands in for the app's API server (web/Api.kt): every endpoint, state in memory, catalogue data from stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long CODE_TTL = 600, ONLINE_SECS = 180, DAY = 86400;
    static final String SIGN = "Daily check-in", INVITE = "Invitation reward";

    interface Route { Object run(Map<String, String> f, User u); }

    final HttpServer http;
    final String base;
    final JsonObject data;
    final int incomePro;
    final Map<String, Route> open = new HashMap<>(), signedIn = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, String[]> codes = new HashMap<>(); // "action:email" -> {code, issued second}
    final Map<String, String> lastCodes = new HashMap<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>(), reports = new ArrayList<>();
    final Random rnd = new Random();
    User current; // the app sends no session with its calls: the last login is the user served
    boolean currentDeleted;
    String ip;
    int seq, userSeq;

    static class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
        Err(String msg) { this(1, msg); }
    }

    /** ScoreRecordInfo as sent; pts is kept for sums. */
    static class Rec {
        String id, uid, income, name, content;
        long create_time;
        int type;
        transient int pts;
    }

    static class Device {
        String id, model, platform, ip = "";
        long lastBeat, points;
        final TreeMap<String, Long> kb = new TreeMap<>();
        long totalKb() { return kb.values().stream().mapToLong(Long::longValue).sum(); }
    }

    static class User {
        int id, points, streak, invited, maxFlow;
        String email = "", password, nickname, guid, xuid, first = "", last = "", inviteCode, doubleDay = "", lastSign = "";
        User inviter;
        boolean mobileData = true, quesDone;
        long regTime;
        final List<Rec> log = new ArrayList<>();
        final Map<String, Rec> trafficRec = new HashMap<>();
        final TreeMap<String, long[]> flow = new TreeMap<>(); // day -> {kb, points}
        final List<Device> devices = new ArrayList<>();
        Device device; // the device the app runs on, from its last device_info
        final List<Map<String, Object>> tickets = new ArrayList<>(), withdrawals = new ArrayList<>();
        Map<String, Integer> answers;
    }

    StubServer(String host, int port) throws IOException {
        base = "http://" + host + ":" + port + "/";
        data = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("{base}", base), JsonObject.class);
        incomePro = data.getAsJsonObject("init").get("income_pro").getAsInt();
        routes();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on the host and port of api_url in src/main/assets/config.properties. */
    public static StubServer start() throws IOException {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream("src/main/assets/config.properties")) { p.load(in); }
        URI u = URI.create(p.getProperty("api_url"));
        StubServer s = new StubServer(u.getHost(), u.getPort());
        s.http.start();
        return s;
    }

    public void stop() { http.stop(0); }

    /** The last code "mailed" to this address, whatever its action, or null. */
    public synchronized String lastCode(String email) { return lastCodes.get(email); }

    /** Publishes a newer release as the newest version, as the server's data changes when one ships. */
    public synchronized void release(int version, String showVersion, boolean force) {
        JsonObject v = cfg("version");
        v.addProperty("version", version);
        v.addProperty("show_version", showVersion);
        v.addProperty("force_update", String.valueOf(force));
    }

    /** Credits a user's traffic income, as the sharing network pays it. */
    public synchronized void credit(String email, int points) { earn(byEmail(email), points, "Traffic income", "Shared idle traffic"); }

    /** The stats reports received, in order. */
    public synchronized List<Map<String, String>> reports() { return new ArrayList<>(reports); }

    public static void main(String[] args) throws Exception {
        System.out.println("Stub API server listening on " + start().base);
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/page/")) {
                String name = path.substring(6);
                JsonElement page = data.getAsJsonObject("pages").get(name);
                if (page == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1><p>" + page.getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/download/")) {
                // The body is one line of text sent under the APK content type, so it is not an
                // installable package.
                send(ex, 200, "application/vnd.android.package-archive", ("stand-in update package, version "
                        + data.getAsJsonObject("version").get("show_version").getAsString() + "\n").getBytes());
            } else {
                Map<String, Object> r = new LinkedHashMap<>();
                try {
                    ip = ex.getRemoteAddress().getAddress().getHostAddress();
                    Map<String, String> f = form(ex);
                    Route open = this.open.get(path.substring(1)), user = signedIn.get(path.substring(1));
                    if (open == null && user == null) throw new Err(404, "No such endpoint: " + path);
                    Object d = open != null ? open.run(f, current) : user.run(f, user());
                    r.put("code", 0);
                    r.put("msg", "success");
                    r.put("data", d);
                } catch (Err e) {
                    r.put("code", e.code);
                    r.put("msg", e.getMessage());
                }
                send(ex, r.get("code").equals(404) ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes());
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    /** A plain one-colour square, its colour taken from the path. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static long now() { return Instant.now().getEpochSecond(); }
    static String today() { return LocalDate.now().toString(); }
    static String day(long sec) { return Instant.ofEpochSecond(sec).atZone(ZoneId.systemDefault()).toLocalDate().toString(); }
    static String req(Map<String, String> f, String k, String msg) {
        String v = f.getOrDefault(k, "").trim();
        if (v.isEmpty()) throw new Err(msg);
        return v;
    }
    static String email(Map<String, String> f) {
        String e = f.getOrDefault("email", "").trim();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Err("Please enter a valid email");
        return e;
    }
    static int num(Map<String, String> f, String k, int def) {
        try { return Integer.parseInt(f.get(k).trim()); } catch (RuntimeException e) { return def; }
    }
    static float amount(Map<String, String> f, String k) {
        try { return Float.parseFloat(f.get(k).trim()); } catch (RuntimeException e) { throw new Err("Please enter an amount"); }
    }
    static String flowText(long kb) {
        return kb < 1048576 ? String.format(Locale.US, "%.2fM", kb / 1024.0) : String.format(Locale.US, "%.2fG", kb / 1048576.0);
    }
    double dollars(long points) { return Math.round(points * 100.0 / incomePro) / 100.0; }
    int reward(String k) { return data.getAsJsonObject("rewards").get(k).getAsInt(); }
    JsonObject cfg(String k) { return data.getAsJsonObject(k); }

    /** One page of a list, by page and limit (or size, as lottery_list and product_list send it). */
    static int size(Map<String, String> f) { return Math.max(1, num(f, f.containsKey("limit") ? "limit" : "size", 20)); }
    static <T> List<T> page(List<T> all, Map<String, String> f) {
        int size = size(f), from = (Math.max(1, num(f, "page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
    /** CoverInfo: the page goes in both lists and list, as different screens read one or the other. */
    static Map<String, Object> cover(List<?> all, Map<String, String> f) {
        List<?> p = page(all, f);
        return m("lists", p, "list", p, "total", all.size(), "count", all.size(), "total_page", Math.max(1, (all.size() + size(f) - 1) / size(f)));
    }

    User user() {
        if (current == null) throw new Err(currentDeleted ? 20001 : 20000, currentDeleted ? "This account has been deleted" : "Please log in");
        return current;
    }
    User find(Predicate<User> p) { return users.stream().filter(p).findFirst().orElse(null); }
    User byEmail(String e) { return find(u -> u.email.equalsIgnoreCase(e)); }

    User newUser(String email, String nickname) {
        User u = new User();
        u.id = ++userSeq;
        u.email = email;
        u.nickname = nickname.isEmpty() ? email.replaceAll("@.*", "") : nickname;
        u.regTime = now();
        do u.inviteCode = Long.toString(60466176L + rnd.nextInt(2000000000), 36).toUpperCase(); // six characters
        while (find(o -> o.inviteCode.equals(u.inviteCode)) != null);
        users.add(u);
        return u;
    }

    Map<String, Object> login(User u) {
        current = u;
        currentDeleted = false;
        return m("session", UUID.randomUUID().toString(), "user", userInfo(u));
    }

    static String username(User u) { return "U" + (100000 + u.id); }

    Map<String, Object> userInfo(User u) {
        return m("email", u.email, "id", u.id, "is_guid", u.guid != null || u.xuid != null ? "1" : "0", "nickname", u.nickname,
                "username", username(u), "max_flow", u.maxFlow, "mobile_data", u.mobileData, "reg_time", u.regTime,
                "inviter_code", u.inviteCode, "today_double", today().equals(u.doubleDay), "first_name", u.first, "last_name", u.last);
    }

    /** Checks an emailed code and returns its key; use(key) spends it once the request succeeds. */
    String code(String email, String action, String code) {
        String key = action + ":" + email.toLowerCase();
        String[] c = codes.get(key);
        if (c == null || !c[0].equals(code.trim()) || now() - Long.parseLong(c[1]) > CODE_TTL) throw new Err("Wrong or expired verification code");
        return key;
    }
    void use(String key) { codes.remove(key); }

    Rec rec(User u, int pts, int type, String name, String content) {
        Rec r = new Rec();
        r.id = String.valueOf(++seq);
        r.uid = String.valueOf(u.id);
        r.create_time = now();
        r.pts = pts;
        r.income = String.valueOf(pts);
        r.type = type;
        r.name = name;
        r.content = content;
        u.log.add(r);
        return r;
    }
    void earn(User u, int pts, String name, String content) { u.points += pts; rec(u, pts, 1, name, content); }
    void checkBalance(User u, int pts) { if (u.points < pts) throw new Err("Insufficient balance: " + pts + " points needed, " + u.points + " available"); }
    void spend(User u, int pts, String name, String content) { checkBalance(u, pts); u.points -= pts; rec(u, pts, 2, name, content); }
    int earned(User u, Predicate<Rec> p) { return u.log.stream().filter(r -> r.type == 1 && p.test(r)).mapToInt(r -> r.pts).sum(); }
    long flowSum(User u, int i) { return u.flow.values().stream().mapToLong(v -> v[i]).sum(); }

    int streak(User u) {
        return u.lastSign.equals(today()) || u.lastSign.equals(LocalDate.now().minusDays(1).toString()) ? u.streak : 0;
    }
    Map<String, Object> signInfo(User u) {
        boolean signed = u.lastSign.equals(today());
        return m("is_sign", signed, "sign_num", signed ? 0 : 1);
    }
    Device device(User u, String id) {
        return u.devices.stream().filter(d -> d.id.equals(id)).findFirst().orElseThrow(() -> new Err("Device not found"));
    }
    String inviteLink(User u) { return base + "page/invite?code=" + u.inviteCode; }
    List<JsonElement> rules(String type) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement r : data.getAsJsonArray("rules")) if (r.getAsJsonObject().get("type").getAsString().equals(type)) out.add(r);
        return out;
    }

    // ---- endpoints: open ones take the signed-in user or null, signedIn ones answer 2000x without one

    void routes() {
        open.put("api/init", (f, u) -> data.get("init"));
        open.put("api/update", (f, u) -> { // the app shows any version it gets, so an up-to-date app gets a refusal
            if (cfg("version").get("version").getAsInt() <= num(f, "version", 0)) throw new Err("Already the latest version");
            return cfg("version");
        });
        open.put("api/home/functions", (f, u) -> data.get("home_functions"));
        open.put("api/region_list", (f, u) -> data.get("regions"));
        open.put("api/ques/list", (f, u) -> data.get("questions"));
        open.put("api/ques/detail", (f, u) -> data.get("ques_detail"));
        open.put("api/task_info", (f, u) -> rules(f.getOrDefault("type", "")));
        open.put("api/user/feedback_title_list", (f, u) -> rules("feedback"));
        // geo-IP stand-in: this machine's clients locate to the region stub.ip.region names (none: the local network)
        open.put("api/user/check_ip", (f, u) -> m("is_cn", "CN".equalsIgnoreCase(stub.StubSettings.get("stub.ip.region")) ? 1 : 0));
        open.put("api/stats/report", (f, u) -> {
            reports.add(Map.of("code", f.getOrDefault("code", ""), "param", f.getOrDefault("param", "")));
            return null;
        });
        open.put("api/user/send_code", (f, u) -> {
            String e = email(f), action = f.getOrDefault("action", "");
            if (!Set.of("1", "2", "3", "4", "23").contains(action)) throw new Err("Unknown action");
            if (action.equals("2") && byEmail(e) == null) throw new Err("This email is not registered");
            String c = String.format("%06d", rnd.nextInt(1000000));
            codes.put(action + ":" + e.toLowerCase(), new String[]{c, String.valueOf(now())});
            lastCodes.put(e, c);
            // Nothing is mailed: the code reaches only standard output and lastCode, which take
            // the place of the user's inbox.
            System.out.println("[mail] to " + e + ": your verification code is " + c + " (action " + action + ")");
            return null;
        });
        open.put("api/user/email_check", (f, u) -> byEmail(email(f)) != null ? "1" : "0");
        open.put("api/user/login_email", (f, u) -> {
            String e = email(f), pwd = f.getOrDefault("password", "");
            if (pwd.trim().length() < 6) throw new Err("The password needs at least 6 characters");
            u = byEmail(e);
            if ("1".equals(f.get("reg"))) {
                if (u != null) throw new Err("This email is already registered");
                use(code(e, "1", f.getOrDefault("code", "")));
                u = newUser(e, "");
                u.password = pwd;
            } else {
                if (u == null) throw new Err("This email is not registered");
                if (!pwd.equals(u.password)) throw new Err("Wrong password");
            }
            return login(u);
        });
        open.put("api/user/login_google", (f, u) -> {
            String e = email(f), guid = req(f, "guid", "Missing Google account id");
            u = find(o -> guid.equals(o.guid));
            if (u == null) u = byEmail(e);
            if (u == null) u = newUser(e, f.getOrDefault("nickname", ""));
            u.guid = guid;
            return login(u);
        });
        open.put("api/user/check_x", (f, u) -> {
            String xuid = req(f, "xuid", "Missing X account id");
            User x = find(o -> xuid.equals(o.xuid));
            return m("email", x == null ? "" : x.email, "reg", x != null);
        });
        open.put("api/user/login_x", (f, u) -> {
            String xuid = req(f, "xuid", "Missing X account id"), e = f.getOrDefault("email", "").trim(), c = f.getOrDefault("code", "");
            u = find(o -> xuid.equals(o.xuid));
            if (!e.isEmpty() && (u == null || u.email.isEmpty())) { // binds the email to the X account
                email(f);
                use(code(e, "23", c));
                User byMail = byEmail(e);
                if (u == null) u = byMail;
                else if (byMail == null) u.email = e;
                else throw new Err("This email belongs to another account");
            }
            if (u == null) u = newUser(e, f.getOrDefault("nickname", ""));
            u.xuid = xuid;
            return login(u);
        });
        open.put("api/user/reset_pwd", (f, u) -> {
            String e = email(f), pwd = f.getOrDefault("new_password", "");
            User x = byEmail(e);
            if (x == null) throw new Err("This email is not registered");
            if (!pwd.equals(f.get("re_password"))) throw new Err("The two passwords are different");
            if (pwd.trim().length() < 6) throw new Err("The password needs at least 6 characters");
            use(code(e, "2", f.getOrDefault("code", "")));
            x.password = pwd;
            return null;
        });
        open.put("api/task_list", (f, u) -> { // "1" unfinished, "2" completed, anything else all
            String s = f.getOrDefault("status", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : data.getAsJsonArray("tasks")) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                String type = o.get("type").getAsString();
                boolean done = u != null && (type.equals("sign") ? u.lastSign.equals(today()) : type.equals("ques") && u.quesDone);
                o.addProperty("status", done ? 2 : 1);
                if (!s.matches("[12]") || s.equals(done ? "2" : "1")) out.add(o);
            }
            return out;
        });
        open.put("api/user/feedback", (f, u) -> {
            String title = req(f, "title", "Please choose a feedback type"), content = req(f, "content", "Please describe the problem");
            feedbacks.add(Map.of("email", f.getOrDefault("email", ""), "title", title, "content", content, "whats_app", f.getOrDefault("whats_app", "")));
            System.out.println("[feedback] " + title + ": " + content);
            return null;
        });
        open.put("api/reloadly/product_list", (f, u) -> {
            String q = f.getOrDefault("search", "").trim().toLowerCase(), region = f.getOrDefault("region", "").trim();
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement g : data.getAsJsonArray("gifts")) {
                JsonObject o = g.getAsJsonObject();
                boolean inRegion = region.isEmpty();
                for (JsonElement c : o.getAsJsonArray("country")) inRegion |= c.getAsJsonObject().get("isoNAme").getAsString().equals(region);
                if (inRegion && (o.get("name").getAsString() + " " + o.get("desc").getAsString()).toLowerCase().contains(q)) all.add(o);
            }
            return page(all, f);
        });

        signedIn.put("api/user/info", (f, u) -> userInfo(u));
        signedIn.put("api/user/deregister", (f, u) -> {
            users.remove(u);
            users.forEach(o -> { if (o.inviter == u) o.inviter = null; });
            current = null;
            currentDeleted = true;
            return null;
        });
        signedIn.put("api/user/setting", (f, u) -> { // each caller sends only its own fields
            if (f.containsKey("max_flow")) {
                if (num(f, "max_flow", -1) < 0) throw new Err("The traffic limit must be a whole number of GB");
                u.maxFlow = num(f, "max_flow", 0);
            }
            if (f.containsKey("mobile_data")) {
                if (!f.get("mobile_data").matches("on|off")) throw new Err("mobile_data must be on or off");
                u.mobileData = f.get("mobile_data").equals("on");
            }
            if (f.containsKey("first_name")) u.first = f.get("first_name").trim();
            if (f.containsKey("last_name")) u.last = f.get("last_name").trim();
            return null;
        });
        signedIn.put("api/user/sign_info", (f, u) -> signInfo(u));
        signedIn.put("api/user/sign_in", (f, u) -> {
            if (u.lastSign.equals(today())) throw new Err("You have already checked in today");
            int maxDay = 1, pts = reward("sign_day");
            for (JsonElement c : data.getAsJsonArray("sign_conf")) maxDay = Math.max(maxDay, c.getAsJsonObject().get("day").getAsInt());
            u.streak = streak(u) % maxDay + 1;
            u.lastSign = today();
            for (JsonElement c : data.getAsJsonArray("sign_conf"))
                if (c.getAsJsonObject().get("day").getAsInt() == u.streak) pts += c.getAsJsonObject().get("income").getAsInt();
            earn(u, pts, SIGN, "Check-in day " + u.streak);
            return signInfo(u);
        });
        signedIn.put("api/sign_info", (f, u) -> { // day_sign covers this week, Monday first, dates in seconds
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            Set<String> signed = u.log.stream().filter(r -> r.name.equals(SIGN)).map(r -> day(r.create_time)).collect(Collectors.toSet());
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                days.add(m("date", d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), "sign", signed.contains(d.toString())));
            }
            return m("day_income", reward("sign_day"), "day_sign", days, "sign_conf", data.get("sign_conf"),
                    "sign_income", earned(u, r -> r.name.equals(SIGN)), "sign_num", streak(u));
        });
        signedIn.put("api/device_info", (f, u) -> {
            String model = req(f, "device_model", "Missing device model");
            Device d = u.devices.stream().filter(o -> o.model.equals(model)).findFirst().orElse(null);
            if (d == null) {
                u.devices.add(d = new Device());
                d.id = "D" + (++seq);
                d.model = model;
            }
            d.platform = "0".equals(f.get("type")) ? "android-tv" : "android";
            d.ip = ip;
            u.device = d;
            return null;
        });
        signedIn.put("api/heart", (f, u) -> { // one minute of sharing on the app's device
            Device d = u.device;
            if (d == null || !u.devices.contains(d)) throw new Err("No device bound");
            String today = today();
            int pts = reward("heart_points") * (today.equals(u.doubleDay) ? 2 : 1);
            long kb = reward("heart_flow_kb");
            d.lastBeat = now();
            d.ip = ip;
            d.kb.merge(today, kb, Long::sum);
            d.points += pts;
            long[] day = u.flow.computeIfAbsent(today, k -> new long[2]);
            day[0] += kb;
            day[1] += pts;
            Rec r = u.trafficRec.computeIfAbsent(today, k -> rec(u, 0, 1, "Traffic income", "Shared idle traffic on " + k));
            r.pts += pts;
            r.income = String.valueOf(r.pts);
            u.points += pts;
            return null;
        });
        signedIn.put("api/device/list", (f, u) -> u.devices.stream().map(d -> m("device", d.id, "platform", d.platform, "device_model", d.model,
                "ip", d.ip, "flow", flowText(d.totalKb()), "income", String.format(Locale.US, "%.2f", dollars(d.points)),
                "online", now() - d.lastBeat < ONLINE_SECS)).collect(Collectors.toList()));
        signedIn.put("api/device_top", (f, u) -> {
            Device d = device(u, f.getOrDefault("device", ""));
            u.devices.remove(d);
            u.devices.add(0, d);
            return null;
        });
        signedIn.put("api/device_delete", (f, u) -> {
            u.devices.remove(device(u, f.getOrDefault("device", "")));
            return null;
        });
        signedIn.put("api/dashboard/chart", (f, u) -> { // MB a day over the last week, empty before any traffic
            String dev = f.getOrDefault("device", "");
            Map<String, Long> kb = new TreeMap<>();
            if (dev.isEmpty()) u.flow.forEach((k, v) -> kb.put(k, v[0]));
            else kb.putAll(device(u, dev).kb);
            List<String> x = new ArrayList<>();
            List<Integer> y = new ArrayList<>();
            for (int i = 6; i >= 0 && !kb.isEmpty(); i--) {
                LocalDate d = LocalDate.now().minusDays(i);
                x.add(String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth()));
                y.add((int) (kb.getOrDefault(d.toString(), 0L) / 1024));
            }
            return m("x_data", x, "y_data", y);
        });
        signedIn.put("api/flow/data", (f, u) -> { // flows in KB, incomes in points
            String month = today().substring(0, 7);
            long[] mo = new long[2], y = u.flow.getOrDefault(LocalDate.now().minusDays(1).toString(), new long[2]);
            u.flow.forEach((k, v) -> { if (k.startsWith(month)) { mo[0] += v[0]; mo[1] += v[1]; } });
            return m("month_flow", (double) mo[0], "month_income", (double) mo[1], "total_flow", (double) flowSum(u, 0),
                    "total_income", (double) flowSum(u, 1), "month_flow_s", flowText(mo[0]), "yesterday_flow", String.valueOf(y[0]),
                    "yesterday_income", String.valueOf(y[1]), "yesterday_flow_s", flowText(y[0]));
        });
        signedIn.put("api/dashboard/info", (f, u) -> {
            Map<String, Object> r = m("total_flow", flowText(flowSum(u, 0)), "total_income", dollars(flowSum(u, 1)));
            cfg("dashboard").entrySet().forEach(e -> r.put(e.getKey(), e.getValue().getAsString()));
            return r;
        });
        signedIn.put("api/dashboard/list", (f, u) -> cover(u.devices.stream().map(d -> m("country", "Local network",
                "device_name", d.platform + "-" + d.id, "image", base + "img/" + d.platform + ".png", "os", d.platform,
                "total_flow", flowText(d.totalKb()), "total_income", dollars(d.points), "device_model", d.model)).collect(Collectors.toList()), f));
        signedIn.put("api/dashboard/rank", (f, u) -> u.devices.stream().sorted(Comparator.comparingLong(Device::totalKb).reversed())
                .map(d -> m("device_name", d.platform + "-" + d.id, "os", d.platform, "device_model", d.model)).collect(Collectors.toList()));
        signedIn.put("api/user/withdrawal_info", (f, u) -> { // points, but withdraw_amount in dollars
            String month = today().substring(0, 7);
            return m("month_income", earned(u, r -> day(r.create_time).startsWith(month)), "remaining_amount", u.points,
                    "total_income", earned(u, r -> true), "flow_income", (int) flowSum(u, 1),
                    "withdraw_amount", u.withdrawals.stream().mapToInt(w -> (Integer) w.get("money")).sum(),
                    "withdraw_notice", cfg("withdraw").get("notice").getAsString());
        });
        signedIn.put("api/user/withdrawal", (f, u) -> { // money in whole dollars, confirmed by an action "4" code
            float money = amount(f, "money"), min = cfg("withdraw").get("min").getAsFloat();
            if (money < min) throw new Err("The minimum withdrawal is $" + min);
            if (money != (int) money) throw new Err("Please enter whole dollars");
            String wallet = req(f, "wallet", "Please enter your wallet account"), cate = req(f, "cate", "Please choose a payment method");
            String key = code(email(f), "4", f.getOrDefault("code", ""));
            checkBalance(u, (int) money * incomePro);
            use(key);
            spend(u, (int) money * incomePro, "Withdrawal", "$" + (int) money + " to " + cate + " " + wallet);
            // No money moves, and nothing later settles the request: its status stays 0
            // ("Pending") and its deal_time stays empty.
            String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            u.withdrawals.add(0, m("cate", cate, "create_time", now, "deal_time", "", "id", ++seq, "money", (int) money, "order_no", "W" + now() + seq,
                    "remark", "", "status", 0, "status_text", "Pending", "uid", u.id, "username", username(u)));
            return null;
        });
        signedIn.put("api/user/withdrawal_record", (f, u) -> { // start and end are yyyy-MM-dd, both inclusive, empty for no bound
            String start = f.getOrDefault("start", ""), end = f.getOrDefault("end", "");
            return cover(u.withdrawals.stream().filter(w -> {
                String d = ((String) w.get("create_time")).substring(0, 10);
                return (start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0);
            }).collect(Collectors.toList()), f);
        });
        signedIn.put("api/income_log", (f, u) -> { // type "1" earn, "2" spend, anything else all; newest first
            String t = f.getOrDefault("type", "");
            List<Rec> all = u.log.stream().filter(r -> !t.matches("[12]") || String.valueOf(r.type).equals(t)).collect(Collectors.toList());
            Collections.reverse(all);
            return page(all, f);
        });
        signedIn.put("api/reloadly/product_exchange", (f, u) -> {
            String pid = req(f, "product_id", "Please choose a gift");
            JsonObject c = null;
            for (JsonElement g : data.getAsJsonArray("gifts"))
                for (JsonElement o : g.getAsJsonObject().getAsJsonArray("country"))
                    if (o.getAsJsonObject().get("productId").getAsString().equals(pid)) c = o.getAsJsonObject();
            if (c == null) throw new Err("This gift does not exist");
            float amount = amount(f, "unit_price");
            boolean ok = amount >= c.get("minRecipientDenomination").getAsFloat() && amount <= c.get("maxRecipientDenomination").getAsFloat();
            if (c.get("denominationType").getAsString().equals("FIXED")) {
                ok = false;
                for (JsonElement v : c.getAsJsonArray("fixedRecipientDenominations")) ok |= v.getAsFloat() == amount;
            }
            if (!ok) throw new Err("This amount is not available for this gift");
            String key = code(email(f), "3", f.getOrDefault("code", ""));
            int pts = (int) amount * c.get("ratio").getAsInt(); // as the app shows it
            checkBalance(u, pts);
            use(key);
            // No gift is ordered or delivered here: the exchange only spends the points and
            // records them in the income log.
            spend(u, pts, "Gift exchange", f.getOrDefault("product_name", "") + " " + (int) amount + " " + c.get("recipientCurrencyCode").getAsString()
                    + " for " + f.getOrDefault("sender_name", "").trim());
            return null;
        });
        signedIn.put("api/user/inviter", (f, u) -> m("benefits", cfg("invite").get("benefits").getAsString(), "invite_code", u.inviteCode,
                "invite_link", inviteLink(u), "lottery", cfg("invite").get("lottery").getAsString(), "successful_invitations", u.invited));
        signedIn.put("api/invite_info", (f, u) -> m("chance", cfg("invite").get("chance").getAsInt(), "invited_users", u.invited,
                "obtained", earned(u, r -> r.name.equals(INVITE)), "people", cfg("invite").get("people").getAsInt(),
                "per", cfg("invite").get("per").getAsInt(), "bind", u.inviter != null));
        signedIn.put("api/inviter_fodder", (f, u) -> { // type "1" Facebook, "2" X
            for (JsonElement s : data.getAsJsonArray("share")) {
                JsonObject o = s.getAsJsonObject().deepCopy();
                o.addProperty("url", inviteLink(u));
                if (o.get("type").getAsString().equals(f.getOrDefault("type", ""))) return o;
            }
            throw new Err("Unknown share type");
        });
        signedIn.put("api/invite_code_change", (f, u) -> {
            String c = f.getOrDefault("invite_code", "").trim();
            if (!c.matches("[A-Za-z0-9]{6,}")) throw new Err("The invite code needs at least 6 letters or digits");
            if (find(o -> o != u && o.inviteCode.equalsIgnoreCase(c)) != null) throw new Err("This invite code is already taken");
            u.inviteCode = c;
            return null;
        });
        signedIn.put("api/invite_bind", (f, u) -> {
            String c = req(f, "invite_code", "Please enter an invite code");
            if (u.inviter != null) throw new Err("You have already bound an invite code");
            if (c.equalsIgnoreCase(u.inviteCode)) throw new Err("You cannot bind your own invite code");
            User inv = find(o -> o.inviteCode.equalsIgnoreCase(c));
            if (inv == null) throw new Err("This invite code does not exist");
            if (now() - u.regTime > DAY) throw new Err("Invite codes can only be bound within 24 hours of registering");
            u.inviter = inv;
            inv.invited++;
            earn(inv, reward("invite"), INVITE, username(u) + " joined with your code");
            if (inv.invited % cfg("invite").get("people").getAsInt() == 0) // raffle tickets for the inviter
                for (int i = 0; i < cfg("invite").get("chance").getAsInt(); i++) inv.tickets.add(m("id", ++seq, "lottery_chance_id", u.id, "created_at", (int) now()));
            return null;
        });
        signedIn.put("api/user/lottery_index", (f, u) -> m("user_chance", u.tickets.size()));
        signedIn.put("api/user/lottery_list", (f, u) -> cover(u.tickets, f));
        signedIn.put("api/user/lottery_use", (f, u) -> {
            int id = num(f, "lottery_id", -1);
            if (!u.tickets.removeIf(t -> t.get("id").equals(id))) throw new Err("This prize does not exist");
            u.doubleDay = today(); // a used ticket doubles today's traffic income
            return null;
        });
        signedIn.put("api/ques/submit", (f, u) -> { // answers: [{"question_id":1,"option_id":11},...]
            if (u.quesDone) throw new Err("You have already answered this questionnaire");
            Map<String, Integer> ans = new HashMap<>();
            try {
                for (JsonElement a : GSON.fromJson(f.getOrDefault("answers", ""), JsonElement.class).getAsJsonArray())
                    ans.put(a.getAsJsonObject().get("question_id").getAsString(), a.getAsJsonObject().get("option_id").getAsInt());
            } catch (RuntimeException e) {
                throw new Err("Invalid answers");
            }
            for (JsonElement q : data.getAsJsonArray("questions")) {
                Integer a = ans.get(q.getAsJsonObject().get("question_id").getAsString());
                boolean ok = false;
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("list")) ok |= a != null && o.getAsJsonObject().get("option_id").getAsInt() == a;
                if (!ok) throw new Err("Please answer every question");
            }
            u.answers = ans;
            u.quesDone = true;
            earn(u, reward("ques"), "Questionnaire reward", "Answered the questionnaire");
            return null;
        });
    }
}
