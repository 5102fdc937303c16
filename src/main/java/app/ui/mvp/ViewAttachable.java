/*
 * Presenter contract: attach receives a view, and detach lets it go.
 */
package app.ui.mvp;

public interface ViewAttachable<T extends ViewContract> {

    void attach(T view);

    void detach();

}
