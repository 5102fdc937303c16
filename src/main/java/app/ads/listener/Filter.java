/*
 * Declares a callback that decides whether a value at a given position is kept.
 */
package app.ads.listener;

public interface Filter<T> {

    boolean accept(T value, int position);
}
