package app.console.fragment.ui

import android.widget.CompoundButton
import app.base.core.lib.data.store.kv.KvStore
import app.ab.match.AbConfig

object CheckChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        KvStore.putBoolean(AbConfig.SWITCH_KEY, isChecked)
    }
}
