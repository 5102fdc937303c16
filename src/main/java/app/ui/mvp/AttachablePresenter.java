/*
 * Keeps the current view in attachedView: attach stores it, detach resets it to null.
 */
package app.ui.mvp;

public abstract class AttachablePresenter<T extends ViewContract> implements ViewAttachable<T> {

    public T attachedView;

    @Override
    public void detach() {
        this.attachedView = null;
    }

    @Override
    public void attach(T view) {
        this.attachedView = view;
    }

}
