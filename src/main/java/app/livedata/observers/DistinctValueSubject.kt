package app.livedata.observers

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that ignores a new value equal to the current one.
 */
class DistinctValueSubject<T> : MutableLiveData<T> {
  constructor() : super()
  constructor(value: T) : super(value)

  override fun setValue(value: T) {
    if (value == getValue()) {
      return
    }
    super.setValue(value)
  }
}
