/*
 * Holds one Size of width, height and depth ints, null until assigned.
 */
package feed.ads.model;

public class ViewConfig {
    public Size size;

    public static class Size {
        public int width;
        public int height;
        public int depth;
    }
}
