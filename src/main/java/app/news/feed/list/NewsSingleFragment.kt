/*
 * Shows one news list in a swipe-to-refresh RecyclerView, driven by a view model scoped to this
 * fragment and a second one shared across the activity. initView sets up the list and hooks up the
 * refresh, load-more and retry listeners. initObserver attaches observers to the refresh and
 * load-more results. initData reads the stored argument and starts the first load with the spinner
 * showing, and reload repeats that load later. The lazily built adapter registers five delegates
 * for one item type, with a linker choosing among them, plus a separate delegate for page keys.
 */
package app.news.feed.list

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ad.loader.impl.AdLoader as AdDelegate
import app.ad.base.ApiViewModel
import app.ad.base.binding.BaseBindingFragment
import app.dp.news.key.PageKey
import app.feed.action.ContentActionDispatcher
import app.feed.action.DpClassSelector
import app.fontscale.holder.CardItemDelegate
import app.fontscale.holder.CompactCardItemDelegate
import app.fontscale.holder.FontScaleDelegate
import app.fontscale.holder.FrameAdapter
import app.fontscale.holder.TextItemAdapter
import app.fontscale.holder.ThreeImageCardDelegate
import app.ui.click2.ContentViewModel as NewsViewModel
import app.ui.click2.ViewModelFactory as NewsViewModelFactory
import app.text.codec.Base64Codec
import app.ui.databinding2.ChildPanelBinding
import app.viewstate.MediaRecord as ContentViewModel
import app.viewstate.StringPair
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import androidx.appcompat.widget.refresh.adapter.AnimationEvent as MultiItemAdapter

class NewsSingleFragment : BaseBindingFragment<ChildPanelBinding, ApiViewModel>() {
    /**
     * Set in initData from the fragment arguments. Its second value is the key passed to every
     * loadNews call, and null is passed when no argument was stored.
     */
    var _args: StringPair? = null

    companion object {
        fun newInstance(id: StringPair?): NewsSingleFragment {
            val args = Bundle()
            // When id is null nothing is put in the bundle, so initData later reads back null.
            id?.let { shotArgs: StringPair -> args.putParcelable(StringDecoder.decode(byteArrayOf(), 186), shotArgs) }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }

        init {
            // Decodes a string when the class loads; the result is not used.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 100)
        }
    }

    override fun getLayoutId(): Int = R.layout.kjs

    override fun initView() {
        val binding = binding as ChildPanelBinding
        binding.errorLayout.retryView.visibility = View.GONE
        val typedValue = TypedValue()
        // resourceId stays zero when the attribute does not point at a color resource, and the
        // fallback color below is then used.
        requireContext().theme.resolveAttribute(com.qq.e.R.attr.colorPrimary, typedValue, true)
        val resourceId = typedValue.resourceId
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), if (resourceId == 0) R.color.ufr else resourceId)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.swipeRefresh.setOnRefreshListener(FeedFragmentHolder(this))
        binding.swipeRefresh.setOnLoadListener(LoadMoreListener(this))
        binding.errorLayout.retryView.setOnClickListener(RetryClickListener(this))
    }

    /**
     * Both observers are bound to viewLifecycleOwner rather than the fragment, so they follow the
     * view's lifetime when the view is torn down and rebuilt.
     */
    override fun initObserver() {
        (viewModel as NewsSingleViewModel).refreshResult.observe(viewLifecycleOwner, FeedLoadObserver(this))
        (viewModel as NewsSingleViewModel).loadMoreResult.observe(viewLifecycleOwner, LoadMoreResultObserver(this))
    }

    override fun initData() {
        // This must run before loadNews below, because the load key comes from _args.
        _args = arguments?.getParcelable<StringPair>(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 34))
        (binding as ChildPanelBinding).swipeRefresh.isRefreshing = true
        (viewModel as NewsSingleViewModel).loadNews(true, _args?.second)
        val countDown = AdDelegate.instance.isAdCached(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 67))
        // The placement readiness call is made only when the cache check returns false.
        if (!countDown) {
            AdDelegate.instance.isPlacementReady(StringDecoder.decode(byteArrayOf(), 201))
        }
    }

    /**
     * Using this fragment as the owner scopes the view model to it. The casts to
     * NewsSingleViewModel elsewhere depend on this method returning that type.
     */
    override fun createViewModel(): ApiViewModel {
        val newsSingleViewModelFactory = NewsSingleViewModelFactory()
        return ViewModelProvider(this@NewsSingleFragment, newsSingleViewModelFactory).get(NewsSingleViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments.
     * Because it is lazy, it is first fetched on access, and requireActivity throws if that
     * happens before the fragment is attached.
     */
    val newsViewModel by lazy {
        val activity = requireActivity()
        val newsViewModelFactory = NewsViewModelFactory()
        ViewModelProvider(activity, newsViewModelFactory).get(NewsViewModel::class.java)
    }

    fun reload() {
        // When listener is null, the onPause call is skipped.
        newsViewModel.listener?.onPause()
        val binding = binding as ChildPanelBinding
        binding.errorLayout.retryView.visibility = View.GONE
        // Turns the spinner on only if it is off, which leaves a refresh started by a pull-down as
        // it is.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        (viewModel as NewsSingleViewModel).loadNews(true, _args?.second)
    }

    val adapter by lazy {
        MultiItemAdapter().apply {
            // The category is read once, when the adapter is first used, and shared by all five
            // delegates.
            val category = newsViewModel.url
            register(ContentViewModel::class).to(
                CardItemDelegate(category),
                ThreeImageCardDelegate(category),
                CompactCardItemDelegate(category),
                FontScaleDelegate(category),
                TextItemAdapter(category)
            ).withKotlinClassLinker { position, item -> DpClassSelector(position, item) as KClass<out ItemViewDelegate<ContentViewModel, *>> }

            val activity = requireActivity()
            val listener = newsViewModel.listener
            // The cast to KClass<Any> lets page keys register against this delegate's general item
            // type.
            register(PageKey::class as KClass<Any>, FrameAdapter(activity, ContentActionDispatcher(listener, activity)))
        }
    }
}
