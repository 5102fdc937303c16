package app.common.ext.lifecycle.obscure

import androidx.lifecycle.Lifecycle
import app.lifecycle.LifeObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [observer] to this lifecycle through its wrapper. */
fun Lifecycle.addObscureObserver(observer: LifeObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

/** Removes the wrapper of [observer] that [addObscureObserver] added. */
fun Lifecycle.removeObscureObserver(observer: LifeObserver) {
    removeObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
