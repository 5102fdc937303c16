package ads.config.remote

/** The cache of the flow pages; this build serves none, so the flow page asks it in vain. */
class PageCacheLoader private constructor() {

    companion object {
        private val loader by lazy { PageCacheLoader() }

        @JvmStatic
        fun getInstance(): PageCacheLoader = loader
    }
}
