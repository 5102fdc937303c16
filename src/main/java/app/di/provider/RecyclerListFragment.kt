/*
 * Shows a list page in a RecyclerView whose data comes from a PageLoader view model. onCreate
 * builds the presenter and view-model factory through memoizing Dagger providers, unless a
 * presenter is already set. onFirstVisible wires the adapter, pull-to-refresh, the scroll listener
 * and the LiveData observers, then starts the first refresh, and onResume asks for any pending
 * page. Clicks go to an optional fallback listener before a route is opened, and onDestroyView may
 * top up a page cache shared through NetworkHub.
 */
package app.di.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.list.adapter.AdAdapter
import app.feed.adapter.ArticleListAdapter
import com.drakeet.multitype.MultiTypeAdapter
import app.data.config.DataConfig as ActivityProvider
import app.base.ui.kit.page.fragment.ActivityProviderImpl
import app.ui.base.BindingFragment
import app.base.ui.kit.util.theme.accentColor
import app.config.pool.AppProxy
import app.async.tasks.ApiConfig
import app.feed.adapter.RouteTypeResolver
import app.feed.adapter.CardAdapter
import app.feed.adapter.CompactFeedAdapter
import app.feed.adapter.FeedAdapter
import app.feed.adapter.ItemTypeResolver
import app.feed.adapter.SingleImageAdapter
import app.news.core.feature.list.databinding.RecyclerListBinding
import app.webview.bridge.RouteRequest
import app.webview.bridge.openRoute
import app.feed.adapter.ItemClickListener
import app.ad.cache.AdCacheKey
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.ItemViewDelegate
import javax.inject.Provider
import kotlin.reflect.KClass
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.di.provider.ResultCallbacks.Controller

class RecyclerListFragment : BindingFragment(), ItemClickListener {

    /**
     * When set, onItemClick hands the click to this listener first and opens a route itself only
     * if the listener throws.
     */
    var fallbackListener: PageItemClickListener? = null

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: Controller

    lateinit var factory: ViewModelFactory

    /**
     * Reads factory on first access, so viewModel() must not be called before onCreate has set
     * factory; ViewModelProvider then returns the same PageLoader from this fragment's store on
     * every call.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this, factory).get(PageLoader::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        RecyclerListBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun initLayout() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the whole graph, factory included, when presenter was set beforehand, so whoever
        // sets presenter must also set factory.
        if (!this::presenter.isInitialized) {
            val act = requireActivity()
            // Builds the page's dependencies and injects them into this fragment.
            val module = LifecycleObserver("", ActivityProviderImpl(act))
            Preconditions.checkBuilderRequirement(module, LifecycleObserver::class.java)
            val statClientFactory = TabUtils()
            val repositoryProvider = DoubleCheck.provider(WrappingProvider2(PathValueProvider(module) as Provider<String>))
            // DoubleCheck memoizes, so the Controller handed to the factory and the one read into
            // presenter below are the same instance.
            val controllerProvider = DoubleCheck.provider(
                InitializingProvider(statClientFactory, SingletonFactory.Instance.INSTANCE as Provider<NewsStatePresenter>))
            val activityProviderFactory = ConfigProvider(module)
            factory = DoubleCheck.provider(
                CombinedProvider(repositoryProvider as Provider<NetworkHub.DataSource>, controllerProvider as Provider<Controller>, activityProviderFactory as Provider<ActivityProvider>)).get() as ViewModelFactory
            presenter = controllerProvider.get() as Controller

            val reporter = ApiConfig.getSecondaryConfig()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decode(bs, 47)
            reporter.info(String(bs, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requests more pages while fewer than five are cached.
        val cache = NetworkHub
        val cachedPages = NetworkHub.pendingResults
        // Reads the size while holding the list's own monitor, matching any writer that
        // synchronizes on it.
        val full = synchronized(cachedPages) { cachedPages.size >= 5 }
        if (!full) {
            val env = AppProxy.instance
            val deviceId = env.deviceId()
            val versionName = env.appVersion
            val marketChannel = env.getChannel()
            // The subscription is not kept, so the fetch keeps running after the view is gone;
            // results go through ResultListMapper into TabCacheUpdater, and errors go to
            // ErrorLogLambda.
            cache.viewModel
                .fetchQihooChannels(deviceId.toString(), versionName, cache.deviceInfo, cache.sessionToken, marketChannel)
                .map(ResultListMapper)
                .subscribeBy(onError = ErrorLogLambda, onNext = TabCacheUpdater)
        }
        // Runs on every view teardown, whether or not a fetch was started.
        presenter.setMessage("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val reporter = ApiConfig.getSecondaryConfig()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decode(bs, 169)
        reporter.info(String(bs, Charsets.UTF_8))

        // A new adapter is built on each call and handed to the scroll listener and the pages
        // observer below.
        val pageAdapter = MultiTypeAdapter()
        val refreshLayout = (binding as RecyclerListBinding).refreshLayout

        refreshLayout.setOnRefreshListener(TabRefreshListener(this))
        refreshLayout.setColorSchemeColors(refreshLayout.context.accentColor())

        val itemClickListener = PageItemClickListener(this)
        val clickListener = AdStatusConsumer<Any>(this)
        // Items of type AdCacheKey get AdAdapter, while AdItem below is bound one-to-many.
        pageAdapter.register(AdCacheKey::class.java as Class<Any>, AdAdapter(this, clickListener))

        val linker = ItemTypeResolver(RouteTypeResolver())
        // For each AdItem, the linker picks one of these five binders by position and item, so any
        // class it returns must be one of those registered here.
        pageAdapter.register(AdItem::class.java as Class<Any>).to(
            FeedAdapter(itemClickListener),
            ArticleListAdapter(itemClickListener),
            CardAdapter(itemClickListener) as ItemViewBinder<Any, *>,
            CompactFeedAdapter(itemClickListener),
            SingleImageAdapter(itemClickListener)
        ).withKotlinClassLinker { position, item -> linker(position, item as AdItem) as KClass<out ItemViewDelegate<Any, *>> }

        (binding as RecyclerListBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = pageAdapter
            // An orientation of 1 is DividerItemDecoration.VERTICAL, giving one divider between
            // rows.
            addItemDecoration(DividerItemDecoration(requireContext(), 1).also {
                // 0xfff2f2f2 exceeds Int.MAX_VALUE and is therefore a Long literal; toInt keeps
                // the same 32 bits, an opaque light gray, as a negative Int.
                it.setDrawable(FooterItem(0xfff2f2f2.toInt()))
            })
            addOnScrollListener(PageScrollListener(this, this@RecyclerListFragment, pageAdapter))
        }

        // Both observers are bound to this fragment's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel().pagesSubject.observe(this, LottieTextBase(this, pageAdapter))
        viewModel().pageNumberSubject.observe(this, ResumeListener(this))

        presenter.setTitle("")

        // If setting the spinner throws, the catch still calls refresh(true), so the first load
        // happens either way.
        try {
            val spLayout = (binding as RecyclerListBinding).refreshLayout
            spLayout.isRefreshing = true
            viewModel().refresh(true)
        } catch (err: java.lang.Exception) {
            viewModel().refresh(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel().loadPendingPage()
    }

    override fun onItemClick(item: AdItem, view: View) {
        // Resets the presenter before any navigation, including the fallback path.
        presenter.reset()
        val listener = fallbackListener
        if (listener != null) {
            try {
                listener.onItemClick(item, view)
                return
            } catch (err: Exception) {}
        }
        openRoute(requireActivity(), RouteRequest(item.label, item.hint.toString()))
    }

    fun viewModel(): PageLoader = viewModelLazy.value

    /**
     * Ignores modelClass and always builds a PageLoader, so requesting any other ViewModel type
     * fails with ClassCastException at the caller.
     */
    class ViewModelFactory(
        val dataSource: NetworkHub.DataSource,
        val presenter: Controller,
        val activityProvider: ActivityProvider
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PageLoader(dataSource, presenter, activityProvider) as T
        }
    }

    companion object
}
