package app.base.kit.core.util.lifecycle

import androidx.lifecycle.Observer

/** Hands each non-null value of a LiveData to [observer]; null values are skipped. */
class ObserverWrapper<T : Any>(private val observer: Observer<T>) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) {
            observer.onChanged(value)
        }
    }
}
