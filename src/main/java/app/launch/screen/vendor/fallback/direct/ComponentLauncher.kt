package app.launch.screen.vendor.fallback.direct

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.launch.screen.vendor.fallback.GenericLauncher
import app.common.core.runtime.EventRecorder
import app.text.codec.Base64Codec
import support.text.StringDecoder

class ComponentLauncher : GenericLauncher() {


    override fun openGallery(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 71))
        var status = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 20),
                StringDecoder.decode(byteArrayOf(), 2)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            try {
                val intent = Intent()
                intent.component = ComponentName(
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 245),
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 55)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                status = super.openGallery(context)
            }


        }
        return status
    }

    override fun openDeviceSettings(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 38))
        var status = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 243),
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 244)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            try {
                val intent = Intent()
                intent.component = ComponentName(
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 157))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                status = super.openDeviceSettings(context)
            }

        }
        return status
    }

    override fun openVendorSettings(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 74))
        var status = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 146),
                StringDecoder.decode(byteArrayOf(), 159)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 18),
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 71)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                status = super.openVendorSettings(context)
            }
        }
        return status
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 75))

        var status = true
        try {

            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 67),
                StringDecoder.decode(byteArrayOf(), 214)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            status = super.openNotificationSettings(context)
        }
        return status
    }

    override fun showFallback(context: Context): Boolean {
        EventRecorder.record(context, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 226))
        return try {
            val intent = Intent()
            intent.component = ComponentName(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 13))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

            try {
                val intent = Intent()
                intent.component =
                    ComponentName(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 172))
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // the base fallback only shows the dialog; its result is not used
                super.showFallback(context)
                false
            }
        }
    }
    override fun openLocationSettings(context: Context): Boolean {
        EventRecorder.record(context, StringDecoder.decode(byteArrayOf(), 251))
        var status = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 56),
                StringDecoder.decode(byteArrayOf(), 19))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            status = super.openLocationSettings(context)

        }
        return status
    }

}
