/*
 * Opens the red-pack detail on its fragment whenever the clicked view is tapped.
 */
package app.chat.home

import android.view.View
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import support.text.StringDecoder as TextCodec

class RedPackDetailClickListener(val detailFragment: RedPackDetailFragment) :
    View.OnClickListener {
    override fun onClick(it: View) {
        RedPackDetailFragment.showDetail(detailFragment, TextCodec.decode(byteArrayOf(), 0))
    }
}
