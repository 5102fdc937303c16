/*
 * Base delegate with one method per fragment event. destroy, destroyView and stop do nothing,
 * while every other method executes throw null and raises NullPointerException, so a delegate must
 * override each of those that its host fragment will call.
 */
package app.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentLifecycleCallbacks {

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw null;
    }

    public void destroy() {

    }

    public void destroyView() {

    }

    public void detach() {
        throw null;
    }

    public void hiddenChanged(boolean hidden) {
        throw null;
    }

    public void pause() {
        throw null;
    }

    public void resume() {
        throw null;
    }

    public void stop() {

    }

    public void setUserVisible(boolean isVisibleToUser) {
        throw null;
    }

}
