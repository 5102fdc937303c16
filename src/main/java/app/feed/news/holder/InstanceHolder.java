/*
 * Holds one shared static instance, declared volatile so writes are visible across threads.
 */
package app.feed.news.holder;

public class InstanceHolder {
    public static volatile InstanceHolder instance;
}
