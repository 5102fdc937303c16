package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the QApp union SDK's video view: there is no player, so it is never showing and
// has no progress.
public class IJKVideoView extends FrameLayout {
    public IJKVideoView(Context context) {
        super(context);
    }

    public void start() {
    }

    public void pause() {
    }

    public boolean isShow() {
        return false;
    }

    public int getCurrentProgress() {
        return 0;
    }
}
