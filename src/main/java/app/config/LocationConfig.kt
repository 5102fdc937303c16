package app.config

import com.tencent.mmkv.MMKV

object LocationConfig {
    val settings = Settings

    object Settings {
        /** 1: accurate (6 s to locate), 2: fast (2 s). */
        fun locationMode(): Int = MMKV.defaultMMKV().decodeInt("location:mode", 1)
    }
}
