package ad.rewardvideo;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.media.model.Callback;

public final class StatusCallback implements Callback {
    @Override
    public final void accept(Object value) {
        Boolean result = (Boolean) value;
        AdStatus adStatus = this.status;
        AdStatusDispatcher dispatcher = this.dispatcher;
        String message = this.message;
        // Each status is forwarded only once, except ordinal 6 which is forwarded every time.
        switch (adStatus.ordinal()) {
            case 1:
                if (dispatcher.shown.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case 2:
                if (dispatcher.clicked.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case 3:
            case 9:
                if (dispatcher.closed.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case 4:
                if (dispatcher.rewarded.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case 5:
            case 10:
                if (dispatcher.loaded.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case 6:
                dispatcher.expired.set(true);
                dispatcher.onStatusChanged(adStatus, message);
                break;
            case 7:
                if (dispatcher.failed.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case 8:
                if (dispatcher.destroyed.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            case 11:
                if (dispatcher.paused.compareAndSet(false, true)) {
                    dispatcher.onStatusChanged(adStatus, message);
                    break;
                }
                break;
            default:
                return;
        }
    }

    public StatusCallback(AdStatus adStatus, AdStatusDispatcher dispatcher, String message) {
        this.status = adStatus;
        this.dispatcher = dispatcher;
        this.message = message;
    }

    public final AdStatusDispatcher dispatcher;
    public final AdStatus status;
    public final String message;
}
