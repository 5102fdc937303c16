/*
 * Detaches a view from its parent when that parent is a ViewGroup; a null view, or one with no
 * such parent, is left alone.
 */
package app.base.kit.view.ext

import android.view.View
import android.view.ViewGroup

fun removeFromParent(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
}
