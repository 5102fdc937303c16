/*
 * When run, passes Boolean.TRUE to the callback it was built with; a null callback makes run throw
 * NullPointerException.
 */
package ad.rewardvideo;

import app.media.model.Callback;

public final class ShowRunnable implements java.lang.Runnable {
    @Override
    public final void run() {
        Callback callback = this.callback;
        callback.accept(Boolean.TRUE);
    }

    public ShowRunnable(Callback callback) {
        this.callback = callback;
    }

    public final Callback callback;
}
