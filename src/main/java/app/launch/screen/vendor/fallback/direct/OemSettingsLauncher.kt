package app.launch.screen.vendor.fallback.direct

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.crash.log.AppLogger as AppLog
import app.launch.screen.vendor.fallback.GenericLauncher
import app.text.codec.Base64Codec
import support.text.StringDecoder

class OemSettingsLauncher : GenericLauncher() {

    fun getSdkInt() = try {
        Build.VERSION.SDK_INT
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0
    }.apply {
        AppLog.logError(
            StringDecoder.decode(byteArrayOf(), 85),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 89) + this
        )
    }


    override fun openGallery(context: Context) = try {
        if (getSdkInt() >= Build.VERSION_CODES.Q) {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 152),
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 151)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(524288)
            context.startActivity(intent)
        } else {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 210), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 173)
            )
            intent.addFlags(268435456)
            context.startActivity(intent)
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        super.openGallery(context)
    }

    override fun openVendorSettings(context: Context) = try {
        val intent = Intent()
        intent.component =
            ComponentName(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 205), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 10))
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        super.openVendorSettings(context)
    }

    override fun openNotificationSettings(context: Context) = try {
        val intent = Intent()
        intent.component = ComponentName(
            StringDecoder.decode(byteArrayOf(), 67), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 249)
        )
        intent.addFlags(268435456)
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        super.openNotificationSettings(context)
    }

    override fun openSecuritySettings(context: Context) = try {
        val intent = Intent()
        intent.component = ComponentName(
            StringDecoder.decode(byteArrayOf(), 185), StringDecoder.decode(byteArrayOf(), 57)
        )
        intent.addFlags(268435456)
        context.startActivity(intent)

        true
    } catch (e: Exception) {
        e.printStackTrace()
        super.openSecuritySettings(context)
    }

    // Reports failure even after the generic fallback has been tried.
    override fun showFallback(context: Context) = try {
        val intent = Intent()
        intent.component = ComponentName(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 174)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        super.showFallback(context)
        false
    }

}
