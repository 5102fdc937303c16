/*
 * Shared Callback whose accept only casts its argument to AdState and reads
 * WebViewModel.INITIAL_STATE, so it changes no state.
 */
package app.detail.observers;

import app.ad.display.AdState;
import app.media.model.Callback;

public final class NoOpConsumer implements Callback {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override // app.media.model.Callback
    public final void accept(Object obj) {
        AdState adState = (AdState) obj;
        int i = WebViewModel.INITIAL_STATE;
    }
}
