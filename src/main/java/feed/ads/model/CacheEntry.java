/*
 * One cached string value with its key, expiry time and version, all set together by the only
 * constructor; the fields stay public and can be reassigned later.
 */
package feed.ads.model;

public class CacheEntry {
    public String key;
    public long   expireAt;
    public String value;
    public int    version;

    public CacheEntry(String key, long expireAt, String value, int version) {
        this.key      = key;
        this.expireAt = expireAt;
        this.value    = value;
        this.version  = version;
    }
}
