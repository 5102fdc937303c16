/*
 * AndroidX counterpart of DelegateFragment, with the same behaviour. Lifecycle events go to an
 * optional FragmentLifecycleCallbacks delegate once the delegate field is set, and without a
 * delegate the library's default view is used. The delegate is cast to NewsChildFragmentBase on
 * attach and after view creation, so it has to be that type there. onStart is not passed on.
 */
package app.ui.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class DelegateSupportFragment extends Fragment {

    public FragmentLifecycleCallbacks delegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (null != delegate) {
            // Throws ClassCastException if the delegate is not a NewsChildFragmentBase.
            NewsChildFragmentBase fragmentBase = (NewsChildFragmentBase) delegate;
            // A context that is not an Activity is ignored, and the previous activity value stays.
            try {
                fragmentBase.activity = (Activity) context;
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != delegate) {
            // With a delegate present, its view is returned and the library default is skipped.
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

            NewsChildFragmentBase fragmentBase = (NewsChildFragmentBase) delegate;
            // Restore state, then build the view from rootView, then run onViewInitialized;
            // PresenterFragment depends on this last step to create its presenter.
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
