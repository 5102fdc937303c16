/*
 * Binds each withdraw item in the list into a data-bound row, filling its texts and icon and
 * styling its button by whether the item is flagged. Each row view is wrapped in a
 * BaseDataBindingHolder so that convert can reach the generated ButtonTextBinding. Taps on the hkw
 * child view go to the adapter's child-click listener, which can flag an item and rebind its row.
 */
package adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import app.text.codec.Base64Codec
import app.databinding.running.layout.ButtonTextBinding
import app.withdraw.model.WithdrawHistory
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import support.text.StringDecoder

class MovementAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.movement_third_layout) {

    /**
     * Registering hkw here makes the library send taps on that view to the item child click
     * listener rather than the whole-row listener.
     */
    init {
        addChildClickViewIds(R.id.hkw)
    }

    /**
     * Every holder is created as a BaseDataBindingHolder because convert casts to that type; a
     * plain BaseViewHolder would make that cast fail.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }

    override fun convert(
        holder: BaseViewHolder, item: Any
    ) {
        val db = holder as BaseDataBindingHolder<ViewDataBinding>
        val movementWithdrawInfo = item as WithdrawHistory.WithdrawGroup.WithdrawItem
        val moneyBinding = db.dataBinding as ButtonTextBinding?

        moneyBinding?.apply {
            subtitleText.text = movementWithdrawInfo.name
            titleText.text = movementWithdrawInfo.status
            // The item's id is passed straight to setImageResource, so it must be a drawable
            // resource id.
            icon.setImageResource(movementWithdrawInfo.id)

            // Flagged items get a solid rounded background and one label, and unflagged ones get a
            // left-to-right gradient and another label. Rebinding after flagged changes swaps the
            // look.
            if (movementWithdrawInfo.flagged) {
                val spec = DrawableLoader.DrawableSpec(Shape.RECTANGLE)
                spec.cornerRadius(20f)
                spec.solidColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 244))
                button.background = spec.build()
                button.text = StringDecoder.decode(byteArrayOf(), 95)
            } else {
                val spec = DrawableLoader.DrawableSpec(Shape.RECTANGLE)
                spec.cornerRadius(20f)
                spec.gradient(
                    DrawableLoader.GradientAngle.LEFT_RIGHT,
                    R.color.rrj,
                    R.color.r7_,
                    Color.WHITE
                )
                button.background = spec.build()
                button.text = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 88)
            }
        }
    }
}
