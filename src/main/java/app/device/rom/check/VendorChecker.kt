package app.device.rom.check

import app.util.system.RomUtils
import support.text.StringDecoder

/** Which vendor's settings guide the device needs, by the ROM that [RomUtils] reads. */
object VendorChecker {

    fun isComponentVendor(): Boolean = RomUtils.isManufacturer(StringDecoder.decode(byteArrayOf(), 123))

    fun isAltSettingsVendor(): Boolean = RomUtils.isManufacturer(StringDecoder.decode(byteArrayOf(), 30))

    fun isDirectSettingsVendor(): Boolean = RomUtils.isManufacturer(StringDecoder.decode(byteArrayOf(), 26))

    fun isOemVendor(): Boolean = RomUtils.isManufacturer(StringDecoder.decode(byteArrayOf(), 215))
}
