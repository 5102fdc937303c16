/*
 * Plain-function form of setDebouncedClickListener, for callers that cannot use extensions.
 */
package app.startup.gate

import android.view.View

fun setDebouncedClickListener(view: View, listener: View.OnClickListener) = view.setDebouncedClickListener(listener)
