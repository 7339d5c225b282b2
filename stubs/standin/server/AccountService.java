/*
 * Each route that the constructor registers on AccountServer is a lambda into one of these
 * methods, and calls that need a user first resolve the Authorization token through account(),
 * which refuses with 40003. Sign-in checks an SMS code that sendCode stored and that checkCode
 * consumes on use, then issues UUID access and refresh tokens with lifetimes of two hours and
 * thirty days; a refresh removes the old refresh token. Uploads are kept per account under the key
 * of the project id, a space and the upload call, and the matching download reads that same key
 * back, reshaping rows through record and copy and paging them when asked. The static current
 * field points at the most recently built service, which is the one markPaid changes.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the account web service's handlers (the real service is a sign-in and billing
 * service and is not rebuilt). It answers each call NetService makes from what it keeps in memory
 * for the run: accounts (phone, password, profile), the SMS codes it "sent", the tokens it
 * issued, orders, opinions, the release it publishes and each user's uploaded project data.
 * Billing answers unpaid: an order stays unpaid and the membership stays free (level 0) unless a
 * test calls {@link #markPaid(String)}.
 */
public class AccountService {
    static final String PRODUCT = "ZZW_ZSS";
    static final int TOKEN_EXPIRED = 40003;
    /** The app's deletion marker: it sends a row (or project) the user deleted with uploadState 3. */
    private static final int DELETED = 3;
    private static final long ACCESS_LIFETIME = 2 * 3600 * 1000L;
    private static final long REFRESH_LIFETIME = 30 * 24 * 3600 * 1000L;
    /** Permission codes of the Basic tab (free) and of the Advanced tab (members). */
    private static final String[] FREE_CODES = {"zss01", "zss02", "zss03", "zss05", "zss06", "zss07", "zss08", "zss09"};
    private static final String[] MEMBER_CODES = {"zss11", "zss12", "zss13", "zss14", "zss15", "zss16", "zss17", "zss18", "zss19", "zss20"};
    /** Upload call -> the download call that returns its rows. */
    private static final String[][] DATA_KINDS = {
            {"upload/basePoint", "download/basePoints"}, {"upload/surveyPoint", "download/surveyPoints"},
            {"upload/memoryResultData", "download/memoryResults"}, {"upload/loftPointData", "download/loftPoints"},
            {"upload/alignmentData", "download/alignments"}, {"upload/centerLine", "download/centerLineOffsets"},
            {"upload/centerLineLift", "download/centerLineLifts"}, {"upload/sectionModelData", "download/sectionModels"},
            {"upload/shieldModelData", "download/shieldModels"}, {"upload/bridgeModel", "download/bridgeModels"},
            {"upload/bridgeSet", "download/bridgeSets"}, {"upload/newBridgeSet", "download/newBridgeSets"},
            {"upload/slopeModel", "download/slopeModels"}, {"upload/slopeLine", "download/slopeLines"},
            {"upload/conical", "download/conicals"}, {"upload/structureSet", "download/structures"},
            {"upload/tunnelReserve", "download/tunnelReserves"}, {"upload/tunnelDesignData", "download/tunnelDesigns"},
            {"upload/roadModelLine", "download/roadModel"},
            {"upload/loftingTask", null}, {"upload/loftingData", null}, {"upload/loftingBridgeData", null},
            {"upload/loftingSlopeData", null}, {"upload/scanData", null}, {"upload/cpThreePoint", null},
            {"upload/cpThreeTaskData", null}, {"upload/eightPointData", null}, {"upload/segmentData", null},
            {"upload/newTraverseData", null}, {"upload/sendDataShareInfo", null}, {"upload/recipientDataShareInfo", null},
    };

    /** Kinds whose download the app reads a row's dataStatus in (0: delete it locally). */
    private static final List<String> MARKED = Arrays.asList("upload/basePoint", "upload/surveyPoint", "upload/loftPointData");
    /** Whole-record upload -> the record's head row, whose uuid the app's download savers key the record by. */
    private static final String[][] HEADS = {
            {"upload/alignmentData", "alignment"}, {"upload/sectionModelData", "sectionModel"},
            {"upload/shieldModelData", "shieldModel"}, {"upload/tunnelDesignData", "tunnelDesign"},
            {"upload/bridgeModel", "bridgeModel"}, {"upload/bridgeSet", "bridgeSet"},
            {"upload/slopeModel", "slopeModel"}, {"upload/slopeLine", "slopeLine"},
    };
    /** The lists of the project's one road model (upload/roadModelLine). */
    private static final String[] ROAD_LISTS = {"roadModelLineList", "superWidthLineList", "superHighLineList"};

    private static AccountService current;

    private final String baseUrl = System.getProperty("zss.service.url");
    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, Package> packages = new LinkedHashMap<>();
    private final List<JsonObject> opinions = new ArrayList<>();
    private JsonObject release;

    static class Account {
        String phone, password, name, birthday, email, province, city, district, invitationCode, invitedBy;
        int sex = 1;
        String created;
        final List<Order> orders = new ArrayList<>();
        /** projectUid -> project row; (projectUid + " " + upload call) -> stored rows. */
        final Map<String, JsonObject> projects = new LinkedHashMap<>();
        final Map<String, JsonArray> data = new HashMap<>();
    }

    static class Session {
        final String phone;
        final long expires;

        Session(String phone, long lifetime) {
            this.phone = phone;
            this.expires = System.currentTimeMillis() + lifetime;
        }
    }

    static class Package {
        final String code, name, description;
        final int days, level;
        final double price, discount;

        Package(String code, String name, int level, int days, double price, double discount) {
            this.code = code;
            this.name = name;
            this.level = level;
            this.days = days;
            this.price = price;
            this.discount = discount;
            this.description = days + "天全部高级功能";
        }
    }

    static class Order {
        final String tradeNum;
        final Package pack;
        boolean paid;
        Date paidAt;

        Order(String tradeNum, Package pack) {
            this.tradeNum = tradeNum;
            this.pack = pack;
        }
    }

    public AccountService(AccountServer server) {
        current = this;
        packages.put("ZSS_M", new Package("ZSS_M", "月度会员", 1, 30, 99, 0.8));
        packages.put("ZSS_Y", new Package("ZSS_Y", "年度会员", 2, 365, 899, 0.7));
        release = releaseInfo(1, "1.0", "");

        server.route("user/sendVerificationCode", (body, token) -> sendCode(body));
        server.route("user/signIn", (body, token) -> signIn(body));
        server.route("user/refreshToken", (body, token) -> refresh(body));
        server.route("user/getUserInfo", (body, token) -> userJson(account(token)));
        server.route("user/updateUserInfo", (body, token) -> updateUser(account(token), body));
        server.route("user/deleteUser", (body, token) -> deleteUser(account(token), body));
        server.route("user/submitOpinion", (body, token) -> submitOpinion(account(token), body));
        server.route("product/getProduct", (body, token) -> product(body));
        server.route("member/getVipInfo", (body, token) -> vipInfo(account(token)));
        server.route("member/getSetMealInfo", (body, token) -> setMeals(body));
        server.route("member/unifiedOrder", (body, token) -> order(account(token), body));
        server.route("event/getMainEvents", (body, token) -> new JsonArray());
        server.route("app/getUpdate", (body, token) -> update(body));
        server.route("app/download", (body, token) -> release);
        server.route("upload/project", (body, token) -> uploadProjects(account(token), body));
        server.route("download/projects", (body, token) -> downloadProjects(account(token)));
        server.route("download/remoteDevices", (body, token) -> new JsonArray());
        for (String[] kind : DATA_KINDS) {
            server.route(kind[0], (body, token) -> upload(account(token), kind[0], body));
            if (kind[1] != null) {
                server.route(kind[1], (body, token) -> download(account(token), kind[0], body));
            }
        }
    }

    /**
     * Billing stand-in: the phone's open orders count as paid from now on. Only tests call this;
     * nothing in the service pays an order.
     */
    public static synchronized void markPaid(String phone) {
        Account account = current == null ? null : current.accounts.get(phone);
        if (account == null) {
            throw new IllegalStateException("no account " + phone);
        }
        for (Order order : account.orders) {
            if (!order.paid) {
                order.paid = true;
                order.paidAt = new Date();
            }
        }
    }

    /** The SMS code last sent to the phone (what the text message would carry), or null. */
    public synchronized String sentCode(String phone) {
        return sentCodes.get(phone);
    }

    /** Publishes a release: app/getUpdate reports it from now on. */
    public synchronized void publishRelease(int versionCode, String name, String description) {
        release = releaseInfo(versionCode, name, description);
    }

    // ---- sign-in and tokens ----

    private static String text(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static int number(JsonObject body, String key, int fallback) {
        String s = text(body, key);
        try {
            return s.isEmpty() ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void checkPhone(String phone) throws AccountServer.Refusal {
        if (!phone.matches("1\\d{10}")) {
            throw new AccountServer.Refusal(3001, "手机号格式不正确");
        }
    }

    private synchronized Object sendCode(JsonObject body) throws AccountServer.Refusal {
        String phone = text(body, "phone");
        checkPhone(phone);
        sentCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    private void checkCode(String phone, String code) throws AccountServer.Refusal {
        String sent = sentCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new AccountServer.Refusal(3003, "验证码错误");
        }
        sentCodes.remove(phone);
    }

    private synchronized Object signIn(JsonObject body) throws AccountServer.Refusal {
        String phone = text(body, "phone");
        checkPhone(phone);
        Account account = accounts.get(phone);
        switch (number(body, "checkType", -1)) {
            case 0: // SMS code
                checkCode(phone, text(body, "code"));
                account = account != null ? account : register(phone, text(body, "invitationCode"));
                break;
            case 1: // SMS code and a new password: sign-up with password, or reset
                String password = text(body, "password");
                if (password.length() < 6 || password.length() > 20 || !password.equals(text(body, "rePassword"))) {
                    throw new AccountServer.Refusal(3004, "密码须为6-20位且两次输入一致");
                }
                checkCode(phone, text(body, "code"));
                account = account != null ? account : register(phone, text(body, "invitationCode"));
                account.password = password;
                break;
            case 2: // password
                if (account == null) {
                    throw new AccountServer.Refusal(3007, "该手机号未注册，请验证手机号");
                }
                if (account.password == null) {
                    throw new AccountServer.Refusal(3006, "未设置密码，请用验证码登录");
                }
                if (!account.password.equals(text(body, "password"))) {
                    throw new AccountServer.Refusal(3002, "密码错误");
                }
                break;
            default:
                throw new AccountServer.Refusal(3000, "不支持的登录方式");
        }
        return issueTokens(account.phone);
    }

    private Account register(String phone, String invitationCode) {
        Account account = new Account();
        account.phone = phone;
        account.name = phone;
        account.created = day(new Date());
        account.invitationCode = Integer.toString(phone.hashCode() & 0xffffff, 36).toUpperCase();
        for (Account other : accounts.values()) {
            if (other.invitationCode.equalsIgnoreCase(invitationCode)) {
                account.invitedBy = other.phone;
            }
        }
        accounts.put(phone, account);
        return account;
    }

    private JsonObject issueTokens(String phone) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(phone, ACCESS_LIFETIME));
        refreshTokens.put(refresh, new Session(phone, REFRESH_LIFETIME));
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", access);
        token.addProperty("refreshToken", refresh);
        return token;
    }

    private synchronized Object refresh(JsonObject body) throws AccountServer.Refusal {
        Session session = refreshTokens.remove(text(body, "refreshToken"));
        if (session == null || session.expires < System.currentTimeMillis() || !accounts.containsKey(session.phone)) {
            throw new AccountServer.Refusal(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return issueTokens(session.phone);
    }

    /** The account the access token was issued to; 40003 for a token unknown, past its time or of a deleted account. */
    private synchronized Account account(String token) throws AccountServer.Refusal {
        Session session = token == null ? null : accessTokens.get(token);
        Account account = session == null ? null : accounts.get(session.phone);
        if (account == null || session.expires < System.currentTimeMillis()) {
            throw new AccountServer.Refusal(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return account;
    }

    // ---- profile ----

    private static JsonObject userJson(Account a) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", a.phone);
        user.addProperty("name", a.name);
        user.addProperty("sex", a.sex);
        user.addProperty("birthday", a.birthday);
        user.addProperty("email", a.email);
        user.addProperty("province", a.province);
        user.addProperty("city", a.city);
        user.addProperty("district", a.district);
        user.addProperty("invitation_code", a.invitationCode);
        user.addProperty("sDevice", 0);
        return user;
    }

    private synchronized Object updateUser(Account a, JsonObject body) throws AccountServer.Refusal {
        if (text(body, "name").isEmpty()) {
            throw new AccountServer.Refusal(3005, "姓名不能为空");
        }
        a.name = text(body, "name");
        a.sex = number(body, "sex", a.sex);
        a.birthday = text(body, "birthday");
        a.email = text(body, "email");
        a.province = text(body, "province");
        a.city = text(body, "city");
        a.district = text(body, "district");
        return null;
    }

    private synchronized Object deleteUser(Account a, JsonObject body) throws AccountServer.Refusal {
        if (!a.phone.equals(text(body, "phone"))) {
            throw new AccountServer.Refusal(3001, "手机号与登录账号不符");
        }
        checkCode(a.phone, text(body, "code"));
        accounts.remove(a.phone);
        return null;
    }

    private synchronized Object submitOpinion(Account a, JsonObject body) throws AccountServer.Refusal {
        if (text(body, "content").isEmpty()) {
            throw new AccountServer.Refusal(3008, "反馈内容不能为空");
        }
        JsonObject opinion = body.deepCopy();
        opinion.addProperty("account", a.phone);
        opinions.add(opinion);
        return null;
    }

    /** The opinions received so far (content, phone, name, file and the sender's account). */
    public synchronized List<JsonObject> opinions() {
        return new ArrayList<>(opinions);
    }

    private Object product(JsonObject body) throws AccountServer.Refusal {
        if (!PRODUCT.equals(text(body, "productionID"))) {
            throw new AccountServer.Refusal(4001, "未知产品");
        }
        JsonObject data = new JsonObject();
        data.addProperty("hostURL", baseUrl);
        return data;
    }

    // ---- membership and billing ----

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private synchronized Object vipInfo(Account a) {
        JsonArray vip = new JsonArray();
        JsonArray codes = new JsonArray();
        for (String code : FREE_CODES) {
            codes.add(code);
        }
        for (Order order : a.orders) {
            if (!order.paid) {
                continue;
            }
            Calendar end = Calendar.getInstance();
            end.setTime(order.paidAt);
            end.add(Calendar.DAY_OF_MONTH, order.pack.days);
            long left = (end.getTimeInMillis() - System.currentTimeMillis()) / (24 * 3600 * 1000L);
            if (left < 0) {
                continue;
            }
            vip.add(vipEntry(order.pack.name, order.pack.level, day(order.paidAt), day(end.getTime()), (int) left));
        }
        if (vip.size() == 0) {
            vip.add(vipEntry("免费会员", 0, a.created, "", 0));
        } else {
            for (String code : MEMBER_CODES) {
                codes.add(code);
            }
        }
        JsonObject result = new JsonObject();
        result.add("VIP", vip);
        result.add("valid_code", codes);
        return result;
    }

    private static JsonObject vipEntry(String name, int level, String start, String end, int leftDays) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", name);
        entry.addProperty("level", level);
        entry.addProperty("create_time", start);
        entry.addProperty("expire_time", end);
        entry.addProperty("left_days", leftDays);
        return entry;
    }

    private Object setMeals(JsonObject body) throws AccountServer.Refusal {
        product(body);
        JsonArray list = new JsonArray();
        for (Package p : packages.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("packageCode", p.code);
            item.addProperty("packageName", p.name);
            item.addProperty("packageType", p.level);
            item.addProperty("description", p.description);
            item.addProperty("price", p.price);
            item.addProperty("discount", p.discount);
            item.addProperty("nowPrice", Math.round(p.price * p.discount * 100) / 100.0);
            list.add(item);
        }
        return list;
    }

    /** A new unpaid order; payType 2 answers a WeChat prepay id, any other type a code to scan. */
    private synchronized Object order(Account a, JsonObject body) throws AccountServer.Refusal {
        Package pack = packages.get(text(body, "packageCode"));
        if (pack == null) {
            throw new AccountServer.Refusal(5001, "套餐不存在");
        }
        Order order = new Order(System.currentTimeMillis() + String.format("%04d", random.nextInt(10000)), pack);
        a.orders.add(order);
        JsonObject prepay = new JsonObject();
        prepay.addProperty("tradeNum", order.tradeNum);
        if (number(body, "payType", 0) == 2) {
            prepay.addProperty("prepayID", "wx" + order.tradeNum);
            prepay.addProperty("sign", Integer.toHexString((order.tradeNum + pack.code).hashCode()));
        } else {
            prepay.addProperty("prepayID", "");
            prepay.addProperty("sign", "");
            prepay.addProperty("codeURL", baseUrl + "pay/" + order.tradeNum);
        }
        return prepay;
    }

    // ---- app releases ----

    private JsonObject releaseInfo(int versionCode, String name, String description) {
        JsonObject info = new JsonObject();
        info.addProperty("version", versionCode);
        info.addProperty("name", name);
        info.addProperty("description", description);
        info.addProperty("updateRequired", 0);
        info.addProperty("downloadURL", baseUrl + "app/download");
        return info;
    }

    private synchronized Object update(JsonObject body) throws AccountServer.Refusal {
        product(body);
        return release;
    }

    // ---- project data ----

    private static String projectOf(JsonObject body) {
        String id = text(body, "projectId");
        return id.isEmpty() ? text(body, "project_id") : id;
    }

    private synchronized Object uploadProjects(Account a, JsonObject body) throws AccountServer.Refusal {
        JsonElement list = body == null ? null : body.get("list");
        if (list == null || !list.isJsonArray()) {
            throw new AccountServer.Refusal(6001, "工程数据为空");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("project_id", text(p, "uuid"));
            row.addProperty("project_name", text(p, "projectName"));
            row.addProperty("comment", text(p, "comment"));
            row.addProperty("dataStatus", number(p, "uploadState", 0) == DELETED ? 0 : 1);
            a.projects.put(text(p, "uuid"), row);
        }
        return null;
    }

    private synchronized Object downloadProjects(Account a) {
        JsonArray list = new JsonArray();
        for (JsonObject row : a.projects.values()) {
            list.add(row);
        }
        return list;
    }

    /**
     * A row as the service keeps it: dataStatus 1 (live) when the app sent it present, 0 when the
     * app sent it marked deleted (uploadState 3), as the app's download savers read it; a live row
     * of the app's tables is uploaded (uploadState 1) from now on, as the stake-out file saver
     * stores it as given; without the app's local key (id), as the savers match rows by uuid. Rows
     * nested in it are kept the same way.
     */
    private static JsonObject keep(JsonObject row) {
        boolean deleted = number(row, "uploadState", 0) == DELETED;
        row.addProperty("dataStatus", deleted ? 0 : 1);
        if (row.has("uploadState") && !deleted) {
            row.addProperty("uploadState", 1);
        }
        if (row.has("uuid")) {
            row.remove("id");
        }
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            JsonElement value = field.getValue();
            for (JsonElement nested : value.isJsonArray() ? value.getAsJsonArray() : Collections.singletonList(value)) {
                if (nested.isJsonObject() && nested.getAsJsonObject().has("uploadState")) {
                    keep(nested.getAsJsonObject());
                }
            }
        }
        return row;
    }

    /**
     * Stores the row in place of the stored row of the same uuid (a row sent again, or marked
     * deleted); the rows listed in both (a stake-out file's points, sent again only when changed)
     * are merged the same way.
     */
    private static void put(JsonArray stored, JsonObject row) {
        String uuid = text(row, "uuid");
        for (int i = 0; i < stored.size() && !uuid.isEmpty(); i++) {
            JsonObject old = stored.get(i).getAsJsonObject();
            if (uuid.equals(text(old, "uuid"))) {
                for (Map.Entry<String, JsonElement> field : old.entrySet()) {
                    JsonElement now = row.get(field.getKey());
                    if (field.getValue().isJsonArray() && (now == null || now.isJsonNull() || now.isJsonArray())) {
                        JsonArray merged = field.getValue().getAsJsonArray();
                        for (JsonElement child : now == null || now.isJsonNull() ? new JsonArray() : now.getAsJsonArray()) {
                            if (child.isJsonObject()) {
                                put(merged, child.getAsJsonObject());
                            } else {
                                merged.add(child);
                            }
                        }
                        row.add(field.getKey(), merged);
                    }
                }
                stored.set(i, row);
                return;
            }
        }
        stored.add(row);
    }

    /** Keeps the call's rows (its data or datalist array, else the whole record) for the project. */
    private synchronized Object upload(Account a, String kind, JsonObject body) throws AccountServer.Refusal {
        String project = projectOf(body);
        if (project.isEmpty() && body != null && body.has("task_id")) {
            project = "task:" + text(body, "task_id");
        }
        if (project.isEmpty()) {
            throw new AccountServer.Refusal(6002, "缺少工程编号");
        }
        JsonElement rows = body.has("data") ? body.get("data") : body.get("datalist");
        JsonArray stored = a.data.computeIfAbsent(project + " " + kind, k -> new JsonArray());
        if (kind.equals("upload/roadModelLine")) {
            if (stored.size() == 0) {
                stored.add(new JsonObject());
            }
            for (String list : ROAD_LISTS) {
                JsonObject model = stored.get(0).getAsJsonObject();
                if (!model.has(list)) {
                    model.add(list, new JsonArray());
                }
                replace(model.getAsJsonArray(list), body.get(list), null);
            }
            return null;
        }
        for (JsonElement row : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : Collections.singletonList(body)) {
            if (MARKED.contains(kind)) {
                put(stored, keep(row.getAsJsonObject()));
            } else {
                replace(stored, row, head(kind));
            }
        }
        return null;
    }

    private static String head(String kind) {
        for (String[] h : HEADS) {
            if (h[0].equals(kind)) {
                return h[1];
            }
        }
        return null;
    }

    /**
     * Stores each row (or record, keyed by the uuid of its head row) in place of the stored one of
     * the same uuid; one the app sends marked deleted (uploadState 3) is dropped, as the savers of
     * these kinds read no deletion mark and take what they download as live.
     */
    private static void replace(JsonArray stored, JsonElement rows, String head) {
        for (JsonElement row : rows == null || rows.isJsonNull() ? new JsonArray() : rows.isJsonArray() ? rows.getAsJsonArray() : Collections.singletonList(rows)) {
            JsonObject key = head == null ? row.getAsJsonObject() : row.getAsJsonObject().getAsJsonObject(head);
            String uuid = text(key, "uuid");
            for (int i = stored.size() - 1; i >= 0 && !uuid.isEmpty(); i--) {
                JsonObject old = stored.get(i).getAsJsonObject();
                if (uuid.equals(text(head == null ? old : old.getAsJsonObject(head), "uuid"))) {
                    stored.remove(i);
                }
            }
            if (number(key, "uploadState", 0) != DELETED) {
                stored.add(row);
            }
        }
    }

    /**
     * A copy of a stored row (or each row of a list) without the app's local key (id) at any depth,
     * as the savers match rows by uuid; the given fields renamed (from, to, ...) in the row itself.
     */
    private static JsonElement copy(JsonElement e, String... renames) {
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            JsonArray list = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(copy(item, renames));
            }
            return list;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
            String name = field.getKey();
            for (int i = 0; i + 1 < renames.length; i += 2) {
                name = name.equals(renames[i]) ? renames[i + 1] : name;
            }
            if (!name.equals("id")) {
                out.add(name, copy(field.getValue()));
            }
        }
        return out;
    }

    /** A stored whole record in the shape the app's download of its kind reads (DownloadSaver). */
    private static JsonElement record(String kind, JsonObject r) {
        JsonObject out;
        switch (kind) {
            case "upload/alignmentData":
                out = copy(r.get("alignment"), "uuid", "alignment_id").getAsJsonObject();
                JsonObject datas = new JsonObject();
                datas.add("hle_data", copy(r.get("alignmentXYList"), "lineType", "line_type", "createTime", "update_time"));
                datas.add("hle_data_node", copy(r.get("alignmentXYNodeList")));
                datas.add("vle_data", copy(r.get("alignmentHList"), "createTime", "update_time"));
                datas.add("broken_chain_data", copy(r.get("alignmentBCList"), "createTime", "update_time"));
                out.add("alignment_datas", datas);
                return out;
            case "upload/sectionModelData":
                out = copy(r.get("sectionModel"), "uuid", "section_id", "sectionArchHeight", "arch_point_high",
                        "sectionCenterDiff", "horizontal_offset", "sectionType", "section_type").getAsJsonObject();
                out.add("line_element_data", copy(r.get("sectionLineList")));
                return out;
            case "upload/shieldModelData":
                out = copy(r.get("shieldModel"), "uuid", "shieldUuid").getAsJsonObject();
                out.add("line_element_data", copy(r.get("shieldLineList")));
                return out;
            case "upload/tunnelDesignData":
                out = copy(r.get("tunnelDesign"), "uuid", "line_id", "tunnelDesignName", "line_name", "alignmentUuid", "alignment_id").getAsJsonObject();
                out.add("downloadTunnelDesignSection", copy(r.get("tunnelDesignSectionList"), "sectionModelUuid", "section_id",
                        "startStation", "start_station", "endStation", "end_station", "startMileage", "start_mileage", "endMileage", "end_mileage"));
                return out;
            case "upload/bridgeModel":
                out = copy(r.get("bridgeModel")).getAsJsonObject();
                out.add("bridgeModelPoints", copy(r.get("bridgeModelPointList")));
                out.add("bridgeModelTypeList", copy(r.get("bridgeModelTypeList")));
                return out;
            case "upload/bridgeSet":
                out = copy(r.get("bridgeSet")).getAsJsonObject();
                out.add("bridgeSetPiers", copy(r.get("bridgeSetPierList")));
                return out;
            case "upload/slopeModel":
                out = copy(r.get("slopeModel")).getAsJsonObject();
                out.add("slopeModelLines", copy(r.get("slopeModelLineList")));
                return out;
            case "upload/slopeLine":
                out = copy(r.get("slopeLine")).getAsJsonObject();
                out.add("slopeLineSets", copy(r.get("slopeLineSetList")));
                return out;
            default:
                return copy(r);
        }
    }

    /** What the matching upload stored for the project: a page of it when pageSize is given. */
    private synchronized Object download(Account a, String kind, JsonObject body) throws AccountServer.Refusal {
        String project = text(body, "projectUid");
        if (project.isEmpty()) {
            throw new AccountServer.Refusal(6002, "缺少工程编号");
        }
        JsonArray stored = a.data.getOrDefault(project + " " + kind, new JsonArray());
        if (kind.equals("upload/roadModelLine")) {
            return stored.size() == 0 ? null : copy(stored.get(0));
        }
        JsonArray kept = new JsonArray();
        for (JsonElement e : stored) {
            if (!kind.equals("upload/tunnelDesignData") || text(e.getAsJsonObject(), "tunnelDesignType").equals(text(body, "type"))) {
                kept.add(record(kind, e.getAsJsonObject()));
            }
        }
        stored = kept;
        if (kind.equals("upload/tunnelDesignData")) {
            return stored;
        }
        int size = number(body, "pageSize", 0);
        if (size <= 0) {
            return stored;
        }
        int page = Math.max(1, number(body, "pageNumber", 1));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(stored.size(), page * size); i++) {
            slice.add(stored.get(i));
        }
        return new AccountServer.Page(slice, (stored.size() + size - 1) / size);
    }
}
