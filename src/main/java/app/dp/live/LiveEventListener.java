/*
 * Empty marker type passed to LiveWidgetApi.setLiveEventListener.
 */
package app.dp.live;

public interface LiveEventListener {
}
