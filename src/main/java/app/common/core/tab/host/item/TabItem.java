package app.common.core.tab.host.item;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

/**
 * One bottom tab: its type, its icon, its page (a fragment, or an observable that delivers one)
 * and what happens when it is selected. {@link #title} is the text the tab bar shows; the host sets
 * it from the tab config, or to {@link #defaultTitle()}.
 */
public abstract class TabItem {

    public String title;

    public abstract int getType();

    public abstract String getTitle();

    public abstract int getIconRes();

    public abstract Fragment getFragment();

    public abstract Observable<Fragment> createObservable();

    public abstract void onSelected();

    public String defaultTitle() {
        return getTitle();
    }

    public void performAction() {
        onSelected();
    }
}
