/*
 * Reads a string from the app's manifest meta-data, returning defaultValue when there is no
 * meta-data or no such key.
 */
package com.kit.core.app.util.config

import android.content.Context
import android.content.pm.PackageManager

object RouterLookup {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: defaultValue
}
