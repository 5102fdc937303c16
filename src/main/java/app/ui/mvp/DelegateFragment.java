/*
 * Platform fragment that passes its lifecycle events on to an optional FragmentLifecycleCallbacks
 * delegate, and falls back to the platform's default view when no delegate is set. Events reach
 * the delegate only once the public delegate field is assigned. Attach and view creation cast the
 * delegate to NewsChildFragmentBase, so in practice it has to be that type. onStart is not passed
 * on.
 */
package app.ui.mvp;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DelegateFragment extends Fragment {

    public FragmentLifecycleCallbacks delegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (null != delegate) {
            // A delegate of any other type throws ClassCastException here.
            NewsChildFragmentBase fragmentBase = (NewsChildFragmentBase) delegate;
            // When the context is not an Activity, the failed cast is caught and the delegate's
            // activity field keeps its previous value.
            try {
                fragmentBase.activity = (Activity) context;
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != delegate) {
            // The delegate supplies the root view; the super call below runs only when no delegate
            // is set.
            return delegate.createView(inflater, container, savedInstanceState);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != delegate) {
            delegate.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != delegate) {
            delegate.destroyView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (null != delegate) {
            delegate.detach();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (null != delegate) {
            delegate.hiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != delegate) {
            delegate.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != delegate) {
            delegate.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (null != delegate) {
            delegate.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (null != delegate) {

            // Same cast as in onAttach, with the same ClassCastException for any other delegate
            // type.
            NewsChildFragmentBase fragmentBase = (NewsChildFragmentBase) delegate;
            // The order matters: state is restored first, then initView runs on the delegate's
            // rootView, then onViewInitialized, which in PresenterFragment creates and attaches
            // the presenter.
            fragmentBase.restoreState(savedInstanceState);
            fragmentBase.initView(fragmentBase.rootView);
            fragmentBase.onViewInitialized();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (null != delegate) {
            delegate.setUserVisible(isVisibleToUser);
        }
    }

}
