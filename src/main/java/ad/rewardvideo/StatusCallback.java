/*
 * Forwards one ad status and its message to an AdCallback dispatcher, using flags held on that
 * dispatcher to drop repeated events. Each gated case flips its flag from false to true with
 * compareAndSet, so only the first accept for that event reaches onStatusChanged. CLOSE and
 * OnVideoClosed share one flag, as do LOAD_SUCCESS and LOADED, and LOAD_FAILED and SHOW_FAILED.
 * The flags belong to the dispatcher, so every StatusCallback built with the same dispatcher
 * shares them.
 */
package ad.rewardvideo;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import app.media.model.Callback;

public final class StatusCallback implements Callback {
    @Override
    public final void accept(Object value) {
        // The argument must be a Boolean or null; any other type throws ClassCastException here.
        Boolean result = (Boolean) value;
        // A null status makes the switch below throw NullPointerException.
        AdStatus adStatus = this.status;
        AdCallback dispatcher = this.dispatcher;
        String message = this.message;
        // Each ad event is forwarded only once; EXPIRED and the load steps are forwarded every time.
        switch (adStatus) {
            case SHOW_SUCCESS:
                // Example: for two SHOW_SUCCESS callbacks on one dispatcher, the first finds shown
                // false, sets it and forwards, while the second's compareAndSet fails and nothing
                // is forwarded.
                if (dispatcher.shown.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case CLICK:
                if (dispatcher.clicked.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case CLOSE:
            case OnVideoClosed:
                if (dispatcher.closed.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case REWARD:
                if (dispatcher.rewarded.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case LOAD_SUCCESS:
            case LOADED:
                if (dispatcher.loaded.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            // EXPIRED has no gate: the flag is set unconditionally and every call forwards.
            case EXPIRED:
                dispatcher.expired.set(true);
                dispatcher.onStatusChanged(adStatus, message);
                break;
            case LOAD_FAILED:
            case SHOW_FAILED:
                if (dispatcher.failed.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case DESTROYED:
                if (dispatcher.destroyed.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case PAUSED:
                if (dispatcher.paused.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            // A status without a case here has no flag and is forwarded on every call.
            default:
                dispatcher.onStatusChanged(adStatus, message);
        }
    }

    public StatusCallback(AdStatus adStatus, AdCallback dispatcher, String message) {
        this.status = adStatus;
        this.dispatcher = dispatcher;
        this.message = message;
    }

    public final AdCallback dispatcher;
    public final AdStatus status;
    public final String message;
}
