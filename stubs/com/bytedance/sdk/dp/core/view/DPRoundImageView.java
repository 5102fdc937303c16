package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// Stand-in for the DP SDK's rounded image view: it keeps the corner radii it is given and draws as
// a plain ImageView.
public class DPRoundImageView extends ImageView {
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public DPRoundImageView(Context context) {
        super(context);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
    }

    public void setCornerTopLeftRadius(float radius) {
        topLeftRadius = radius;
    }

    public void setCornerTopRightRadius(float radius) {
        topRightRadius = radius;
    }

    public void setCornerBottomLeftRadius(float radius) {
        bottomLeftRadius = radius;
    }

    public void setCornerBottomRightRadius(float radius) {
        bottomRightRadius = radius;
    }
}
