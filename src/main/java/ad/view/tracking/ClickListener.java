/*
 * On click, calls AdShowTracker.show$default on the stored tracker, passing null for the view and
 * 1 as the second argument; a null tracker makes clicks do nothing.
 */
package ad.view.tracking;

import android.view.View;

import ad.rewardvideo.AdShowTracker;

public final class ClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AdShowTracker tracker = this.binder;
        if (tracker != null) {
            AdShowTracker.show$default(tracker, (View) null, 1, (Object) null);
        }
    }

    public ClickListener(AdShowTracker tracker) {
        this.binder = tracker;
    }

    public final AdShowTracker binder;
}
