/*
 * Adapts the two-argument AdCallback result into AdSession.notifyStatus by casting the first
 * argument to AdStatus and the second to String. Arguments of other types throw
 * ClassCastException.
 */
package app.ad.provider;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import app.media.model.AdCallback;

public final class SessionResultListener implements AdCallback {

    @Override
    public final void onResult(Object status, Object message) {
        AdSession adSession = this.session;
        AdStatus adStatus = (AdStatus) status;
        String text = (String) message;
        adSession.notifyStatus(adStatus, text);
    }

    public SessionResultListener(AdSession adSession) {
        this.session = adSession;
    }

    public final AdSession session;
}
