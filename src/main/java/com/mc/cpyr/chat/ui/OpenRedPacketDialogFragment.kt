/*
 * A transparent dialog fragment shows a red-packet message. It fills an avatar and body text from
 * redPacket, wires the open and close buttons, and places a Lottie overlay beside the open button.
 * redPacket must be set before onActivityCreated runs, or the dialog closes itself without binding
 * anything. Each button requests dismissal first and then reports a result code through callback.
 * The overlay waits for the open button's layout, because it is placed relative to that button.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.files.filter.AppComponentHolder
import app.base.ui.BaseDialogFragment
import app.files.filter.CrashReporter
import com.bumptech.glide.Glide as ImageRequests
import app.overlay.LottieOverlay
import app.module.common.data.binding.OpenRedPacketBinding
import app.chat.viewmodel.MessageItem
import app.config.pool.EventDispatcher
import support.text.StringDecoder as TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import support.text.StringDecoder

@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment: BaseDialogFragment {

    /**
     * Reading this before it is assigned would throw, which is why onActivityCreated checks
     * isInitialized first.
     */
    lateinit var redPacket: MessageItem
    /**
     * Called with 1 after the open button is tapped and with 2 after the close button is tapped.
     */
    var callback : ((id :Int)-> Unit)? = null
    /**
     * Assigned in onCreateBinding, which runs before onActivityCreated reads it.
     */
    lateinit var binding: OpenRedPacketBinding
    /**
     * When true, onActivityCreated dispatches one extra event right after binding the body text.
     */
    var opened = false

    constructor(opened: Boolean) : super() {
        this.opened = opened
    }

    constructor() : super()


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // apply stores the binding in the field before handing it back, so later methods can reach
        // the typed views.
        return OpenRedPacketBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dismissAllowingStateLoss also works after the instance state has been saved.
        if (!::redPacket.isInitialized) return dismissAllowingStateLoss()
        binding.openButton.setOnClickListener {
            // The order is event, then dismissal, then callback.
            EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 211))
            dismissAllowingStateLoss()
            callback?.invoke(1)
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.invoke(2)
        }
        binding.avatar.run {
            // Because this is false, the circleCrop branch below is the one taken.
            val downsample: Boolean? = false
            // A null or empty sender clears the avatar instead of starting a load.
            if (redPacket.sender.isNullOrEmpty()) {
                setImageDrawable(null)
            } else {
                // If getting a request manager throws, the error is reported and return@run leaves
                // only this block, so the body text and overlay are still set up.
                val requestManager = try {
                    ImageRequests.with(this)
                } catch (e: Throwable) {
                    CrashReporter.report(e, "bind glide with view error. ${e.message}")
                    return@run
                }
                val builder = requestManager.asDrawable()
                    .load(redPacket.sender)
                if (downsample == true) {
                    builder.downsample(
                        DownsampleStrategy.CENTER_INSIDE
                    ).transform(CircleCrop())
                } else {
                    builder.circleCrop()
                }.into(this)
            }
        }
        // Set whether or not the avatar load started.
        binding.bodyText.text = redPacket.body

        if (opened) {
            EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 100))
        }
        // 等开启按钮布局完成后再显示浮层
        if (binding.openButton.isLaidOut && !binding.openButton.isLayoutRequested) {
            // The last argument turns 50 dp into pixels, rounding to nearest: at density 3.0,
            // 150.5 becomes 150.
            LottieOverlay(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 253))
                .showAt(binding.container, binding.openButton, -130, 150,
                    (AppComponentHolder.baseAppComponent.getContext().resources.displayMetrics.density * 50f + 0.5f).toInt())
        } else {
            binding.openButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the overlay is shown once and not on
                    // every later relayout.
                    v.removeOnLayoutChangeListener(this)
                    LottieOverlay(StringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 137))
                        .showAt(binding.container, binding.openButton, -130, 150,
                            (50f * AppComponentHolder.baseAppComponent.getContext().resources.displayMetrics.density + 0.5f).toInt())
                }
            })
        }
    }

    /**
     * Does nothing beyond the superclass teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
