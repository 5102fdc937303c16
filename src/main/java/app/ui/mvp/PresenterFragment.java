/*
 * Fragment base that creates and attaches its presenter once the view is initialized, and detaches
 * the presenter when the fragment detaches.
 */
package app.ui.mvp;

public abstract class PresenterFragment<P extends ViewAttachable> extends NewsChildFragmentBase implements ViewContract {

    public P presenter;

    @Override
    public void detach() {
        super.detach();

        // presenter is still null if the fragment detaches before onViewInitialized has run.
        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    public void onViewInitialized() {
        presenter = createPresenter();
        presenter.attach(this);
    }


    public abstract P createPresenter();

}
