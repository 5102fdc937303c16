/*
 * Plain data holder for ad settings: ad count bounds, a timing window, width and height values,
 * label strings and a list of news channels, each group kept in its own public static nested
 * class. No field is checked or given a default except the channel type, so code that reads this
 * must handle null sub-objects, null labels and zero numbers.
 */
package feed.ads.model;

import java.util.List;

public class AdConfig {
    public int minAds;

    public int maxAds;

    public Timing timing;

    public Sizes sizes;

    public Labels labels;

    public List<NewsChannel> channels;

    public static class Timing {
        public int start;
        public int end;
        public int interval;
        public String unit;
    }

    public static class Sizes {
        public int bannerWidth;
        public int bannerHeight;
        public int feedWidth;
        public int feedHeight;
        public int drawWidth;
        public int drawHeight;
        public int splashWidth;
        public int splashHeight;
        public int iconSize;
    }

    public static class Labels {
        public String headerLabel;
        public String footerLabel;
        public String homeLabel;
        public String drawLabel;
        public String detailLabel;
        public String nativeLabel;
        public String videoLabel;
        public String shareLabel;
        public String splashLabel;
        public String textLabel;
        public String feedLabel;
        public String bannerLabel;
        public String iconLabel;
    }

    public static class NewsChannel {
        /**
         * Starts as "feed"; the two-argument constructor keeps it, while the three-argument one
         * always overwrites it, even with null.
         */
        public String type = "feed"; // 默认类型
        public String name;
        public String code;

        public NewsChannel(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public NewsChannel(String name, String code, String type) {
            this.name = name;
            this.code = code;
            this.type = type;
        }
    }
}
