/*
 * Declares an empty generic marker interface with no methods to implement.
 */
package app.ads.listener;

public interface BaseListener<T> {
}
