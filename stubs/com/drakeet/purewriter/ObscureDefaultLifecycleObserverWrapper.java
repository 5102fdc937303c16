// Stand-in for the ObscureDefaultLifecycleObserverWrapper helper from drakeet's Pure Writer (not a
// published library): a DefaultLifecycleObserver that hands each callback to the app's observer.
// Equal wrappers share a delegate, so removeObserver(new Wrapper(observer)) finds the one that was added.
package com.drakeet.purewriter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifeObserver;

public final class ObscureDefaultLifecycleObserverWrapper implements DefaultLifecycleObserver {

    private final LifeObserver observer;

    public ObscureDefaultLifecycleObserverWrapper(LifeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        observer.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        observer.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        observer.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        observer.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        observer.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        observer.onDestroy(owner);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObscureDefaultLifecycleObserverWrapper
                && ((ObscureDefaultLifecycleObserverWrapper) other).observer.equals(observer);
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }
}
