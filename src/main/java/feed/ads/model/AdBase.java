/*
 * Empty class with no fields or methods; FeedItem keeps a list of its instances.
 */
package feed.ads.model;

public class AdBase {
}
