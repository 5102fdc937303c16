/*
 * Writes a bitmap to filePath as PNG inside an RxJava subscribe, deleting any old file first, and
 * emits the path to the subscriber.
 */
package app.wxshare

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * 把图片以PNG写入文件，并发出文件路径
 */
class BitmapFileWriter<T>(val filePath: String, val bitmap: Bitmap) :
    ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val files = File(filePath)
        if (files.exists()) files.delete()
        val fos = FileOutputStream(files)
        // PNG is lossless, so the quality 90 has no effect. The bitmap is recycled only after a
        // successful compress, so it must not be drawn again after that.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
            fos.flush()
            fos.close()
            bitmap.recycle()
        }
        // The path is emitted even when compress returns false, and no onComplete follows.
        emitter.onNext(filePath)
    }
}
