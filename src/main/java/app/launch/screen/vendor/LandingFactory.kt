package app.launch.screen.vendor

import app.device.rom.check.VendorChecker
import app.launch.screen.vendor.fallback.GenericLauncher
import app.launch.screen.vendor.fallback.ScreenLauncher
import app.launch.screen.vendor.fallback.direct.ComponentLauncher
import app.launch.screen.vendor.fallback.direct.OemSettingsLauncher
import app.launch.screen.vendor.fallback.GenericLauncher as VendorSettingsIntents
import app.launch.screen.vendor.fallback.GenericLauncher as VendorSettingsIntentsAlt
import support.text.StringDecoder as oo000oO

class LandingFactory private constructor() {

    /**
     * 根据厂商类型创建对应的引导实例
     * @return ScreenLauncher 厂商引导实例
     */
    fun createLanding(): ScreenLauncher {
        return when {
            VendorChecker.isComponentVendor() -> ComponentLauncher()
            VendorChecker.isAltSettingsVendor() -> VendorSettingsIntentsAlt()
            VendorChecker.isDirectSettingsVendor() -> VendorSettingsIntents()
            VendorChecker.isOemVendor() -> OemSettingsLauncher()
            else -> GenericLauncher()
        }
    }

    companion object {
        val instance: LandingFactory get() = instanceLazy.value

        /**
         * 延迟单例
         */
        val instanceLazy = lazy { LandingFactory() }
        private val tag = oo000oO.oo00oo0o(byteArrayOf(), 153)
    }
}
