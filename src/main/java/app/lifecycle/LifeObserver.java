package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer with a callback for each state, each doing nothing unless overridden; it is
 * added to a Lifecycle through com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper.
 */
public interface LifeObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
