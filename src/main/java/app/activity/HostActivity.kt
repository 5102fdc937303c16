/*
 * On a fresh start only, posts a FragmentLauncher to the window's view so that it runs after
 * onCreate returns, not on recreation.
 */
package app.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.animation.intro.FragmentLauncher

class HostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            window.decorView.post(FragmentLauncher(this))
        }
    }
}
