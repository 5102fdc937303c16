/*
 * Refreshes a single adapter row whose position is the page number from each PageState2, doing
 * nothing when that number or the adapter is null.
 */
package app.phrase.award

import androidx.lifecycle.Observer
import app.cache.store.records.PageState2
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 条目变化观察者
 */
class ItemChangedObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val index = (value as PageState2).pageNumber
        index?.let {
            fragment.adapter?.notifyItemChanged(it)
        }
    }
}
