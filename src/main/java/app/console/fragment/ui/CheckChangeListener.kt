/*
 * Whenever the check box is toggled, writes its new state to the key-value store under
 * AbConfig.SWITCH_KEY.
 */
package app.console.fragment.ui

import android.widget.CompoundButton
import app.base.kit.core.storage.kv.KeyValueStore as KvStore
import app.ab.match.AbConfig

object CheckChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        KvStore.putBoolean(AbConfig.SWITCH_KEY, isChecked)
    }
}
