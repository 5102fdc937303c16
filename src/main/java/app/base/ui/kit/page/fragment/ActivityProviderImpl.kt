/*
 * A DataConfig whose context is the given activity, held through a weak reference so that context
 * turns null once the activity is collected.
 */
package app.base.ui.kit.page.fragment

import android.app.Activity
import android.content.Context
import app.data.config.DataConfig
import java.lang.ref.WeakReference

class ActivityProviderImpl(activity: Activity) : DataConfig {
    private val ref = WeakReference(activity)

    override val context: Context?
        get() = ref.get()
}
