package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

// Stand-in for the DP SDK's news channel tab strip: it draws no tabs, and passes the pager's page
// changes on to the listener it is given.
public class NewsPagerSlidingTab extends HorizontalScrollView {
    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int indicatorColor;
    private float indicatorWidth;
    private boolean roundCorner;
    private boolean indicatorAnim;

    public NewsPagerSlidingTab(Context context) {
        super(context);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager != null && pageChangeListener != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pager != null && pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (pager != null && listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setIndicatorWidth(float width) {
        indicatorWidth = width;
    }

    public void setRoundCornor(boolean round) {
        roundCorner = round;
    }

    public void setEnableIndicatorAnim(boolean enable) {
        indicatorAnim = enable;
    }

    // One channel tab: its category id (oo00o00O) and its name (oO0OOo0).
    public static class o0o00O0_2 {
        public String oO0OOo0;
        public String oo00o00O;

        public o0o00O0_2(String category, String name) {
            this.oo00o00O = category;
            this.oO0OOo0 = name;
        }

        public void oO0OOo0(String name) {
            this.oO0OOo0 = name;
        }
    }
}
