/*
 * Bundles one of each config object in this model with a long timestamp; every field starts null
 * or zero.
 */
package feed.ads.model;

public class AdResponse {
    public AdConfig   adConfig;
    public LayoutStyle layout;
    public ViewConfig viewConfig;
    public Metrics    metrics;
    public Flag       flag;
    public FeedConfig feedConfig;
    public long timestamp;

}
