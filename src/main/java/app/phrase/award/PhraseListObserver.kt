package app.phrase.award

import app.recycler.items.ItemListAdapter
import app.recycler.items.PhraseAdapter
import app.phrase.databinding.PhraseBinding
import app.cache.store.records.Section
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer as ValueObserver

/**
 * Observer that populates the page and flag list adapters
 * whenever the observed section changes.
 */
class PhraseListObserver<T>(
    val fragment: PhraseFragment
) : ValueObserver<T> {

    override fun onChanged(value: T) {
        val section = value as Section
        val items = section.pages
        val flags = section.flags

        // Create or update the page adapter
        val adapter = fragment.adapter
        if (adapter == null) {
            fragment.adapter = PhraseAdapter(items)
            (fragment.binding as PhraseBinding).phraseRecycler.adapter = fragment.adapter
        } else {
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        // Create or update the flag adapter
        val flagAdapter = fragment.itemListAdapter
        if (flagAdapter == null) {
            fragment.itemListAdapter = ItemListAdapter(flags)
            (fragment.binding as PhraseBinding).itemRecycler.adapter = fragment.itemListAdapter
            fragment.itemListAdapter?.clickListener = fragment.ItemClickListener()
        } else {
            flagAdapter.items = flags
            flagAdapter.notifyDataSetChanged()
        }

        // Prepare views and restart the fragment's job
        fragment.prepareViews()
        fragment.job?.cancel()
        fragment.job = fragment.scope.launch {
            fragment.animateFragment()
        }
    }
}
