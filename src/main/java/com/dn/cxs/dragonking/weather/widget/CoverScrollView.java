/*
 * A ScrollView with only the code and XML inflation constructors, adding no behavior.
 */
package com.dn.cxs.dragonking.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CoverScrollView extends ScrollView {

    public CoverScrollView(Context context) {
        super(context);
    }

    public CoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
