package app.promo

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.StringDecoder

@Route(path = "/rp/androidData")
open class PromoActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.promo_window_background))
        setContentView(R.layout.activity_promo)

        val rootLayout = findViewById<RelativeLayout>(R.id.root_layout)!!
        rootLayout.setOnClickListener {
            finish()
        }

        val desc = findViewById<TextView>(R.id.desc)!!
        desc.setText(drawProm())
    }

    /**
     * Build a styled SpannableString for the promo text.
     */
    private fun drawProm(): CharSequence {
        val dec = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 145)
        val target = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 63)
        val color = runCatching { Color.parseColor(StringDecoder.TextDecoder(byteArrayOf(), 91)) }.getOrDefault(0)
        val res: SpannableString = SpannableString(dec)
        if (color != 0) {
            val start = dec.indexOf(target, 0, false)
            if (start >= 0) {
                res.setSpan(
                    AbsoluteSizeSpan(22, true),
                    start, start + target.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextLogHelper.setForegroundSpan(color, res, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextLogHelper.setStyleSpan(Typeface.BOLD, res, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return res
    }
}
