/*
 * lazyFast skips locking, so use it from one thread only. performBackground rounds dp to pixels.
 */
package app.common.util

import android.content.Context

fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun performBackground(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
