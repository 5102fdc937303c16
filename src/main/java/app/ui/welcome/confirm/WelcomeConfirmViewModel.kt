package app.ui.welcome.confirm

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModel

/** Model of the welcome confirmation dialog: sets off the names of the agreements in its message. */
class WelcomeConfirmViewModel : ViewModel() {

    /** The message with each 《…》 agreement name in bold. */
    fun formatMessage(message: CharSequence): CharSequence {
        val text = SpannableString(message)
        var start = message.indexOf(OPEN)
        while (start >= 0) {
            val end = message.indexOf(CLOSE, start)
            if (end < 0) break
            text.setSpan(StyleSpan(Typeface.BOLD), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = message.indexOf(OPEN, end)
        }
        return text
    }

    private companion object {
        const val OPEN = '\u300a'
        const val CLOSE = '\u300b'
    }
}
