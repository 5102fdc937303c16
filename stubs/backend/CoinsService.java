package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The coins server's part of {@link LocalBackend} (paths of {@code app.coins.api.CoinsApi}): per-device coin
 * balance and per-feature counters, the feature limits, coin awards, the daily reward and step rewards, the
 * video counter, coin withdrawals with their history.
 *
 * Rules it keeps: a device (its "lsn" within its "appid") starts with 0 coins; counters and the day's earnings
 * start again each day; the login day count grows on consecutive days; an award adds its coins unless the
 * feature's daily limit is reached; a withdrawal needs enough coins and takes them off.
 */
final class CoinsService {

    /** Coins a yuan is worth in the withdraw tiers. */
    static final int COINS_PER_YUAN = 10000;
    static final int DAILY_REWARD = 100;
    static final int[] STEP_REWARDS = {20, 50, 100};

    /** Each feature's limits, sent as a JSON string per feature (keys of activity.reward.config.*Config). */
    static final Map<String, Map<String, Object>> FEATURES = new LinkedHashMap<>();

    static {
        feature("video", "video_times", 10, "video_limit", 20, "video_duration", 30);
        feature("news", "news_times", 10, "news_limit", 20, "news_duration", 30);
        feature("openPack", "openPack_min", 10, "openPack_max", 50, "openPack_limit", 20);
        feature("luckyStar", "luckyStar_min", 10, "luckyStar_max", 50, "luckyStar_limit", 10);
        feature("extraBag", "extraBag_min", 10, "extraBag_max", 50, "extraBag_limit", 10);
        feature("ggl", "ggl_min", 10, "ggl_max", 100, "ggl_limit", 10);
        feature("goldenEgg", "goldenEgg_min", 10, "goldenEgg_max", 100, "goldenEgg_limit", 10);
        feature("wallpaper", "wallpaper_num", 50, "wallpaper_limit", 5);
        feature("answer", "answer_min", 10, "answer_max", 50, "answer_limit", 20, "answer_extra_min", 10, "answer_extra_max", 30);
        feature("chat", "chat_min", 10, "chat_max", 50, "chat_limit", 20);
        feature("turntableExtra", "turntableExtra_min", 10, "turntableExtra_max", 50, "turntableExtra_limit", 10);
        feature("turntable", "turntable_min", 10, "turntable_max", 100, "turntable_limit", 10);
        feature("bonus", "bonus_min", 10, "bonus_max", 50, "bonus_limit", 10, "bonus_times", 60);
        feature("bubble", "bubble_min", 10, "bubble_max", 50, "bubble_limit", 20, "bubble_times", 60);
        feature("evtaTra", "evtaTra_num", 3, "evtaTra_limit", 10);
        feature("loginDaily", "loginDaily_times", 1, "loginDaily_extra", 50, "loginDaily_limit", 1, "loginDaily_days", 7);
    }

    /** Withdraw tiers: {times, money, coins}. */
    static final String[][] TIERS = {{"1", "0.3"}, {"0", "1"}, {"0", "5"}, {"0", "10"}};

    static final class Device {
        int amount;
        int amountDay;
        int daily;
        int videoDaily;
        boolean dailyReward;
        String day = "";
        String loginDate = "";
        int loginDay;
        String signDate = "";
        boolean signDoubled;
        boolean fresh = true;
        final boolean[] steps = new boolean[STEP_REWARDS.length];
        final Map<String, Integer> counters = new HashMap<>();
        final List<JsonObject> history = new ArrayList<>();
        String nonce = "";

        /** Starts a new day's counters. */
        void roll() {
            String today = LocalDate.now().toString();
            if (!today.equals(day)) {
                day = today;
                amountDay = 0;
                daily = 0;
                videoDaily = 0;
                dailyReward = false;
                counters.clear();
                java.util.Arrays.fill(steps, false);
            }
        }
    }

    private static final Map<String, Device> DEVICES = new HashMap<>();

    private CoinsService() {
    }

    static synchronized void reset() {
        DEVICES.clear();
    }

    private static void feature(String name, Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        FEATURES.put(name, m);
    }

    static void register() {
        LocalBackend.route("/coins/Query/v4", CoinsService::query);
        LocalBackend.route("/coins/Appcfg/v4", CoinsService::appConfig);
        LocalBackend.route("/coins/Coinscfg/v4", CoinsService::coinsConfig);
        LocalBackend.route("/coins/Withdraw/v4", CoinsService::award);
        LocalBackend.route("/coins/Deduct/v4", CoinsService::deduct);
        LocalBackend.route("/coins/History/v4", CoinsService::history);
        LocalBackend.route("/coins/getCon/v4", CoinsService::nonce);
        LocalBackend.route("/coins/getVideoW/v4", CoinsService::video);
        LocalBackend.route("/coins/dailyReward/v4", CoinsService::dailyReward);
        LocalBackend.route("/coins/welfare/v4", CoinsService::welfare);
    }

    /** The device a request comes from, or null when it names none. */
    static Device device(LocalBackend.Request r) {
        String id = r.string("lsn");
        if (id.isEmpty()) id = r.string("androidid");
        if (id.isEmpty()) return null;
        Device d = DEVICES.computeIfAbsent(r.string("appid") + "/" + id, k -> new Device());
        d.roll();
        return d;
    }

    private static synchronized Object query(LocalBackend.Request r) {
        Device d = device(r);
        if (d == null) return LocalBackend.error(400, "no device id");
        String today = LocalDate.now().toString();
        if (!today.equals(d.loginDate)) {
            boolean consecutive = !d.loginDate.isEmpty() && LocalDate.parse(d.loginDate).plusDays(1).toString().equals(today);
            d.loginDay = consecutive ? d.loginDay + 1 : 1;
            d.loginDate = today;
        }
        JsonObject rewards = new JsonObject();
        rewards.addProperty("loginDate", d.loginDate);
        rewards.addProperty("loginDay", d.loginDay);
        rewards.addProperty("amount", String.valueOf(d.amount));
        rewards.addProperty("isNew", d.fresh ? "1" : "0");
        rewards.addProperty("amountDay", String.valueOf(d.amountDay));
        for (String feature : FEATURES.keySet()) {
            rewards.addProperty(feature, d.counters.getOrDefault(feature, 0));
        }
        rewards.addProperty("daily", d.daily);
        rewards.addProperty("watch", d.counters.getOrDefault("watch", 0));
        rewards.addProperty("videoDaily", String.valueOf(d.videoDaily));
        rewards.addProperty("dailyReward", d.dailyReward ? "1" : "0");
        for (int i = 0; i < STEP_REWARDS.length; i++) {
            rewards.addProperty("step" + (i + 1), d.steps[i] ? 1 : 0);
        }
        d.fresh = false;
        return LocalBackend.ok(rewards);
    }

    private static Object appConfig(LocalBackend.Request r) {
        JsonObject config = new JsonObject();
        FEATURES.forEach((name, limits) -> config.addProperty(name, LocalBackend.GSON.toJson(limits)));
        config.addProperty("appid", r.string("appid"));
        return LocalBackend.ok(config);
    }

    private static Object coinsConfig(LocalBackend.Request r) {
        JsonArray tiers = new JsonArray();
        for (String[] t : TIERS) {
            JsonObject o = new JsonObject();
            o.addProperty("times", t[0]);
            o.addProperty("money", t[1]);
            o.addProperty("coins", String.valueOf(Math.round(Double.parseDouble(t[1]) * COINS_PER_YUAN)));
            tiers.add(o);
        }
        return LocalBackend.ok(tiers);
    }

    /** A coin award of a feature ("type"): adds "coins" (doubled when "isDouble" is "1") within the daily limit. */
    private static synchronized Object award(LocalBackend.Request r) {
        Device d = device(r);
        if (d == null) return LocalBackend.error(400, "no device id");
        String type = r.string("type");
        int coins = (int) r.number("coins", 0);
        if (coins < 0) return LocalBackend.error(400, "negative coins");
        boolean isDouble = r.string("isDouble").equals("1") || r.string("isDouble").equalsIgnoreCase("true");
        if (isDouble) coins *= 2;
        int count = d.counters.getOrDefault(type, 0);
        Map<String, Object> limits = FEATURES.get(type);
        Object limit = limits == null ? null : limits.get(type + "_limit");
        boolean signIn = type.equals("evtaTra");
        boolean signedToday = d.signDate.equals(d.day);
        JsonObject o;
        if (limit instanceof Integer && count >= (Integer) limit) {
            o = LocalBackend.error(403, "daily limit reached");
        } else if (signIn && (isDouble ? !signedToday || d.signDoubled : signedToday)) {
            o = LocalBackend.error(403, "already signed in today");
        } else {
            if (signIn && isDouble) {
                d.signDoubled = true;
            } else if (signIn) {
                d.signDate = d.day;
                d.signDoubled = false;
            }
            d.amount += coins;
            d.amountDay += coins;
            d.counters.put(type, ++count);
            o = LocalBackend.ok(null);
        }
        o.remove("data");
        o.addProperty("amount", d.amount);
        o.addProperty("amountDay", String.valueOf(d.amountDay));
        o.addProperty("num", count);
        return o;
    }

    /** A coin withdrawal of "coins" to the WeChat account "openid"; 0 coins only reads the balance. */
    private static synchronized Object deduct(LocalBackend.Request r) {
        Device d = device(r);
        if (d == null) return LocalBackend.error(400, "no device id");
        int coins = (int) r.number("coins", 0);
        JsonObject o;
        if (coins < 0) {
            o = LocalBackend.error(400, "negative coins");
        } else if (coins > 0 && r.string("openid").isEmpty()) {
            o = LocalBackend.error(403, "bind WeChat first");
        } else if (coins > d.amount) {
            o = LocalBackend.error(403, "not enough coins");
        } else {
            if (coins > 0) {
                d.amount -= coins;
                d.daily++;
                JsonObject record = new JsonObject();
                record.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                record.addProperty("desc", "withdrawn to WeChat");
                record.addProperty("orderId", UUID.randomUUID().toString().replace("-", ""));
                record.addProperty("amount", String.valueOf(coins / (double) COINS_PER_YUAN));
                d.history.add(0, record);
            }
            o = LocalBackend.ok(null);
        }
        if (coins > 0) {
            // the withdraw page shows the answer's label and description: the outcome, or the reason of a refusal
            boolean done = o.get("code").getAsInt() == 200;
            o.addProperty("label", done ? "withdrawn" : o.get("message").getAsString());
            String description = done
                    ? coins / (double) COINS_PER_YUAN + " yuan to WeChat, " + d.amount + " coins left"
                    : coins + " coins asked, " + d.amount + " coins held";
            JsonObject withdraw = new JsonObject();
            withdraw.addProperty("description", description);
            o.add("withdraw", withdraw);
        }
        return balance(o, d);
    }

    private static synchronized Object history(LocalBackend.Request r) {
        Device d = device(r);
        return d == null ? LocalBackend.error(400, "no device id") : balance(LocalBackend.ok(null), d);
    }

    private static JsonObject balance(JsonObject o, Device d) {
        JsonArray history = new JsonArray();
        d.history.forEach(history::add);
        o.remove("data");
        o.add("withdrawHistory", history);
        o.addProperty("amount", d.amount);
        o.addProperty("daily", d.daily);
        o.addProperty("amountDay", String.valueOf(d.amountDay));
        return o;
    }

    private static synchronized Object nonce(LocalBackend.Request r) {
        Device d = device(r);
        if (d == null) return LocalBackend.error(400, "no device id");
        d.nonce = UUID.randomUUID().toString().replace("-", "");
        return LocalBackend.ok(d.nonce);
    }

    private static synchronized Object video(LocalBackend.Request r) {
        Device d = device(r);
        if (d == null) return LocalBackend.error(400, "no device id");
        Object limit = FEATURES.get("video").get("video_limit");
        JsonObject o = d.videoDaily >= (Integer) limit ? LocalBackend.error(403, "daily limit reached") : LocalBackend.ok(new JsonArray());
        if (o.get("code").getAsInt() == 200) d.videoDaily++;
        o.addProperty("videoDaily", String.valueOf(d.videoDaily));
        return o;
    }

    private static synchronized Object dailyReward(LocalBackend.Request r) {
        Device d = device(r);
        if (d == null) return LocalBackend.error(400, "no device id");
        JsonObject o;
        if (d.dailyReward) {
            o = LocalBackend.error(403, "already claimed today");
        } else {
            d.dailyReward = true;
            d.amount += DAILY_REWARD;
            d.amountDay += DAILY_REWARD;
            o = LocalBackend.ok(null);
        }
        return balance(o, d);
    }

    /** Step rewards: "step" (1..3) claims that stage once a day; without it, reads the stages. */
    private static synchronized Object welfare(LocalBackend.Request r) {
        Device d = device(r);
        if (d == null) return LocalBackend.error(400, "no device id");
        int step = (int) r.number("step", 0);
        JsonObject o = LocalBackend.ok(null);
        if (step >= 1 && step <= STEP_REWARDS.length) {
            if (d.steps[step - 1]) {
                o = LocalBackend.error(403, "already claimed today");
            } else {
                d.steps[step - 1] = true;
                d.amount += STEP_REWARDS[step - 1];
                d.amountDay += STEP_REWARDS[step - 1];
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", String.valueOf(d.amount));
        for (int i = 0; i < STEP_REWARDS.length; i++) {
            data.addProperty("step" + (i + 1), d.steps[i] ? 1 : 0);
        }
        o.add("data", data);
        return o;
    }
}
