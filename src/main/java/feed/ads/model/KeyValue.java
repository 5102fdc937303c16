/*
 * Pairs an int id with a name string, both set by the only constructor.
 */
package feed.ads.model;

public class KeyValue {
    public KeyValue(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int    id;     // 键
    public String name;   // 值
}
