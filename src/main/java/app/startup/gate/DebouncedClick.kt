/*
 * Click helpers that wrap an action in DebouncedClickListener with a 500 ms interval.
 */
package app.startup.gate

import android.view.View
import app.ui.view.DebouncedClickListener
import java.util.concurrent.TimeUnit

fun View.setDebouncedClickAction(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(500L, TimeUnit.MILLISECONDS, onClick))
}

/**
 * The JVM name keeps this from clashing with the extension above, which compiles to the same
 * static signature.
 */
@JvmName("setDebouncedClickActionOn")
fun setDebouncedClickAction(view: View, onClick: (View) -> Unit) = view.setDebouncedClickAction(onClick)

fun View.setDebouncedClickListener(listener: View.OnClickListener) = setDebouncedClickAction(listener::onClick)
