package app.feature.main.widget.toast

import android.widget.Toast
import app.files.filter.AppComponentHolder

/** Short toasts from anywhere in the app. */
object Toasts {

    fun show(text: CharSequence) {
        Toast.makeText(AppComponentHolder.baseAppComponent.applicationContext(), text, Toast.LENGTH_SHORT).show()
    }
}
