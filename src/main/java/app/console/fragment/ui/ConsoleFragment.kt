package app.console.fragment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.core.lib.data.store.kv.KvStore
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

class ConsoleFragment : ConsoleListFragment() {

    companion object {
    }

    lateinit var binding: ChildPanelBinding

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        binding = ChildPanelBinding.inflate(inflater, parent, false)
        binding.checkBox.isChecked = KvStore.getBoolean(AbConfig.SWITCH_KEY, false)
        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener)
        return binding
    }


    override suspend fun createItems() = ArrayList<ConsoleItem>(2).also {
        it.addItem(CountItem())
        it.addItem(IdItem())
        it.addItem(TimeItem())
    }

    abstract class TextItem(title: CharSequence) : FieldItem<RemoteConfig>(title) {

    }

    abstract class FieldItem<F>(title: CharSequence) : ConsoleStateItem(title) {
        @Suppress("UNCHECKED_CAST")
        override suspend fun fetchState(): CharSequence {
            val config =
                SessionManager.INSTANCE.getSession() ?: return StringDecoder.decode(byteArrayOf(), 213)
            val field =
                config.getBConfig() ?: return StringDecoder.decode(byteArrayOf(), 141)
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
            ).format(Date(OnlineTimeCache.getCachedTime()))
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


    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
