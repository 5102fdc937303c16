package app.lifecycle.obscure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle-event observer that is added to a Lifecycle through
 * com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper.
 */
interface ObscureLifecycleEventObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
