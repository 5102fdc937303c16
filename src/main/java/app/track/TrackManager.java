/*
 * Decides which analytics events this tracker forwards, using a rule configuration kept in
 * preferences and refreshed from a server, and also keeps running totals of time spent in the app.
 * init must run first: it records the first launch date and time, creates the item queues, applies
 * the cached rules and starts a config fetch. parseCfg fills the queues, and removeExpired then
 * drops items whose rule can no longer fire. trackEvent checks each event against its rule type, a
 * probability and per-event counters in PrefsStore, then forwards it either through report to the
 * listener or through a worker thread.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import app.di.provider.ApkInstaller;
import app.sdk.core.base.net.HttpRequest;
import app.sdk.core.base.net.HttpResponse;
import app.sdk.core.base.prefs.PrefsStore;
import app.sdk.core.data.channel.App;
import app.util.text.TextLogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackManager {

    private static final String TAG = "track-manager";

    /**
     * Indexed by trackType in fetchCfg, so a fetch works only for trackType 0, 1 or 2. Each URL
     * ends with "value=", and the encoded request JSON is appended to it.
     */
    public String[] cfgUrls = {
            "https://cfg.adsdk.example/v3/reyunCfg?value=",
            "https://cfg.adsdk.example/v1/headlineCfg?value=",
            "https://cfg.adsdk.example/v1/gdtCfg?value="
    };

    /**
     * 0 selects the "reyun_" preference keys and other values select keys built from the number.
     * Any negative value skips config loading in init. -1 also enables the launch decision in
     * onConfigReceived.
     */
    public int trackType = 0;
    /**
     * Ensures CfgParseThread is started at most once per instance, however many times parseCfg
     * finds queue 1 non-empty.
     */
    public boolean started = false;
    public TrackListener listener;

    /**
     * All online times are whole seconds. The session total starts at zero on each init; the other
     * three are reloaded from and saved back to preferences.
     */
    public long sessionOnlineTime = 0L;
    public long totalOnlineTime = 0L;
    public long dayOnlineTime = 0L;
    public long hours24OnlineTime = 0L;
    /**
     * Elapsed-realtime mark that accumulateOnlineTime measures from and then moves forward; it
     * stays 0 until init sets it, so accumulation does nothing before init.
     */
    public long sessionStartTime = 0L;
    public boolean ready = true;
    public boolean initialized = false;

    /**
     * Keyed by item type 1 to 7, all created in init. parseCfg and removeExpired lock on this map
     * while they change the lists.
     */
    public final HashMap<Integer, Vector<TrackItem>> queues = new HashMap<>();
    /**
     * Total items across all queues, counted in parseCfg before removeExpired runs, so it can
     * include items removed right after.
     */
    public int queueCount = 0;

    /**
     * Empty marker type; trackEvent passes a fresh anonymous instance of it to EventSendThread.
     */
    public interface TrackTag {}

    /**
     * onEvent gets every reported event with this tracker's type. onChannelReady fires at the end
     * of every parseCfg call, even when the JSON was empty.
     */
    public interface TrackListener {
        void onEvent(String event, int type, Map<String, String> props);
        void onChannelReady(int trackType);
    }

    public TrackManager(int type) {
        trackType = type;
    }

    public void init() {
        // The launch date and launch time are written only when missing, so they keep the first
        // launch and drive isLaunchDay and isWithin24Hours.
        if (PrefsStore.getString("launch_date", "").equals("")) {
            PrefsStore.putString("launch_date", todayDate());
        }
        if (PrefsStore.getLong("reyun_launch_time", 0L) == 0L) {
            PrefsStore.putLong("reyun_launch_time", System.currentTimeMillis());
        }
        sessionOnlineTime = 0L;
        totalOnlineTime = PrefsStore.getLong("reyun_totalOnlineTime", 0L);
        dayOnlineTime = PrefsStore.getLong("reyun_dayTotalOnlineTime", 0L);
        hours24OnlineTime = PrefsStore.getLong("reyun_d24HoursTotalOnlineTime", 0L);
        // The 24-hour total is cleared once the first day has passed, so it never carries time
        // from outside that window.
        if (!isWithin24Hours()) {
            hours24OnlineTime = 0L;
            PrefsStore.putLong("reyun_d24HoursTotalOnlineTime", 0L);
        }
        sessionStartTime = Utils.getElapsedRealtime();
        initialized = true;
        // Queues 1 to 7 must exist before parseCfg, which skips an item whose type has no queue.
        for (int i = 1; i <= 7; i++) {
            queues.put(i, new Vector<>());
        }
        if (trackType >= 0) {
            String cacheKeyNew = TextLogHelper.newBuilderOf("track_cfg_dn_").append(trackType).toString();
            // Type 0 keeps its cached rules under "reyun_dn_cfg", and other types use
            // "track_cfg_dn_" plus the type. fetchCfg writes to the same keys.
            String cachedJson = PrefsStore.getString(trackType == 0 ? "reyun_dn_cfg" : cacheKeyNew, "");
            if (!TextUtils.isEmpty(cachedJson)) {
                parseCfg(cachedJson);
            }
            int probFlag = PrefsStore.getInt("wb_channel_got", 0);
            // A direct fetch runs when the channel flag is already 1 or the build is a
            // sub-package; otherwise CfgLoadThread is started instead.
            if (probFlag == 1 || Utils.isSubPack()) {
                fetchCfg();
            } else {
                new CfgLoadThread(this).start();
            }
            // Registers a channel result listener only when no usable buy id is known yet
            // ("notMatch" counts as unusable) and the channel flag is already 1.
            if ((TextUtils.isEmpty(Utils.getNormalBuyID()) || TextUtils.equals(Utils.getNormalBuyID(), "notMatch"))
                    && PrefsStore.getInt("wb_channel_got", 0) == 1) {
                App.getInstance().addAlwaysChResultListener(new ChannelResultListener(this));
            }
        }
        // The flag is set by report("launch"), so after any earlier launch report this tracker
        // reports launch again on every init.
        int launched = PrefsStore.getInt(TextLogHelper.newBuilderOf("track_active_flag_").append(trackType).toString(), 0);
        if (launched == 1) {
            reportLaunch();
        }
    }

    /**
     * Applies the received rules. For trackType -1 it then either reports launch at once, when no
     * queue holds an item, or stores a flag in preferences instead.
     */
    public void onConfigReceived(String extraParam) {
        parseCfg(extraParam);
        if (trackType == -1) {
            boolean allEmpty = true;
            Iterator<Vector<TrackItem>> it = queues.values().iterator();
            while (true) {
                if (!it.hasNext()) break;
                if (it.next().size() > 0) {
                    allEmpty = false;
                    break;
                }
            }
            if (allEmpty && queueCount == 0) {
                reportLaunch();
            } else {
                PrefsStore.putInt("sdk_track_person_flag", 1);
            }
        }
    }

    /**
     * Passes an event by rule type. 4 passes on probability alone. 3 passes on probability but
     * only on the launch day. 6 does the same within 24 hours of first launch. 1 (first occurrence
     * on launch day), 2 (first occurrence ever) and 5 (first occurrence within 24 hours) bump the
     * per-event counter whether or not the draw succeeds, so each gets one draw. Any other rule
     * type never passes. A probability of 0 or less, or 100 or more, always passes; for 30,
     * Math.random()*100 passes when it is at most 30, so about 30% of the time.
     */
    public void trackEvent(String eventName, int ruleType, int probability, Map<String, String> props) {
        TextLogHelper.logInfoConcat("checkLoop     event =  ", eventName, TAG);
        // The counter key is this prefix plus the event name. For type 0 an event "x" uses
        // "reyun_x".
        String cacheKeyNew = trackType != 0
                ? TextLogHelper.appendIntAndStringResult(TextLogHelper.newBuilderOf("track_type_"), trackType, "_")
                : "reyun_";
        String cacheKey = TextLogHelper.concatTwo(cacheKeyNew, eventName);
        int alreadyCount = PrefsStore.getInt(cacheKey, 0);
        boolean passed = false;

        if (ruleType == 4) {
            if (probability <= 0 || probability >= 100 || Math.random() * 100.0 <= probability) {
                passed = true;
            }
        } else if (ruleType != 3 || !isLaunchDay()) {
            if (ruleType == 1 && alreadyCount == 0 && isLaunchDay()) {
                passed = probability <= 0 || probability >= 100 || Math.random() * 100.0 <= probability;
                PrefsStore.putInt(cacheKey, alreadyCount + 1);
            } else if (ruleType == 2 && alreadyCount == 0) {
                passed = probability <= 0 || probability >= 100 || Math.random() * 100.0 <= probability;
                PrefsStore.putInt(cacheKey, alreadyCount + 1);
            } else if (ruleType == 5 && isWithin24Hours() && alreadyCount == 0) {
                passed = probability <= 0 || probability >= 100 || Math.random() * 100.0 <= probability;
                PrefsStore.putInt(cacheKey, alreadyCount + 1);
            } else if (ruleType == 6 && isWithin24Hours() && (probability <= 0 || probability >= 100 || Math.random() * 100.0 <= probability)) {
                passed = true;
            }
        } else {
            if (probability <= 0 || probability >= 100 || Math.random() * 100.0 <= probability) {
                passed = true;
            }
        }

        if (passed) {
            // Only type 0 adds ad statistics, and it writes them into the caller's map, so that
            // map must allow put. Types are tested in order: "plaque_video" maps to index 2, and
            // "minivideo" never maps to index 1.
            if (trackType == 0 && props != null && props.containsKey("ad_type")) {
                String adTypeStr = props.get("ad_type").toLowerCase();
                int adTypeIndex;
                String adCountKey;
                String adEcpmKey;
                // Map the ad type to its stored index and the pair of report parameters it fills
                if (adTypeStr.contains("plaque")) {
                    adTypeIndex = 2;
                    adCountKey = "param3";
                    adEcpmKey = "param4";
                } else if (adTypeStr.contains("splash")) {
                    adTypeIndex = 3;
                    adCountKey = "param5";
                    adEcpmKey = "param6";
                } else if (adTypeStr.contains("video") && !adTypeStr.contains("minivideo")) {
                    adTypeIndex = 1;
                    adCountKey = "param1";
                    adEcpmKey = "param2";
                } else if (adTypeStr.contains("msg") || adTypeStr.contains("yuans")) {
                    adTypeIndex = 5;
                    adCountKey = "param7";
                    adEcpmKey = "param8";
                } else {
                    adTypeIndex = 0;
                    adCountKey = "";
                    adEcpmKey = adCountKey;
                }

                if (!TextUtils.isEmpty(adCountKey) && !TextUtils.isEmpty(adEcpmKey)) {
                    String countKey = cacheKeyNew + "type_" + adTypeIndex + "_total_counts";
                    String ecpmKey = cacheKeyNew + "type_" + adTypeIndex + "_total_ecpm_counts";
                    int adCount = PrefsStore.getInt(countKey, 0);
                    int adEcpm = PrefsStore.getInt(ecpmKey, 0);
                    // The count parameter comes from the "wb_ad_type_" key. The ecpm parameter is
                    // the total ecpm divided by the total count, in integer division: 500 over 4
                    // gives "125", and a count of 0 gives "0".
                    props.put(adCountKey, TextLogHelper.newBuilderOf("")
                            .append(PrefsStore.getInt(cacheKeyNew + "wb_ad_type_" + adTypeIndex, 0)).toString());
                    props.put(adEcpmKey, adCount != 0
                            ? TextLogHelper.newBuilderOf("").append(adEcpm / adCount).toString()
                            : "0");
                }
            }
            // Rules 1, 2 and 5 hand only the event name to EventSendThread, so props are not
            // passed on; every other rule goes through report with props.
            if (ruleType == 2 || ruleType == 1 || ruleType == 5) {
                new EventSendThread(this, eventName, new TrackTag() {}).start();
            } else {
                report(eventName, props);
            }
        }
    }

    /**
     * Empty input changes nothing but still notifies the listener. Otherwise queues 1 to 6 are
     * cleared and refilled. If the JSON is malformed, the exception is logged and the queues stay
     * as far as they were filled.
     */
    public void parseCfg(String json) {
        if (!TextUtils.isEmpty(json)) {
            synchronized (queues) {
                try {
                    for (int i = 1; i <= 6; i++) {
                        Vector<TrackItem> list = queues.get(i);
                        if (list != null && list.size() != 0) {
                            list.clear();
                        }
                    }
                    JSONArray array = new JSONArray(json);
                    if (array.length() > 0) {
                        Log.i(TAG, "parseCfg     jsonArray = " + array.length());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = (JSONObject) array.get(i);
                            if (obj != null) {
                                TrackItem item = new TrackItem();
                                item.parse(obj);
                                // An item type with no matching queue is skipped.
                                Vector<TrackItem> target = queues.get(item.type);
                                if (target != null) {
                                    target.add(item);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This is the number of queued items across all queue slots.
            int itemCount = 0;
            synchronized (queues) {
                for (Vector<TrackItem> q : queues.values()) {
                    itemCount += q.size();
                }
            }
            queueCount = itemCount;
            removeExpired();
            // The parse thread starts only on the first parse that leaves items in queue 1,
            // because started is never reset.
            if (queues.size() > 0) {
                Vector<TrackItem> firstQueue = queues.get(1);
                if (firstQueue != null && firstQueue.size() > 0 && !started) {
                    started = true;
                    new CfgParseThread(this).start();
                }
            }
        }
        if (listener != null) {
            listener.onChannelReady(trackType);
        }
    }

    /**
     * Logs the event and, for "launch", sets the flag that makes init report launch again. Then it
     * forwards to the listener, if one is set.
     */
    public void report(String eventName, Map<String, String> props) {
        StringBuilder sb = TextLogHelper.newBuilderConcat3(" report  event = ", eventName, "  , map = ");
        String propsStr = props != null ? props.toString() : "null";
        Log.d(TAG, sb.append(propsStr).toString());
        if ("launch".equals(eventName)) {
            StringBuilder flagKey = TextLogHelper.newBuilderOf("track_active_flag_");
            flagKey.append(trackType);
            PrefsStore.putInt(flagKey.toString(), 1);
        }
        if (listener != null) {
            listener.onEvent(eventName, trackType, props);
        }
    }

    /**
     * Reads the same per-event counters that trackEvent increments. The prefix here is written out
     * in full for non-zero types, rather than built by TextLogHelper.
     */
    public void removeExpired() {
        synchronized (queues) {
            for (int i = 1; i <= 6; i++) {
                Vector<TrackItem> list = queues.get(i);
                if (list != null && list.size() != 0) {
                    Iterator<TrackItem> it = list.iterator();
                    while (it.hasNext()) {
                        TrackItem item = it.next();
                        String cacheKeyNew = trackType != 0 ? "track_type_" + trackType + "_" : "reyun_";
                        String cacheKey = cacheKeyNew + item.eventName;
                        int alreadyCount = PrefsStore.getInt(cacheKey, 0);
                        // Drop items that can no longer fire: already counted, or tied to a launch day that has passed
                        if ((item.rule == 1 && (alreadyCount > 0 || !isLaunchDay()))
                                || (item.rule == 2 && alreadyCount > 0)
                                || (item.rule == 3 && !isLaunchDay())
                                || item.scope == 2 && !isLaunchDay()) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares two eight-digit day strings, so the launch day ends at local midnight, not 24 hours
     * after launch.
     */
    public boolean isLaunchDay() {
        return PrefsStore.getString("launch_date", "").equals(todayDate());
    }

    public void reportLaunch() {
        report("launch", null);
    }

    /**
     * True for up to 86,400,000 ms after the first launch. At launch plus 86,400,001 ms it is
     * false. A missing launch time (0) or a launch time in the future also gives false.
     */
    public boolean isWithin24Hours() {
        long launchTime = PrefsStore.getLong("reyun_launch_time", 0L);
        long delta = System.currentTimeMillis() - launchTime;
        return delta > 0L && delta <= 86400000L;
    }

    /**
     * Formats the current time with the device's default time zone; the locale only affects
     * formatting symbols, not the zone.
     */
    public final String todayDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Adds whole seconds since the last mark, then moves the mark even when nothing was added.
     * 2,500 ms adds 2 seconds and drops the other 500 ms.
     */
    public void accumulateOnlineTime() {
        if (sessionStartTime > 0L) {
            long elapsed = Utils.getElapsedRealtime() - sessionStartTime;
            long seconds = elapsed / 1000L;
            if (seconds > 0L) {
                sessionOnlineTime += seconds;
                totalOnlineTime += seconds;
                PrefsStore.putLong("reyun_totalOnlineTime", totalOnlineTime);
                if (isLaunchDay()) {
                    dayOnlineTime += seconds;
                    PrefsStore.putLong("reyun_dayTotalOnlineTime", dayOnlineTime);
                }
                if (isWithin24Hours()) {
                    hours24OnlineTime += seconds;
                    PrefsStore.putLong("reyun_d24HoursTotalOnlineTime", hours24OnlineTime);
                }
            }
            sessionStartTime = Utils.getElapsedRealtime();
        }
    }

    /**
     * Runs on a new thread. Without a network it sleeps 30 s and calls fetchCfg again, which
     * starts another thread. With a network it makes up to three requests, 3 s apart, while the
     * response is not 200. Any 200 response ends the attempts, whether or not its body parses.
     */
    public void fetchCfg() {
        Thread worker = new Thread() {
            @Override
            public void run() {
                Log.i(TAG, TextLogHelper.newBuilderOf(" initCfg  run  ").append(Utils.get_net_state()).toString());
                if (Utils.get_net_state() != 0) {
                    String cfgUrl = "";
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("appid", Utils.get_appid());
                        jobj.put("pid", Utils.get_prjid());
                        jobj.put("cha", Utils.getSubChannel());
                        jobj.put("buy_id", Utils.getBuyID());
                        jobj.put("buy_act", Utils.getBuyAct());
                        Log.i(TAG, " jobj  toString  : " + jobj.toString());
                        // A JSONException leaves the URL empty, and then no request is made.
                        cfgUrl = cfgUrls[trackType] + ApkInstaller.encode(jobj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(cfgUrl)) {
                        for (int attempt = 3; attempt > 0; attempt--) {
                            UmengNative.event("sdk_track_cfg_req");
                            HttpRequest request = new HttpRequest();
                            HttpResponse response = request.get(cfgUrl);
                            if (response.statusCode == 200) {
                                UmengNative.event("sdk_track_cfg_resp");
                                try {
                                    Log.i(TAG, " body  = " + response.body);
                                    JSONObject obj = new JSONObject(response.body);
                                    if (obj.has("data")) {
                                        JSONArray data = obj.getJSONArray("data");
                                        if (data != null && data.length() > 0) {
                                            UmengNative.event("sdk_track_cfg_parse_succ");
                                            String cacheKey = "track_cfg_dn_" + trackType;
                                            if (trackType == 0) {
                                                cacheKey = "reyun_dn_cfg";
                                            }
                                            String oldCfg = PrefsStore.getString(cacheKey, "");
                                            String newCfg = data.toString();
                                            // Reparses only when the fetched rules differ from the
                                            // cache, because init has already parsed the cached
                                            // copy.
                                            if (!newCfg.equals(oldCfg)) {
                                                PrefsStore.putString(cacheKey, newCfg);
                                                parseCfg(newCfg);
                                            }
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                            UmengNative.event("sdk_track_cfg_resp_fail");
                            try {
                                Thread.sleep(3000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        Thread.sleep(30000L);
                        fetchCfg();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        worker.start();
    }
}
