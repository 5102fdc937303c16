/*
 * On click, hides the fragment's ad1Layout and shows closeImage only when the fragment is not in
 * video mode.
 */
package app.news.feed.video;

import android.view.View;

/**
 * 切换区域显示
 */
public class VisibilityToggleListener implements View.OnClickListener {
    public final DPNewsDetailVideoFragment holder;

    public VisibilityToggleListener(DPNewsDetailVideoFragment h) {
        holder = h;
    }

    @Override
    public void onClick(View v) {
        holder.ad1Layout.setVisibility(View.GONE);
        holder.closeImage.setVisibility(holder.isVideoMode ? View.GONE : View.VISIBLE);
    }
}
