/*
 * Handles taps on a row bound by PurseListAdapter by choosing a destination from the row's current
 * position and opening it with the application context.
 */
package app.purse.item.click

import android.view.View
import app.files.filter.AppComponentHolder
import app.device.info.RouteNavigator
import app.text.codec.Base64Codec
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PurseActionClickListener(private val viewHolder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read when the tap happens, not when the row was bound, so it stays
        // correct after the list shifts; any position other than 0 or 1 does nothing.
        when (viewHolder.layoutPosition) {
            0 -> RouteNavigator.navigateTo(AppComponentHolder.baseAppComponent.getContext(), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 200))
            1 -> RouteNavigator.navigateTo(AppComponentHolder.baseAppComponent.getContext(), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 151))
        }
    }
}
