package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the QApp union SDK's media view of a video ad: an empty frame that keeps the voice
// setting it is given.
public class MediaView extends FrameLayout {
    private boolean voiceOpen;

    public MediaView(Context context) {
        super(context);
    }

    public void setVoiceOpen(boolean open) {
        voiceOpen = open;
    }
}
