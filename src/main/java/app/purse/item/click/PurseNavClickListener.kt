/*
 * Handles taps on a grid cell bound by PurseGridAdapter. Each known position first sends a decoded
 * event name through EventDispatcher, then navigates. Positions 0 and 2 start an activity through
 * RouterDelegate, and position 1 goes through an ARouter path. The position is read from the
 * holder at tap time.
 */
package app.purse.item.click

import android.content.Intent
import android.view.View
import app.files.filter.AppComponentHolder
import app.config.pool.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.Base64Codec
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.routing.core.RouterDelegate
import support.text.StringDecoder

class PurseNavClickListener(val viewHolder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any position above 2 does nothing: no event is sent and no navigation happens.
        when (viewHolder.layoutPosition) {
            0 -> {
                EventDispatcher.dispatch(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 40))
                // The decoded string becomes the Intent's action, so the target activity is
                // resolved by that action.
                RouterDelegate.startActivity(AppComponentHolder.baseAppComponent.getContext(), Intent(StringDecoder.decode(byteArrayOf(), 202)))
            }
            1 -> {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 12))
                // Unlike the other branches, this route needs no context and is resolved by
                // ARouter's path lookup.
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 123)).navigation()
            }
            2 -> {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 234))
                RouterDelegate.startActivity(AppComponentHolder.baseAppComponent.getContext(), Intent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 37)))
            }
        }
    }
}
