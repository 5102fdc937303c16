/*
 * One image entry made of a label and a URL, as listed in ImageGroup.
 */
package feed.ads.model;

public class ImageItem {
    public String label;
    public String url;
}
