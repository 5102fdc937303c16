package app.livedata.observers

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Observer

/**
 * Observer wrapper that ignores the first emission and forwards the rest to the delegate.
 */
class SkipFirstObserver<T>(
  val delegate: Observer<T>
) : Observer<T> {
  val firstPending = AtomicBoolean(true)

  override fun onChanged(value: T) {
    if (!firstPending.getAndSet(false)) {
      delegate.onChanged(value)
    }
  }
}
