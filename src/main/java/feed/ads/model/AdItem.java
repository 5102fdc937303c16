/*
 * One media entry with a URL, a title, a width and height, and tags; FeedItem lists these in
 * extraValues.
 */
package feed.ads.model;

import java.util.List;

public class AdItem {
    public String url;

    public String title;

    public int width;

    public int height;

    public List<String> tags;
}
