package lib.lifecycle

import androidx.lifecycle.Observer

/** An observer that takes any value a live data posts. */
interface ValueObserver : Observer<Any?>
