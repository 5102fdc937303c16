/*
 * A FrameLayout with only the code and XML inflation constructors, adding no behavior of its own.
 */
package com.dn.cxs.dragonking.weather.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HomeItemRealView extends FrameLayout {

    public HomeItemRealView(Context context) {
        super(context);
    }

    public HomeItemRealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
