/*
 * Shows a console screen with a check box tied to the stored AbConfig.SWITCH_KEY flag, above a
 * list of three read-only status rows. createBinding inflates the layout and sets the check box
 * from the store. It then hands later toggles to CheckChangeListener, which writes them back.
 * loadItems builds the rows. Each row's fetchState goes through FieldItem, which needs a current
 * session and its bConfig before the subclass describes them. The rows show AppProxy's privacy
 * requirement, the remote config's proxy URL, and OnlineTimeCache's cached time formatted as a
 * date.
 */
package app.console.fragment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.kit.core.storage.kv.KeyValueStore as KvStore
import support.text.StringDecoder as TextCodec
import app.ab.match.AbConfig
import app.console.fragment.panel.databinding.ChildPanelBinding
import app.config.pool.AppProxy
import app.auth.session.AppConfig
import app.auth.session.SessionManager
import app.ad.config.model.RemoteConfig
import app.online.time.OnlineTimeCache
import support.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import app.console.fragment.ui.props.AbsConsoleFragment

class ConsoleFragment : AbsConsoleFragment() {

    companion object {
    }

    lateinit var binding: ChildPanelBinding

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        binding = ChildPanelBinding.inflate(inflater, parent, false)
        // The state is set before the listener is attached on the next line, so this initial value
        // does not trigger a write back to the store.
        binding.checkBox.isChecked = KvStore.getBoolean(AbConfig.SWITCH_KEY, false)
        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener)
        return binding
    }


    override suspend fun loadItems() = ArrayList<ConsoleItem>(2).also {
        addItem(it, CountItem())
        addItem(it, IdItem())
        addItem(it, TimeItem())
    }

    abstract class TextItem(title: CharSequence) : FieldItem<RemoteConfig>(title) {

    }

    abstract class FieldItem<F>(title: CharSequence) : SimpleCi(title) {
        /**
         * Returns a fixed decoded message when there is no session or the session has no bConfig,
         * so describe only runs when both are present. The cast of bConfig to F is unchecked here.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun fetchState(): CharSequence {
            val config =
                SessionManager.getSession() ?: return StringDecoder.decode(byteArrayOf(), 213)
            val field =
                config.bConfig ?: return StringDecoder.decode(byteArrayOf(), 141)
            return describe(config, field as F)
        }

        abstract suspend fun describe(
            config: AppConfig,
            field: F
        ): CharSequence


    }

    class CountItem : TextItem(TextCodec.decode(byteArrayOf(), 241)) {
        override suspend fun describe(
            config: AppConfig,
            field: RemoteConfig
        ): CharSequence {
           return AppProxy.isPrivacyRequired().toString()
        }
    }

    class TimeItem : TextItem(TextCodec.decode(byteArrayOf(), 199)) {
        override suspend fun describe(
            config: AppConfig,
            field: RemoteConfig
        ): CharSequence {
          return    SimpleDateFormat(
                StringDecoder.decode(byteArrayOf(), 29),
            ).format(Date(OnlineTimeCache.cachedTime))
        }
    }
    class IdItem : TextItem(TextCodec.decode(byteArrayOf(), 146)) {
        override suspend fun describe(
            config: AppConfig,
            field: RemoteConfig
        ): CharSequence {
          return  field.getProxyUrl() + ""
        }
    }


    /**
     * Reads through binding, so it is only valid after createBinding has run.
     */
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
