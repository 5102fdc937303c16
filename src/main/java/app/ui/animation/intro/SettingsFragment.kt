package app.ui.animation.intro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.databinding3.ActionBarBinding
import app.nav.screens.NavigationRouter
import app.config.pool.EventDispatcher
import app.core.intent.HandlerProvider
import support.text.StringDecoder as ByteStringDecoder
import support.text.StringDecoder
import app.base.ui.BindingFragment
import app.files.filter.AppComponentHolder

class SettingsFragment : BindingFragment<ActionBarBinding>() {

    companion object {
        @JvmField
        val TAG: String

        init {
            // 按字节异或还原字符串
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            TAG = StringDecoder.decode(bytes, 228)
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ) = ActionBarBinding.inflate(
        inflater,
        group,
        false
    )

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val screen = NavigationRouter.getInstance().createScreen(
            0,
            StringDecoder.decode(byteArrayOf(), 210)
        )
        if (screen != null) {
            childFragmentManager.beginTransaction().apply {
                add(
                    com.qq.e.R.id.container,
                    screen,
                    ByteStringDecoder.decode(byteArrayOf(), 18)
                )
                commit()
            }
        }
        requireBinding().apply {
            backButton.setOnClickListener {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                EventDispatcher.logEvent(StringDecoder.decode(bytes, 7))
                requireActivity().finish()
            }
            actionBar.visibility = if (arguments?.getBoolean(ByteStringDecoder.decode(byteArrayOf(), 15), false) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            actionButton.setOnClickListener {
                val handlerProvider = AppComponentHolder.baseAppComponent.application() as? HandlerProvider
                handlerProvider?.let { provider ->
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    EventDispatcher.logEvent(StringDecoder.decode(bytes, 71))
                    val intent = Intent().apply {
                        data =
                            Uri.parse(StringDecoder.decode(byteArrayOf(), 1))
                    }
                    val handler = provider.handler
                    val context = requireContext()
                    handler.handle(context, intent)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        EventDispatcher.logEvent(StringDecoder.decode(bytes, 238))
    }
}
