/*
 * An XmlCache that takes its root tag and asset file name from decoded strings and reads its input
 * from the app's assets.
 */
package app.crash.log

import app.xmlcache.XmlCache
import common.util.lazy.support.LazyFactory
import support.text.StringDecoder
import java.io.InputStream

class AssetStreamSource : XmlCache() {

    companion object {
        /**
         * Builds an instance and calls load before handing it out, so the Lazy yields a loaded
         * cache.
         */
        val assetDirectory: Lazy<XmlCache> = LazyFactory.create {
            AssetStreamSource().also(AssetStreamSource::load)
        }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 136)
        }
    }

    override val rootTag: String
        get() = StringDecoder.decode(byteArrayOf(), 60)

    override fun openStream(): InputStream {
        return context.assets.open(StringDecoder.decode(byteArrayOf(), 69));
    }
}
