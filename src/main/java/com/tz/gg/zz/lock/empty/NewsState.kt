package com.tz.gg.zz.lock.empty

/** The news screen's load state, as the lock-screen page watches it. */
enum class NewsState {
    EMPTY, ERROR, SUCCESS
}
