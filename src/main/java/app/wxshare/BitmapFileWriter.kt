package app.wxshare

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oOOO0ooo
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oOOo0oO0

/**
 * 把图片以PNG写入文件，并发出文件路径
 */
class BitmapFileWriter<T>(val filePath: String, val bitmap: Bitmap) :
    oOOo0oO0<String> {
    @Throws(IOException::class)
    override fun oO0OOo0(emitter: oOOO0ooo<String>) {
        val files = File(filePath)
        if (files.exists()) files.delete()
        val fos = FileOutputStream(files)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
            fos.flush()
            fos.close()
            bitmap.recycle()
        }
        (emitter as oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.oo0oo0oo.oo0oo0oo.oO0OOo0<String>).onNext(filePath)
    }
}
