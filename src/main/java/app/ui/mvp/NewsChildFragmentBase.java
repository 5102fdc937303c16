package app.ui.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A news page hosted by DelegateFragment or DelegateSupportFragment: it builds its view from
 * getLayoutId (a layout id or a ready view) and keeps the host activity while attached.
 */
public abstract class NewsChildFragmentBase extends FragmentLifecycleCallbacks {

    public Activity activity;

    public View rootView;

    public abstract Object getLayoutId();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = getLayoutId();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        return rootView;
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void initView(View view) {
    }

    public void onViewInitialized() {
    }

    @Override
    public void detach() {
        activity = null;
    }

    @Override
    public void hiddenChanged(boolean hidden) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setUserVisible(boolean isVisibleToUser) {
    }
}
