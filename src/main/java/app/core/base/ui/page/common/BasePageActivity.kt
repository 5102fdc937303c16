package app.core.base.ui.page.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page activity: [onPrepare] reads the saved state, then [onSetup] builds the page. */
abstract class BasePageActivity : AppCompatActivity() {

    abstract fun onPrepare(savedInstanceState: Bundle?)

    abstract fun onSetup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepare(savedInstanceState)
        onSetup()
    }
}
