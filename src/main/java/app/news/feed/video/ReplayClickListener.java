/*
 * Retries playback when clicked. With no network it shows a toast and stops. Otherwise it calls
 * the player view's o0o00O0 and O00O0000, turns looping off and asks the fragment to load the
 * video URL again.
 */
package app.news.feed.video;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.news.feed.core.base.helper.AppContext;
import app.news.feed.core.base.helper.ToastHelper;

/**
 * 再播放
 */
public class ReplayClickListener implements View.OnClickListener {
    public final DPNewsDetailVideoFragment holder;

    public ReplayClickListener(DPNewsDetailVideoFragment h) {
        holder = h;
    }

    @Override
    public void onClick(View v) {
        // 网络检查
        Context ctx = AppContext.context;
        // The check comes first, so a tap while offline leaves the player untouched.
        if (!AppContext.isNetworkAvailable(ctx)) {
            ToastHelper.show(ctx, ctx.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
            return;
        }

        holder.playerView.o0o00O0();
        holder.playerView.O00O0000();
        holder.playerView.setLooping(false);
        // Looping is turned off before the reload starts.
        holder.loadVideoUrl();
    }
}
