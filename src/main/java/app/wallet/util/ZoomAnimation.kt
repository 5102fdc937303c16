/*
 * Passes this view and owner to DialogAnimUtils.animateZoom and returns its result.
 */
package app.wallet.util

import android.view.View
import androidx.lifecycle.LifecycleOwner

fun View.animateZoom(owner: LifecycleOwner) = DialogAnimUtils.animateZoom(this, owner)
