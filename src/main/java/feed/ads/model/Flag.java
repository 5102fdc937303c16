/*
 * Wraps one int value; AdResponse holds an instance in its flag field.
 */
package feed.ads.model;

public class Flag {
    public int value = 0; // 默认 0
}
