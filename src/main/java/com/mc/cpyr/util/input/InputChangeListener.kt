package com.mc.cpyr.util.input

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Live value that observers follow; [emit] sets it from any thread. */
open class InputChangeListener<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    fun emit(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
