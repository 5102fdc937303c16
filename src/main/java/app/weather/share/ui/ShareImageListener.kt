/*
 * Writes the bitmap to the paired path as a JPEG, then shares that path through
 * ShareImageConsumer.
 */
package app.weather.share.ui

import android.graphics.Bitmap
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import java.io.FileOutputStream

class ShareImageListener(
    val shareType: Int,
    val wxManager: WXManager
) : Consumer<Pair<String, Bitmap>> {

    override fun accept(image: Pair<String, Bitmap>) {
        // Quality is 100. use closes the stream, and a write error skips sharing.
        FileOutputStream(image.first).use { image.second.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ShareImageConsumer<Unit>(shareType, wxManager).accept(image.first)
    }
}
