/*
 * Holds a process-wide torch flag and switches the camera torch through CameraManager on API 23
 * and later. turnOn resolves the manager first, and turnOff only reads it while torchOn is true,
 * which within this object only turnOn sets, so the lateinit field is initialized before use.
 */
package app.flashlight

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppContextProvider
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

object Flashlight {

    var torchOn = false
    lateinit var cameraManager: CameraManager

    val isTorchOn: Boolean
        get() = torchOn

    fun turnOff() {
        if (torchOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 165), false)
                } catch (ex: CameraAccessException) {
                    ex.printStackTrace()
                }
                // Cleared after the try, so a CameraAccessException still leaves the flag off.
                torchOn = false
            } else {
                throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 40))
            }
        }
    }

    fun turnOn() {
        initCameraManager()
        // The manager is refreshed even when this returns early.
        if (torchOn) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the camera is never touched: a matching system feature throws,
            // otherwise the flag is still set on.
            val camParams = AppContextProvider.getAppContext().packageManager.systemAvailableFeatures
            for (feat in camParams) {
                if (Base64Codec.decode(byteArrayOf(), 228) == feat.name) {
                  throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 234))

                }
            }
        } else {
            try {
                cameraManager.setTorchMode(Base64Codec.decode(byteArrayOf(), 31), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached even when setTorchMode threw, because that exception is only printed.
        torchOn = true
    }

    private fun initCameraManager() {
        val context = AppContextProvider.getAppContext()
        // Prefers the string-named service if it casts to CameraManager, else the class-based
        // lookup with a non-null assertion.
        cameraManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 80)) as? CameraManager ?: context.getSystemService(CameraManager::class.java)!!
    }
}
