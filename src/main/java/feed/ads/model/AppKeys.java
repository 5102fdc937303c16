/*
 * Three app credential strings; FeedItem carries one instance in appKeys.
 */
package feed.ads.model;

public class AppKeys {
    public String appKey;
    public String appSecret;
    public String appChannel;
}
