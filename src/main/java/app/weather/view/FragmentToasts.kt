/*
 * Shows a short toast, or does nothing when the fragment has no context.
 */
package app.weather.view

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showFragmentToast(text: String) {
    context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}
