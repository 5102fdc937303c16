package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.TextView;

// Stand-in for the QApp union SDK's countdown view: a plain text view that does not count.
public class VigameCountDownView extends TextView {
    public VigameCountDownView(Context context) {
        super(context);
    }

    public void start(int progress) {
    }

    public void stop() {
    }
}
