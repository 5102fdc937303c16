/*
 * LiveData observer that ties a load result to the fragment's binding; the progress bar is hidden
 * on every result, whether or not it succeeded.
 */
package app.ui.click2

import android.view.View
import androidx.lifecycle.Observer
import app.media.model.TaggedValue
import app.viewstate.StringPair

/** Shows the loaded tabs in the pager, or the toolbar's retry action when none came. */
class TabsResultObserver(val fragment: NewsMultiFragment) : Observer<TaggedValue<List<StringPair>>> {
    override fun onChanged(result: TaggedValue<List<StringPair>>) {
        val binding = fragment.binding
        binding.progressBar.visibility = View.GONE
        val tabs = result.value
        // Success needs both isZero and a non-empty list; a zero result with null or empty tabs
        // still shows the action view.
        if (result.isZero && !tabs.isNullOrEmpty()) {
            val adapter = fragment.getAdapter()
            adapter.tabs = tabs
            // The adapter is attached to the pager only once; later results just refresh it.
            if (binding.viewPager.adapter == null) {
                binding.viewPager.adapter = adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.toolbar.actionView.visibility = View.VISIBLE
        }
    }
}
