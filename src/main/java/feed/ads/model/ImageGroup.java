/*
 * A titled group of images with a float ratio; FeedItem truncates that ratio to an int for display
 * height.
 */
package feed.ads.model;

import java.util.List;

public class ImageGroup {
    public String title;
    public float ratio;
    public List<ImageItem> images;
}
