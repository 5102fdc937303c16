package app.ui.highlight

import app.error.FileScanner
import support.text.StringDecoder as Base64Codec

class ItemFinder(private val holder: ContentFragment, private val target: String) {
    suspend fun find(): Boolean {
        val packages = FileScanner.scanPackages()
        // Takes the first scanned package whose packageName equals target, so later duplicates are
        // ignored; with no match, found is null and find returns false.
        val found = packages.find { it.packageName == target }
        return if (found != null) {
            // The match is stored in stateRef before load is called on the holder's scope.
            holder.stateRef.set(found)
            holder.scope.load(found.name + Base64Codec.decode(byteArrayOf(), 122))
            true
        } else {
            false
        }
    }
}
