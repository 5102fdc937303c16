/*
 * Loads flat name/value entries from a subclass-supplied XML stream and caches them as a list plus
 * a name-keyed map. Subclasses give openStream and rootTag; AssetXmlCache reads an app asset.
 * getEntries calls load when the list is empty and reports any failure. parseEntries turns each
 * direct child of the root into one Entry holding that child's text.
 */
package app.xmlcache

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import support.text.StringDecoder
import app.util.text.TextLogHelper

abstract class XmlCache {

    data class Entry(
        var name: String,
        var value: String
    )

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    @JvmField
    var entriesByName = HashMap<String, Entry>(16)
    @JvmField
    var entries: List<Entry> = ArrayList()

    @Throws(IOException::class)
    abstract fun openStream(): InputStream
    abstract val rootTag: String

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory
            .newInstance()
            .newPullParser()

        parser.setFeature(StringDecoder.decode(byteArrayOf(), 79), false)

        openStream().use { inputStream ->
            InputStreamReader(inputStream, StringDecoder.decode(byteArrayOf(), 75)).use { reader ->
                parser.setInput(reader)

                // Skips the prolog so the parser sits on the root start tag that parseEntries
                // requires.
                while (parser.next() != XmlPullParser.START_TAG) {}

                val parsed = parseEntries(parser)

                // List and map are swapped together under this cache's lock, so both reflect one
                // parse; a duplicate name keeps the later entry.
                synchronized(this) {
                    entries = parsed
                    entriesByName.clear()
                    parsed.forEach { entry ->
                        entriesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<Entry> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)

        val result = ArrayList<Entry>()
        var current: Entry? = null

        // Reads up to the root's end tag; with rootTag r, <r><a>1</a><b>2</b></r> yields a=1 and
        // b=2.
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == rootTag)) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag inside an open entry is skipped with its whole subtree by
                    // counting depth, so the entry keeps the outer element's name.
                    if (current != null) {
                        // skip the nested element's subtree
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.START_TAG -> depth++
                                XmlPullParser.END_TAG -> depth--
                            }
                        }
                    }
                    current = current ?: Entry(parser.name, "")
                }

                XmlPullParser.TEXT -> {
                    // Text outside an entry is dropped; inside one, the last text event wins.
                    current?.value = parser.text ?: ""
                }

                XmlPullParser.END_TAG -> {
                    current?.let { result.add(it) }
                    current = null
                }
            }
        }

        return result
    }

    fun getEntries(): List<Entry> {
        // An empty list triggers a load, so a source with no entries is re-read on each call;
        // after a failure the empty list is returned.
        if (entries.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                CrashReporter.report(
                    e,
                    TextLogHelper.appendDecodedResult(
                        byteArrayOf(),
                        219,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 241)).append(rootTag)
                    )
                )
            }
        }
        return entries
    }

    fun getValue(name: String): String {
        // Reads only the map filled by load, giving an empty string for unknown names or before
        // any load.
        return entriesByName[name]?.value ?: ""
    }

    class AssetXmlCache(
        @JvmField val assetPath: String,
        @JvmField val tag: String
    ) : XmlCache() {

        override val rootTag: String
            get() = tag

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }

    }

    companion object

}
