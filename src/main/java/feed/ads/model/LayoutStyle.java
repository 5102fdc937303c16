/*
 * Layout defaults plus a Styles bundle of seven spacing groups. defaultSpan and defaultLimit start
 * at 2, defaultWeight at 1 and defaultOffset at 0, while unsetWidth and unsetHeight start at -1.
 * Each nested group has the same start, middle and end int fields but is a separate class, so
 * values move between groups only by copying each field.
 */
package feed.ads.model;

public class LayoutStyle {
    public int defaultSpan = 2;
    public int defaultWeight = 1;
    public int defaultOffset = 0;
    public int defaultLimit = 2;
    public int unsetWidth = -1;
    public int unsetHeight = -1;
    public int gravity;
    public int orientation;
    public int spacing;
    public int columns;

    public static class Rect2 {
        public int start;
        public int middle;
        public int end;
    }

    public static class Margin {
        public int start;
        public int middle;
        public int end;
    }

    public static class Padding {
        public int start;
        public int middle;
        public int end;
    }

    public static class Border {
        public int start;
        public int middle;
        public int end;
    }

    public static class Radius {
        public int start;
        public int middle;
        public int end;
    }

    public static class Styles {
        public Rect2 rect;
        public Margin margin;
        public Padding padding;
        public Border border;
        public Radius radius;
        public Offset offset;
        public Bounds bounds;
    }

    public static class Offset {
        public int start;
        public int middle;
        public int end;
    }

    public static class Bounds {
        public int start;
        public int middle;
        public int end;
    }

    /**
     * Null until assigned, and no group inside Styles is created by default.
     */
    public Styles styles;
}
