/*
 * Routes an AdState to one of three lifecycle callbacks, chosen by the ordinal of its status. Each
 * call passes the activity and the state's value cast to AdRequest. Other ordinals are ignored,
 * and with a null handler every case does nothing after the activity check.
 */
package app.feed.action;

import androidx.fragment.app.FragmentActivity;

import app.media.model.Callback;
import app.ad.display.AdState;
import app.ad.display.model.AdRequest;
import app.viewstate.LifecycleCallbacks;

import common.lang.checks.Preconditions;

import support.text.StringDecoder;

/**
 * 根据广告状态的序号分发对应的生命周期回调
 */
public final class ContentActionDispatcher implements Callback {
    public final LifecycleCallbacks handler;
    public final FragmentActivity activity;
    /**
     * @param handler  广告生命周期回调，可为 null
     * @param activity 当前Activity
     */
    public ContentActionDispatcher(LifecycleCallbacks handler, FragmentActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void accept(Object state) {
        LifecycleCallbacks listener = handler;
        FragmentActivity act = activity;
        AdState adState = (AdState) state;
        Preconditions.checkNotNull(act, StringDecoder.decode(new byte[]{}, 228));
        // Matching on ordinal ties this switch to the declaration order of the status enum, so
        // reordering its constants changes which callback fires. For example, ordinal 4 calls
        // onSave and ordinal 5 does nothing.
        switch (adState.getStatus().ordinal()) {
            case 3:
                if (listener != null) {
                    // The cast expects the state's value to be an AdRequest for these statuses.
                    listener.onRestore(act, (AdRequest) adState.getValue());
                }
                break;
            case 4:
                if (listener != null) {
                    listener.onSave(act, (AdRequest) adState.getValue());
                }
                break;
            case 7:
                if (listener != null) {
                    listener.onPrepare(act, (AdRequest) adState.getValue());
                }
                break;
        }
    }
}
