package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The red-pack server's part of {@link LocalBackend} (paths of {@code app.redpack.network.RedPackApi}): guest
 * and WeChat login of a device, user info, WeChat binding, red tickets awarded for ads, the wallet with its
 * withdraw plans and history, withdrawals, and the group-chat sessions with their messages.
 *
 * Rules it keeps: a device gets one user; a new user starts with 0 red tickets; an award adds tickets; a
 * withdrawal needs a bound WeChat account and enough tickets ({@link #TICKETS_PER_YUAN} a yuan), keeps to each
 * plan's total and daily counts, and takes the tickets off. The group's other members, who post the red packets
 * on the real server, are not rebuilt: with the system property {@value #MEMBER_PACKETS} set to N seconds, a
 * member posts a red packet into a group whose newest message is N seconds old or more when the group is read.
 */
final class RedPackService {

    static final int TICKETS_PER_YUAN = 10000;
    /** Tickets an ad award gives when the request names no eCPM. */
    static final int DEFAULT_AWARD = 100;
    /** The value of "isNew" that the app's UserAccount.isNew() compares with: its hidden string 27. */
    static final String NEW_FLAG = LocalBackend.hidden(27);
    /** The seconds between the red packets the group's members post (none when unset). */
    static final String MEMBER_PACKETS = "backend.memberPackets";

    static final class Plan {
        final int type;
        final String amount;
        final String desc;
        final int totalNum;
        final int dayNum;

        Plan(int type, String amount, String desc, int totalNum, int dayNum) {
            this.type = type;
            this.amount = amount;
            this.desc = desc;
            this.totalNum = totalNum;
            this.dayNum = dayNum;
        }
    }

    /** Withdraw plans: a once-only one for new users, then daily ones. 0 means no limit. */
    static final Plan[] PLANS = {
            new Plan(1, "0.3", "new user", 1, 1),
            new Plan(2, "1", "daily", 0, 1),
            new Plan(3, "5", "daily", 0, 1),
            new Plan(4, "10", "daily", 0, 1),
            new Plan(5, "20", "daily", 0, 1),
    };

    static final class User {
        final String userId;
        final String apiToken;
        final String device;
        int redTicket;
        boolean fresh = true;
        String openId = "";
        String nickName = "";
        String head = "";
        final List<JsonObject> history = new ArrayList<>();
        final Map<Integer, Integer> planTotal = new HashMap<>();
        final Map<String, Integer> planDay = new HashMap<>();

        User(String userId, String device) {
            this.userId = userId;
            this.device = device;
            this.apiToken = UUID.randomUUID().toString().replace("-", "");
        }
    }

    private static final Map<String, User> BY_DEVICE = new HashMap<>();
    private static final Map<String, User> BY_ID = new HashMap<>();
    private static final Map<String, List<JsonObject>> MESSAGES = new HashMap<>();
    private static final AtomicInteger NEXT_USER = new AtomicInteger(100001);
    private static final AtomicInteger NEXT_MESSAGE = new AtomicInteger(1);

    private RedPackService() {
    }

    static synchronized void reset() {
        BY_DEVICE.clear();
        BY_ID.clear();
        MESSAGES.clear();
        NEXT_USER.set(100001);
        NEXT_MESSAGE.set(1);
    }

    static void register() {
        LocalBackend.route("/redPackUser/v5/guest_login", r -> login(r, false));
        LocalBackend.route("/redPackUser/v5/wx_login", r -> login(r, true));
        LocalBackend.route("/redPackUser/v5/get_user", RedPackService::getUser);
        LocalBackend.route("/redPackUser/v5/bind_wx", RedPackService::bindWx);
        LocalBackend.route("/redPackUser/v5/quick_award_common", RedPackService::award);
        LocalBackend.route("/redPackUser/v5/wallet", RedPackService::wallet);
        LocalBackend.route("/redPackUser/v5/withdraw", RedPackService::withdraw);
        LocalBackend.route("/redPackMsg/v1/get_session", RedPackService::sessions);
        LocalBackend.route("/redPackMsg/v1/send_msg", RedPackService::sendMessage);
    }

    /** The device a request comes from: its Android id, device id or serial, within its app. */
    static String device(LocalBackend.Request r) {
        String id = r.string("androidid");
        if (id.isEmpty()) id = r.string("id");
        if (id.isEmpty()) id = r.string("lsn");
        return id.isEmpty() ? "" : r.string("packageName") + "/" + id;
    }

    private static synchronized Object login(LocalBackend.Request r, boolean weChat) {
        String openId = r.string("openid");
        if (weChat && openId.isEmpty()) {
            return LocalBackend.error(400, "no WeChat account");
        }
        User user = null;
        if (weChat) {
            for (User u : BY_ID.values()) {
                if (u.openId.equals(openId)) user = u;
            }
        }
        String device = device(r);
        if (user == null && !device.isEmpty()) {
            user = BY_DEVICE.get(device);
        }
        if (user == null) {
            if (device.isEmpty()) {
                return LocalBackend.error(400, "no device id");
            }
            user = new User(String.valueOf(NEXT_USER.getAndIncrement()), device);
            BY_DEVICE.put(device, user);
            BY_ID.put(user.userId, user);
        } else {
            user.fresh = false;
        }
        if (weChat) {
            user.openId = openId;
            user.nickName = r.string("nickName");
            user.head = r.string("head");
        }
        JsonObject account = account(user);
        user.fresh = false;
        return LocalBackend.ok(account);
    }

    /** The user a request names by userid and apiToken, or null. */
    static User user(LocalBackend.Request r) {
        User u = BY_ID.get(r.string("userid"));
        return u != null && u.apiToken.equals(r.string("apiToken")) ? u : null;
    }

    private static synchronized Object getUser(LocalBackend.Request r) {
        User u = user(r);
        return u == null ? LocalBackend.error(401, "not logged in") : LocalBackend.ok(account(u));
    }

    private static synchronized Object bindWx(LocalBackend.Request r) {
        User u = user(r);
        if (u == null) return LocalBackend.error(401, "not logged in");
        String openId = r.string("openid");
        if (openId.isEmpty()) return LocalBackend.error(400, "no WeChat account");
        for (User other : BY_ID.values()) {
            if (other != u && other.openId.equals(openId)) return LocalBackend.error(409, "WeChat account bound to another user");
        }
        u.openId = openId;
        u.nickName = r.string("nickName");
        u.head = r.string("head");
        return LocalBackend.ok(account(u));
    }

    private static synchronized Object award(LocalBackend.Request r) {
        User u = user(r);
        if (u == null) return LocalBackend.error(401, "not logged in");
        double ecpm = r.number("ecpm", 0);
        int award = ecpm > 0 ? Math.max(1, (int) Math.round(ecpm)) : DEFAULT_AWARD;
        u.redTicket += award;
        JsonObject info = new JsonObject();
        info.addProperty("awardType", r.string("scene"));
        info.addProperty("award", String.valueOf(award));
        info.addProperty("redTicket", u.redTicket);
        info.addProperty("redDesc", yuan(u.redTicket));
        info.addProperty("exchange", yuan(u.redTicket));
        return LocalBackend.ok(info);
    }

    private static synchronized Object wallet(LocalBackend.Request r) {
        User u = user(r);
        return u == null ? LocalBackend.error(401, "not logged in") : LocalBackend.ok(wallet(u));
    }

    private static synchronized Object withdraw(LocalBackend.Request r) {
        User u = user(r);
        if (u == null) return LocalBackend.error(401, "not logged in");
        String amount = r.string("amount");
        Plan plan = null;
        for (Plan p : PLANS) {
            if (sameAmount(p.amount, amount) && (r.string("type").isEmpty() || r.string("type").equals(String.valueOf(p.type)))) {
                plan = p;
            }
        }
        String message;
        boolean done = false;
        String today = LocalDate.now().toString();
        if (plan == null) {
            message = "no such withdraw plan";
        } else if (u.openId.isEmpty()) {
            message = "bind WeChat first";
        } else if (plan.totalNum > 0 && u.planTotal.getOrDefault(plan.type, 0) >= plan.totalNum) {
            message = "this plan is used up";
        } else if (plan.dayNum > 0 && u.planDay.getOrDefault(plan.type + "/" + today, 0) >= plan.dayNum) {
            message = "this plan is used up today";
        } else if (u.redTicket < tickets(plan.amount)) {
            message = "not enough red tickets";
        } else {
            u.redTicket -= tickets(plan.amount);
            u.planTotal.merge(plan.type, 1, Integer::sum);
            u.planDay.merge(plan.type + "/" + today, 1, Integer::sum);
            JsonObject record = new JsonObject();
            record.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            record.addProperty("amount", plan.amount);
            record.addProperty("desc", "withdrawn to WeChat");
            u.history.add(0, record);
            message = "";
            done = true;
        }
        JsonObject info = wallet(u);
        info.addProperty("withdrawSucc", done);
        info.addProperty("withdrawMessage", message);
        return LocalBackend.ok(info);
    }

    private static synchronized Object sessions(LocalBackend.Request r) {
        int queueNum = (int) r.number("queueNum", 20);
        String wanted = r.string("session");
        JsonArray list = new JsonArray();
        for (String id : wanted.isEmpty() ? new ArrayList<>(List.of("1")) : List.of(wanted.split(","))) {
            postMemberPacket(id);
            List<JsonObject> messages = MESSAGES.getOrDefault(id, new ArrayList<>());
            JsonArray queue = new JsonArray();
            for (JsonObject m : messages.subList(Math.max(0, messages.size() - queueNum), messages.size())) {
                queue.add(m);
            }
            JsonObject session = new JsonObject();
            session.addProperty("sessionId", id);
            session.addProperty("sessionName", "group " + id);
            session.addProperty("sessionIcon", "");
            session.addProperty("minMsgTime", 2);
            session.addProperty("maxMsgTime", 3);
            session.add("queue", queue);
            list.add(session);
        }
        return LocalBackend.ok(list);
    }

    private static synchronized Object sendMessage(LocalBackend.Request r) {
        User u = user(r);
        String sessionId = r.string("sessionId").isEmpty() ? "1" : r.string("sessionId");
        return LocalBackend.ok(post(sessionId, u == null ? "" : u.head, u == null ? "" : u.nickName,
                r.string("message"), r.string("type")));
    }

    /** A group member's red packet (type 1), when the group's newest message is {@value #MEMBER_PACKETS} old. */
    private static void postMemberPacket(String sessionId) {
        long every = Long.getLong(MEMBER_PACKETS, 0L) * 1000L;
        if (every <= 0) return;
        List<JsonObject> messages = MESSAGES.getOrDefault(sessionId, List.of());
        long newest = messages.isEmpty() ? 0L : messages.get(messages.size() - 1).get("msgTime").getAsLong();
        if (System.currentTimeMillis() - newest >= every) {
            int member = messages.size() % 20 + 1;
            post(sessionId, "", "member " + member, "red packet", "1");
        }
    }

    private static JsonObject post(String sessionId, String head, String name, String message, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("mid", NEXT_MESSAGE.getAndIncrement());
        m.addProperty("head", head);
        m.addProperty("message", message);
        m.addProperty("name", name);
        m.addProperty("type", type);
        m.addProperty("sessionId", sessionId);
        m.addProperty("isRead", 0);
        m.addProperty("msgTime", System.currentTimeMillis());
        m.addProperty("notifyState", 0);
        m.addProperty("minMsgTime", 2);
        m.addProperty("maxMsgTime", 3);
        MESSAGES.computeIfAbsent(sessionId, k -> new ArrayList<>()).add(m);
        return m;
    }

    private static JsonObject account(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("redTicket", u.redTicket);
        o.addProperty("apiToken", u.apiToken);
        o.addProperty("isNew", u.fresh ? NEW_FLAG : "0");
        o.addProperty("userid", u.userId);
        o.addProperty("openid", u.openId);
        o.addProperty("nickName", u.nickName);
        o.addProperty("head", u.head);
        o.addProperty("userType", u.openId.isEmpty() ? "0" : "1");
        return o;
    }

    private static JsonObject wallet(User u) {
        String today = LocalDate.now().toString();
        JsonArray plans = new JsonArray();
        for (Plan p : PLANS) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", p.amount);
            o.addProperty("desc", p.desc);
            o.addProperty("isComplete", (p.totalNum > 0 && u.planTotal.getOrDefault(p.type, 0) >= p.totalNum)
                    || (p.dayNum > 0 && u.planDay.getOrDefault(p.type + "/" + today, 0) >= p.dayNum));
            o.addProperty("type", p.type);
            o.addProperty("total_num", p.totalNum);
            o.addProperty("day_num", p.dayNum);
            plans.add(o);
        }
        JsonArray history = new JsonArray();
        u.history.forEach(history::add);
        JsonObject o = new JsonObject();
        o.addProperty("redTicket", u.redTicket);
        o.addProperty("redDesc", yuan(u.redTicket));
        o.add("amountList", plans);
        o.add("withdrawHistory", history);
        o.addProperty("exchange", u.redTicket / (double) TICKETS_PER_YUAN);
        return o;
    }

    static int tickets(String yuan) {
        return (int) Math.round(Double.parseDouble(yuan) * TICKETS_PER_YUAN);
    }

    static String yuan(int tickets) {
        return String.format(Locale.ROOT, "%.2f", tickets / (double) TICKETS_PER_YUAN);
    }

    private static boolean sameAmount(String a, String b) {
        try {
            return Math.abs(Double.parseDouble(a) - Double.parseDouble(b)) < 1e-9;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
