package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

// Stand-in for the VIMedia core SDK's ad config: the list of ad positions (name, type, strategy).
public class ADConfig {
    public ADPositionList ooO0OO;

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    public static class ADPosition {
        public String ooO0OO;
        public String type;
        public String oo0oo0oo;
    }
}
