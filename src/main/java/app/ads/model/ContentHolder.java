/*
 * Wraps one mutable string, set at construction, in an object.
 */
package app.ads.model;

public class ContentHolder {

    public String content;

    public ContentHolder(String content) {
        this.content = content;
    }
}
