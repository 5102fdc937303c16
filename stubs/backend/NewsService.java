package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The news server's part of {@link LocalBackend} (paths of {@code app.di.provider.NewsApi}): the channel list
 * ({@code msgApi/v4?vgtype=getTab}), a channel's articles ({@code msgApi/v4?vgtype=getMsg}, channel code in
 * "ctype"), the feed of all channels ({@code qihooApi/v4}) and each article's page ({@value #ARTICLE_PATH}).
 *
 * Rules it keeps: the channels and their articles are plain data, newest first; the app's request carries no
 * page number, so each device (its "pid") reads a channel page by page: every request hands out the next
 * {@value #PAGE_SIZE} articles, and an empty list once the channel has no more. The feed of all channels merges
 * every channel's articles, newest first, and is read page by page the same way.
 */
final class NewsService {

    static final String PATH = "/msgApi/v4";
    static final String FEED_PATH = "/qihooApi/v4";
    static final String ARTICLE_PATH = "/news/article";
    static final int PAGE_SIZE = 10;

    /** A channel that the app lists: the app compares its "status" with a hidden string (key 184). */
    static final int ENABLED_KEY = 184;

    static final class Article {
        final String id;
        final String title;
        final String source;
        final String text;
        final long time;

        Article(String id, String title, String source, String text, long time) {
            this.id = id;
            this.title = title;
            this.source = source;
            this.text = text;
            this.time = time;
        }
    }

    /** Channel code to its name. */
    private static final Map<String, String> CHANNELS = new LinkedHashMap<>();
    private static final Map<String, List<Article>> ARTICLES = new HashMap<>();
    /** "pid|channel" to the number of articles that device has read from that channel. */
    private static final Map<String, Integer> READ = new HashMap<>();

    private static final String[][] DEFAULT_CHANNELS = {{"rec", "推荐"}, {"health", "健康"}, {"sport", "运动"}};
    private static final String[] SOURCES = {"健步日报", "运动周刊", "生活观察"};
    private static final int DEFAULT_ARTICLES = 25;

    static {
        putDefaults();
    }

    private NewsService() {
    }

    static void register() {
        LocalBackend.route(PATH, NewsService::msgApi);
        LocalBackend.route(FEED_PATH, NewsService::feed);
        LocalBackend.route(ARTICLE_PATH, NewsService::article);
    }

    static synchronized void reset() {
        CHANNELS.clear();
        ARTICLES.clear();
        READ.clear();
        putDefaults();
    }

    private static void putDefaults() {
        long now = System.currentTimeMillis() / 1000;
        for (String[] c : DEFAULT_CHANNELS) {
            CHANNELS.put(c[0], c[1]);
            List<Article> list = new ArrayList<>();
            for (int i = 1; i <= DEFAULT_ARTICLES; i++) {
                list.add(new Article(c[0] + "-" + i, c[1] + "资讯第" + i + "条", SOURCES[i % SOURCES.length],
                        c[1] + "频道的第" + i + "篇文章。", now - i * 600L));
            }
            ARTICLES.put(c[0], list);
        }
    }

    /** The articles of {@code channel}, newest first (a copy). */
    static synchronized List<Article> articles(String channel) {
        return new ArrayList<>(ARTICLES.getOrDefault(channel, new ArrayList<>()));
    }

    static synchronized List<String> channels() {
        return new ArrayList<>(CHANNELS.keySet());
    }

    private static synchronized Object msgApi(LocalBackend.Request r) {
        String type = r.string("vgtype");
        if (type.equals("getTab")) {
            JsonArray tabs = new JsonArray();
            CHANNELS.forEach((code, name) -> {
                JsonObject tab = new JsonObject();
                tab.addProperty("name", name);
                tab.addProperty("c", code);
                tab.addProperty("status", LocalBackend.hidden(ENABLED_KEY));
                tabs.add(tab);
            });
            return answer(tabs);
        }
        if (type.equals("getMsg")) {
            String channel = r.string("ctype");
            List<Article> all = ARTICLES.get(channel);
            if (all == null) {
                return answer(null, 1);
            }
            String key = r.string("pid") + "|" + channel;
            int from = Math.min(READ.getOrDefault(key, 0), all.size());
            int to = Math.min(from + PAGE_SIZE, all.size());
            READ.put(key, to);
            JsonArray list = new JsonArray();
            for (Article a : all.subList(from, to)) {
                list.add(item(channel, a));
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            return answer(page);
        }
        return answer(null, 1);
    }

    /** The next page of all channels' articles, newest first, for the device in "pid". */
    private static synchronized Object feed(LocalBackend.Request r) {
        List<Map.Entry<String, Article>> merged = new ArrayList<>();
        ARTICLES.forEach((channel, list) -> list.forEach(a -> merged.add(Map.entry(channel, a))));
        merged.sort((x, y) -> {
            int byTime = Long.compare(y.getValue().time, x.getValue().time);
            return byTime != 0 ? byTime : x.getValue().id.compareTo(y.getValue().id);
        });
        String key = r.string("pid") + "|";
        int from = Math.min(READ.getOrDefault(key, 0), merged.size());
        int to = Math.min(from + PAGE_SIZE, merged.size());
        READ.put(key, to);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Article> e : merged.subList(from, to)) {
            list.add(item(e.getKey(), e.getValue()));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return answer(page);
    }

    /** An article as the app's {@code FeedItem} reads it. */
    private static JsonObject item(String channel, Article a) {
        JsonObject o = new JsonObject();
        o.addProperty("t", a.title);
        o.addProperty("f", a.source);
        o.addProperty("c", a.text);
        o.addProperty("p", String.valueOf(a.time));
        o.addProperty("u", LocalBackend.url() + ARTICLE_PATH.substring(1) + "?ch=" + channel + "&id=" + a.id);
        o.addProperty("display", "");
        o.addProperty("cmt_num", "0");
        return o;
    }

    private static synchronized Object article(LocalBackend.Request r) {
        for (Article a : ARTICLES.getOrDefault(r.string("ch"), new ArrayList<>())) {
            if (a.id.equals(r.string("id"))) {
                return "<html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head><body><article><h1>"
                        + a.title + "</h1><p>" + a.source + "</p><p>" + a.text + "</p></article></body></html>";
            }
        }
        return LocalBackend.error(404, "no such article");
    }

    private static JsonObject answer(Object data) {
        return answer(data, 0);
    }

    private static JsonObject answer(Object data, int errno) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.add("data", data == null ? null : LocalBackend.GSON.toJsonTree(data));
        return o;
    }
}
