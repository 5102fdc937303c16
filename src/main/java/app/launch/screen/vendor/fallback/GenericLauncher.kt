package app.launch.screen.vendor.fallback

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.dialog.CancelDialog
import app.common.core.runtime.EventRecorder
import app.text.codec.Base64Codec
import support.text.StringDecoder

open class GenericLauncher : ScreenLauncher {

    override fun openGallery(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 117))
        var status = true
        try {


            val intent = Intent(StringDecoder.decode(byteArrayOf(), 9), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            CancelDialog.show(context)
            status = false
        }
        return status
    }

    override fun openDeviceSettings(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 89))
        var status = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 170))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.show(context)
            status = false
        }
        return status
    }

    override fun openVendorSettings(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 178))
        var status = true
        try {
            val intent = Intent()
            intent.component = ComponentName(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 37),
                StringDecoder.decode(byteArrayOf(), 213))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            CancelDialog.show(context)
            status = false
        }
        return status
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventRecorder.record(context, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 85))
        var status = true
        try {

            val intent = Intent()
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 33)
            } else {
                intent.action = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 141)
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.show(context)
            status = false
        }
        return status
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventRecorder.record(context, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 185))
        var status = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 111))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CancelDialog.show(context)
            status = false
        }
        return status
    }

    override fun showFallback(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 84))
        CancelDialog.show(context)
        return false
    }

    override fun openLocationSettings(context: Context): Boolean {
        EventRecorder.record(context, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222))
        var status = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 172))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            CancelDialog.show(context)
            status = false
        }
        return status
    }

}
