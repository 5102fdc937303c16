/*
 * An activity subclass of AppCompatActivity with no behavior of its own.
 */
package app.placeholder

import androidx.appcompat.app.AppCompatActivity as BaseActivity

class PlaceholderActivity : BaseActivity()
