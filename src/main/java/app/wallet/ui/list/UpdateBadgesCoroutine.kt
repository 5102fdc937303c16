/*
 * Waits briefly, then rebuilds every badge overlay. Each pay option view is paired by index with
 * an adapter item. Each item with a low amount gets a badge whose text depends on min(dayNum,
 * totalNum). The badge is placed at the child's measured position.
 */
package app.wallet.ui.list

import android.widget.FrameLayout
import android.widget.TextView
import app.text.codec.Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import kotlin.math.min
import kotlinx.coroutines.delay
import support.text.StringDecoder

// Adds a badge over each pay option whose amount is below 5
suspend fun WalletFragment.updateBadges() {

    delay(200)
    // Clearing first keeps repeated calls from stacking duplicate badges.
    mBinding.badgeContainer.removeAllViews()

    val container = mBinding.payItemsContainer

    for (i in 0 until container.childCount) {
        val child = mBinding.payItemsContainer.getChildAt(i) ?: continue

        val badge = layoutInflater.inflate(R.layout.srg, null, false)
        val badgeTV = badge.findViewById<TextView>(R.id.pay)!!

        // Child i is assumed to show data item i.
        val res = adapter.dataList()[i]

        val highLightIfCan = (res as? WalletItem)?.let { walletItem ->


            if (walletItem.bill.amount.toFloat() < 5f) {

                with(walletItem.bill) {
                    // Example: dayNum 3 and totalNum 1 give 1, so the else branch shows a prefix
                    // followed by 1. The values 0 and -1 each get their own fixed text.
                    val scrubs = min(dayNum, totalNum)

                    when (scrubs) {
                        0 -> {
                            badgeTV.text =
                                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 19)
                        }
                        -1 -> {
                            badgeTV.text =
                                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 71)
                        }
                        else -> {
                            badgeTV.text = StringDecoder.decodeText(byteArrayOf(), 64) + min(dayNum,totalNum) + ""
                        }
                    }
                }
                true
            } else {
                false
            }
        }

        // This is null for a non-WalletItem entry, so no badge is added for it.
        if (highLightIfCan == true) {

            val childTop = child.x
            // A child 90 wide at x 10 places its badge at x 70, at the child's own y.
            val offScale = (child.width * 2).toFloat() / 3
            badge.x = childTop + offScale
            badge.y = child.y

            mBinding.badgeContainer.addView(
                badge,
                FrameLayout.LayoutParams(-2, -2)
            )
        }
    }
}
