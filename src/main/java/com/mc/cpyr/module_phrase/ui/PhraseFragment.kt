/*
 * Hosts a phrase page whose state lives in PhraseViewModel. onCreateView inflates the binding,
 * then onViewCreated wires the toolbar, registers observers on the view-model's LiveData and on
 * BalanceRepository's balance, all bound to the view lifecycle, and starts loading phrases. A tap
 * on a candidate item goes through ItemClickListener, which writes the item's label into the
 * visited page, republishes the page, sets the view-model's loading flag and launches the award
 * step. The guide animation view is detached on reset and again when the view is destroyed. The
 * adapter, item adapter and job references are dropped at that point so they don't outlive the
 * view.
 */
package com.mc.cpyr.module_phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.store.records.NamedFlag
import app.config.BalanceRepository
import app.phrase.award.AdTriggerObserver
import app.phrase.award.AwardPhraseLambda
import app.phrase.award.CounterTextObserver
import app.phrase.award.ItemChangedObserver
import app.phrase.award.LoadPhrasesContinuation
import app.phrase.award.PhraseListObserver
import app.phrase.award.PhraseLoadStateObserver
import app.phrase.award.PhraseToolbarListener
import app.phrase.award.PhraseViewModel
import app.phrase.award.PhraseViewModelFactory
import app.phrase.award.WalletBalanceObserver
import app.phrase.databinding.PhraseBinding
import app.recycler.items.ItemListAdapter
import app.recycler.items.PhraseAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ui.animation.LottieOverlay

/** The idiom tab's page. */
@Route(path = "/phrase/new")
class PhraseFragment : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PhraseBinding

    var adapter: PhraseAdapter? = null
    var itemListAdapter: ItemListAdapter? = null
    /**
     * Gate for taps: ItemClickListener ignores every click while this is zero or less.
     */
    var remainingChances = 0
    var job: Job? = null
    var guideLottie: View? = null
    val lottieOverlayLazy = lazy { LottieOverlay() }

    /**
     * Tied to the view lifecycle, so it can be read only while a view exists, and coroutines
     * launched in it stop when the view is destroyed.
     */
    val scope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    /**
     * Created on first use through the factory and scoped to this fragment, so it survives
     * re-creation of the view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    fun requireBinding(): PhraseBinding = binding

    fun phraseViewModel(): PhraseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhraseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarListener = PhraseToolbarListener(this)
        val owner = viewLifecycleOwner
        viewModel.phraseGroups.observe(owner, PhraseListObserver(this))
        viewModel.snapshots.observe(owner, CounterTextObserver(this))
        viewModel.phraseDetails.observe(owner, ItemChangedObserver(this))
        viewModel.loadState.observe(owner, PhraseLoadStateObserver<Int>(this))
        viewModel.clickCount.observe(owner, AdTriggerObserver(this))
        BalanceRepository.intResult.observe(owner, WalletBalanceObserver(this))
        viewModel.launch { LoadPhrasesContinuation(viewModel) }
    }

    override fun onDestroyView() {
        resetGuide()
        job = null
        adapter = null
        itemListAdapter = null
        super.onDestroyView()
    }

    fun prepareViews() {
        resetGuide()
    }

    fun resetGuide() {
        // Removes the guide from its parent if that parent is a ViewGroup; a null guide leaves the
        // tree alone, and the reference is cleared either way.
        guideLottie?.let { (it.parent as? ViewGroup)?.removeView(it) }
        guideLottie = null
    }

    /** The view of the candidate character that fills the grid's blank cell. */
    fun findAnchorView(): View? {
        // Returns null when no phrase is selected or when the item at flag.index is not laid out,
        // for example because it is scrolled off screen.
        val flag = viewModel.findSelectedPhrase() ?: return null
        return binding.itemRecycler.layoutManager?.findViewByPosition(flag.index)
    }

    inner class ItemClickListener : ItemListAdapter.OnItemClickListener {
        override fun onItemClick(v: View, position: Int, item: NamedFlag?) {
            // The page to fill is the first adapter item marked visited.
            val page = adapter?.items?.find { it.visited }
            // Ignores the tap when there is no item, no visited page, a load in progress or no
            // chances left.
            if (item == null || page == null || viewModel.loading || remainingChances <= 0) return
            // Cancels the pending job and the guide, writes the chosen label into the page and
            // republishes it so observers redraw. It then sets loading before launching, so a
            // second tap is rejected while loading stays true.
            job?.cancel()
            resetGuide()
            page.note = item.label
            viewModel.phraseDetails.value = page
            viewModel.loading = true
            viewModel.launch(block = AwardPhraseLambda(viewModel, page, item, requireActivity()))
        }
    }
}
