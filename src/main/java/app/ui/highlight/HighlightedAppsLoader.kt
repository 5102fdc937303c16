/*
 * Filters scanned packages down to apps that are enabled or older than the age threshold, stores
 * them newest-first in the runner's task holder, and then writes a description onto the runner's
 * scope card. The description is text built from the stored count, with that count colored only
 * when the color string parses to a non-zero value.
 */
package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import app.card.data.store.AppInfo
import app.crash.log.AppLogger
import app.files.filter.AppComponentHolder
import app.error.FileScanner
import app.util.text.TextLogHelper
import support.text.StringDecoder as TextDecoder

class HighlightedAppsLoader(private val itemStore: StartupTaskRunner) {

    suspend operator fun invoke(): Boolean {
        val scanner = FileScanner.scanPackages()
        val allApps = scanner
        val list = ArrayList<AppInfo>()
        for (app in allApps) {
            val component = AppComponentHolder.baseAppComponent
            val context = component.getContext()
            val pkgName = app.packageName
            val installTime = app.installTime
            var isEnabled = false
            try {
                // If the lookup throws, for example for a package that is no longer installed,
                // isEnabled stays false and the app can only be kept by its age.
                isEnabled = context.packageManager.getApplicationInfo(pkgName, 0).enabled
            } catch (_: Exception) {
            }
            // Example: an app installed 100000 ms ago gives 100000, far below the threshold, so a
            // disabled app that recent is dropped.
            val timeSinceInstall = System.currentTimeMillis() - installTime
            AppLogger.logError(TextDecoder.decode(byteArrayOf(), 94),
                TextDecoder.decode(byteArrayOf(), 73) +
                isEnabled +
                TextDecoder.decode(byteArrayOf(), 191) +
                timeSinceInstall)
            // Keep apps that are enabled or whose timestamp is more than three days old
            if (isEnabled || timeSinceInstall > 259200000L) {
                list.add(app)
            }
        }

        itemStore.tasks.set(list.sortedWith(ItemOrderComparator<AppInfo>()))

        // Reads the stored list back, and a null result counts as 0.
        val size = (itemStore.getTasks()?.size ?: 0)
        val prefix = "" + size
        val sb = StringBuilder()
        TextLogHelper.appendBytesOnly(byteArrayOf(), 163, sb, prefix)
        val decodedString = TextLogHelper.appendBytesToString(byteArrayOf(), 188, sb)
        val card = itemStore.scope
        val sPrefix = prefix

        // A parse failure yields 0, which skips the highlighting loop and leaves the text
        // uncolored.
        val highlightColor = runCatching { Color.parseColor(TextDecoder.decode(byteArrayOf(), 147)) }.getOrDefault(0)
        val ideKeywords = arrayOf(sPrefix)
        val needle = ideKeywords.copyOf(ideKeywords.size)
        val spannable = SpannableString(decodedString)
        if (highlightColor != 0) {
            for (keyword in needle) {
                if (keyword != null) {
                    val idx = decodedString.indexOf(keyword)
                    if (idx < 0) break
                    TextLogHelper.supplyAsync(highlightColor, spannable, idx, keyword.length + idx, 33)
                    keyword.length
                }
            }
        }
        card.description = spannable
        return true
    }

    class ItemOrderComparator<T> : Comparator<AppInfo> {
        /**
         * The arguments are swapped, so larger install times sort first: times 200 and 100 come
         * out in the order 200, 100.
         */
        override fun compare(o1: AppInfo, o2: AppInfo): Int = compareValues(o2.installTime, o1.installTime)
    }
}
