/*
 * Holds the groups behind the choice list and publishes the flattened rows and the total size of
 * the checked children. Listeners change flags on loadingHandler entries and then call rebuildList
 * to republish both values.
 */
package zenrorex.presenter

import app.gallery.model.Track
import app.media.model.MediaItem2
import app.mvvm.base.LoadingViewModel
import androidx.lifecycle.MutableLiveData

class ZenroRexViewModel : LoadingViewModel() {
    val groups = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()

    val loadingHandler by lazy<MutableList<Track>> { mutableListOf<Track>() }

    // Flattens the groups into list rows (children only for expanded groups)
    // and sums the sizes of all checked children.
    fun rebuildList() {
        val _groups = mutableListOf<Any>()
        var _totalSize = 0L
        // For example, an expanded group A with children of duration 5 (checked) and 7 (unchecked)
        // gives rows [A, c1, c2] and a total of 5. Collapsing A gives [A] and still 5, because the
        // total ignores expansion.
        loadingHandler.forEach { track ->
            _groups.add(track)
            track.items?.let { items ->
                if (track.enabled) {
                    _groups.addAll(items)
                }
                items.forEach {
                    if (it.enabled) {
                        _totalSize += it.settings.duration
                    }
                }
            }
        }
        groups.setValue(_groups)
        totalSize.setValue(_totalSize)
    }

    fun computeTotalSize(items: List<MediaItem2>): Long {
        return items.sumOf {
            it.timestamp
        }
    }
}
