/*
 * Groups four URL strings for the list, image, video and detail views.
 */
package feed.ads.model;

public class UrlSet {
    public String listUrl;
    public String imageUrl;
    public String videoUrl;
    public String detailUrl;
}
