/*
 * Empty class with no fields or methods declared.
 */
package feed.ads.model;

public class FeedUtils {
}
