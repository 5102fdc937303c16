/*
 * Numeric values for scale, frame, start, end and pivot coordinates, duration, delay and repeat
 * settings, plus an Extras map of named values.
 */
package feed.ads.model;

import java.util.HashMap;
import java.util.Map;

public class Metrics {
    public Extras extras;
    public double scale;

    public int frame;

    public int startX;

    public int startY;
    public int endX;
    public int endY;
    public int pivotX;

    public int pivotY;

    public int duration;
    public int delay;
    public int interpolator;
    public int fillMode;
    public int repeatCount;

    public static class Extras {
        /**
         * Each Extras gets its own HashMap, so values is not null unless reassigned, although the
         * extras field itself starts null.
         */
        public Map<String, Object> values = new HashMap<>();
    }
}
