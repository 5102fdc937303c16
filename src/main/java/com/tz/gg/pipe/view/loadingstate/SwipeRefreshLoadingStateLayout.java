/*
 * A SwipeRefreshLayout subclass with just the two standard constructors, so it can be created in
 * code or inflated from XML.
 */
package com.tz.gg.pipe.view.loadingstate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLoadingStateLayout extends SwipeRefreshLayout {

    public SwipeRefreshLoadingStateLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLoadingStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
