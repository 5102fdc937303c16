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
import app.ad.sdk.view.binder.AdAdapterBinder
import app.feed.adapter.ArticleListAdapter
import app.data.config.DataConfig as ActivityProvider
import app.base.ui.kit.page.fragment.ActivityProviderImpl
import app.ui.base.BindingFragment
import app.base.ui.kit.util.theme.accentColor
import app.news.core.env.AppEnv
import app.async.tasks.ApiConfig
import app.news.core.feature.list.binder.AdItemLinker
import app.feed.adapter.CardAdapter
import app.feed.adapter.CompactFeedAdapter
import app.feed.adapter.FeedAdapter
import app.feed.adapter.ItemTypeResolver
import app.feed.adapter.SingleImageAdapter
import app.news.core.feature.list.databinding.RecyclerListBinding
import app.ui.navigation.route.RouteNavigator
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxkotlin.subscribeBy
import app.di.provider.ResultCallbacks.Controller

class RecyclerListFragment : BindingFragment(), PageItemClickListener {

    var fallbackListener: PageItemClickListener? = null

    lateinit var presenter: Controller

    lateinit var factory: ViewModelFactory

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
        if (!this::presenter.isInitialized) {
            val act = requireActivity()
            // Builds the page's dependencies and injects them into this fragment.
            val module = LifecycleObserver("", ActivityProviderImpl(act))
            Preconditions.checkBuilderRequirement(module, LifecycleObserver::class.java)
            val statClientFactory = TabUtils()
            val repositoryProvider = DoubleCheck.provider(WrappingProvider2(PathValueProvider(module)))
            val controllerProvider = DoubleCheck.provider(
                InitializingProvider(statClientFactory, SingletonFactory.Instance.INSTANCE))
            val activityProviderFactory = ConfigProvider(module)
            factory = DoubleCheck.provider(
                CombinedProvider(repositoryProvider, controllerProvider, activityProviderFactory)).get() as ViewModelFactory
            presenter = controllerProvider.get() as Controller

            val reporter = ApiConfig.getSecondaryConfig()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decode(bs, 47)
            reporter.onEvent(String(bs, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requests more pages while fewer than five are cached.
        val cache = PageCache
        val cachedPages = PageCache.cachedPages
        val full = synchronized(cachedPages) { cachedPages.size >= 5 }
        if (!full) {
            val env = AppEnv
            val deviceId = env.deviceId()
            val versionName = env.versionName()
            val marketChannel = env.marketChannel()
            cache.api()
                .fetchPages(deviceId.toString(), versionName, cache.channel(), cache.category(), marketChannel)
                .oooOoOOo(PageTransform)
                .subscribeBy(onError = PrefetchErrorHandler, onNext = PrefetchResultHandler)
        }
        presenter.onPageHide("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val reporter = ApiConfig.getSecondaryConfig()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        support.text.StringDecoder.decode(bs, 169)
        reporter.onEvent(String(bs, Charsets.UTF_8))

        val pageAdapter = ArticleListAdapter()
        val refreshLayout = (binding() as RecyclerListBinding).refreshLayout

        refreshLayout.setOnRefreshListener(PageRefreshListener(this))
        refreshLayout.setColorSchemeColors(refreshLayout.context.accentColor())

        val itemClickListener = ItemClickListener(this)
        val clickListener = ClickListener(this)
        pageAdapter.register(AdAdapter::class, AdAdapterBinder(this, clickListener))

        val linker = AdItemLinker()
        pageAdapter.register(AdItem::class).to(
            FeedAdapter(itemClickListener),
            ItemTypeResolver(itemClickListener),
            CardAdapter(itemClickListener),
            CompactFeedAdapter(itemClickListener),
            SingleImageAdapter(itemClickListener)
        ).withKotlinClassLinker(linker)

        (binding() as RecyclerListBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = pageAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), 1).also {
                it.setDrawable(FooterItem(0xfff2f2f2.toInt()))
            })
            addOnScrollListener(PageScrollListener(this, this@RecyclerListFragment, pageAdapter))
        }

        viewModel().defaultDescription.observe(this, LottieTextBase(this, pageAdapter))
        viewModel().pagesSubject.observe(this, Observer2(this))

        presenter.onPageShow("")

        try {
            val spLayout = (binding() as RecyclerListBinding).refreshLayout
            spLayout.isRefreshing = true
            viewModel().load(true)
        } catch (err: java.lang.Exception) {
            viewModel().load(true)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel().onPageResume()
    }

    override fun onItemClick(item: AdItem, view: View?) {
        presenter.onClick()
        val listener = fallbackListener
        if (listener != null) {
            try {
                listener.onItemClick(item, view)
                return
            } catch (err: Exception) {}
        }
        RouteNavigator.open(requireActivity(), item)
    }

    fun viewModel(): PageLoader = viewModelLazy.value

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
