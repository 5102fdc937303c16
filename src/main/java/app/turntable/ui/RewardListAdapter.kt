/*
 * Binds each reward item into one list row with four parts. The first is a progress line whose
 * tail after a marker character is colored differently when progress equals target. The second is
 * an action button whose background, text and enabled state depend first on isFull and then on
 * progress. The third is an image that differs for day 1, and the fourth is a caption built around
 * the target. The button is registered for child clicks so the hosting screen can handle taps on
 * it.
 */
package app.turntable.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import cn.siandroidlu.gdctsoptic.yj.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.home.model.TurntableConfig.RewardItem
import app.text.codec.Base64Codec
import support.text.StringDecoder

class RewardListAdapter(data: MutableList<RewardItem>) :
    BaseQuickAdapter<RewardItem, BaseViewHolder>(R.layout.b3o, data) {
    init {
        // Child clicks are registered once here; convert later decides per row whether this button
        // is enabled.
        addChildClickViewIds(R.id.p3t)
    }

    override fun convert(helper: BaseViewHolder, item: RewardItem) {
        val index = item.progress
        val total = item.target
        // The text is the day, a decoded separator, then progress/target; for example, day 5,
        // progress 3 and target 10 give 5, the separator, then 3/10.
        val content = (item.day.toString() + StringDecoder.decode(byteArrayOf(), 68)
               + index + "/" + total)
        val ssb = SpannableString(content)
        // Only exact equality counts as reached; progress above target falls into the else branch.
        if (index == total) {
            // If the marker is absent, indexOf returns -1, so the span starts at 0 and colors the
            // whole string.
            val markerIndex = content.indexOf(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 94)
            )
            ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.j1_)),
                markerIndex + 1,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val markerIndex = content.indexOf(
                StringDecoder.decode(byteArrayOf(), 132)
            )
            ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.ew1)),
                markerIndex + 1,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.q8_, ssb)
        // isFull is checked before progress, so a full item always gets the enabled button,
        // whatever its counts.
        if (item.isFull) {
            helper.setBackgroundResource(R.id.p3t, R.drawable.imm)
                .setText(R.id.p3t, StringDecoder.decode(byteArrayOf(), 70))
                .setEnabled(R.id.p3t, true)
        } else {
            // Every non-full item gets a disabled button; reaching the target changes only the
            // drawable and text.
            if (index == total) {
                helper.setBackgroundResource(R.id.p3t, R.drawable.na7)
                    .setText(R.id.p3t, StringDecoder.decode(byteArrayOf(), 230))
                    .setEnabled(R.id.p3t, false)
            } else {
                helper.setBackgroundResource(R.id.p3t, R.drawable.imm)
                    .setText(R.id.p3t, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 177))
                    .setEnabled(R.id.p3t, false)
            }
        }
        // Day 1 gets its own image, and every other day shares a second one.
        if (item.day == 1) {
            helper.setImageResource(R.id.hz_, R.drawable.pm3)
        } else {
            helper.setImageResource(R.id.hz_, R.drawable.q9e)
        }

        // The caption is a decoded prefix, the raw target number and a decoded suffix.
        helper.setText(
            R.id.av4,
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 251) + item.target + Base64Codec.decodeBase64Decrypt(
                byteArrayOf(),
                85
            )
        )
    }
}
