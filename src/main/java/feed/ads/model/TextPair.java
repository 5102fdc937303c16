/*
 * Holds two strings; FeedItem keeps one as imageInfo.
 */
package feed.ads.model;

public class TextPair {
    public String first;  // 第一个字符串
    public String second; // 第二个字符串
}
