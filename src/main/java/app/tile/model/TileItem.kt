/*
 * Adds a mutable checked flag and icon value, starting as false and 0, to UpdateInfo.
 */
package app.tile.model

import android.annotation.SuppressLint
import app.gallery.model.UpdateInfo

@SuppressLint("ParcelCreator")
class TileItem(
     type: Int, updateTime: Long = 0, inAppConsent: Boolean = false,  configurable: Boolean = false
): UpdateInfo(type, updateTime, inAppConsent, configurable) {

    var checked = false

    var icon = 0
}
