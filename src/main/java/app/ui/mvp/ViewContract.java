package app.ui.mvp;

/**
 * Marker interface with no members, implemented by views that presenters attach to.
 */
public interface ViewContract {


}
