// Stand-in for the ObscureLifecycleEventObserverWrapper helper from drakeet's Pure Writer (not a
// published library): a LifecycleEventObserver that hands each event to the app's observer. Equal
// wrappers share a delegate, so removeObserver(Wrapper(observer)) finds the one that was added.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.obscure.ObscureLifecycleEventObserver

class ObscureLifecycleEventObserverWrapper(private val observer: ObscureLifecycleEventObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        observer.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean =
        other is ObscureLifecycleEventObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
