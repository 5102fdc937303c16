package app.data.config

import android.content.Context

/** Hands out a page's activity while it lives. */
interface DataConfig {
    val context: Context?
}
