package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's article level of a universal widget request.
public enum DPArticleLevel {
    DEFAULT(0);

    private final int level;

    DPArticleLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
