package feed.ads.model;

/**
 * One news channel: two strings, as TextPair holds them.
 */
public class NewsChannel {
    public final String first;
    public final String second;

    public NewsChannel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
