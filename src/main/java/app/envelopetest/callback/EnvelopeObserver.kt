/*
 * Reacts to a nullable Boolean from LiveData by switching the fragment's message view. When the
 * helper check on the value passes, it marks the result as shown and reveals the message;
 * otherwise it may hide the content root.
 */
package app.envelopetest.callback

import android.view.View
import app.util.text.TextLogHelper
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects
import androidx.lifecycle.Observer as ValueObserver

class EnvelopeObserver<T>(val fragment: EnvelopeTestFragment):ValueObserver<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (TextLogHelper.checkBooleanNotNull(byteArrayOf(-93, -41), 202, value)) {
            fragment.envelopeViewModel.resultShown = true
            Objects.requireNonNull(fragment)
            fragment.binding.contentBinding.messageView.visibility = View.VISIBLE
        } else {
            // The content root is hidden only when the message is already visible, so a hidden
            // message leaves the layout unchanged.
            if (fragment.binding.contentBinding.messageView.visibility == View.VISIBLE) {
                fragment.binding.contentBinding.root.visibility = View.INVISIBLE
            }
        }
    }
}
