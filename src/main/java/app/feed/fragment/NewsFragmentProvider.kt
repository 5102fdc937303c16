/*
 * Produces tab Fragments wrapped in Observables along two paths. RequestParams logs its summary,
 * gets a ToutiaoNews container through ARouter, initialises it and loads a request. createFragment
 * instead delegates to FragmentRegistry.creator. A missing container or fragment is reported as an
 * Observable error, but exceptions from the container calls are not caught.
 */
package app.feed.fragment

import androidx.fragment.app.Fragment
import app.auth.session.SessionManager
import app.ad.config.model.AppConfig2
import app.ad.config.model.SettingsSummary
import app.auth.session.model.TabConfig.TabInfo
import app.ad.config.model.AdTabs
import com.alibaba.android.arouter.launcher.ARouter
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import support.text.StringDecoder as TextDecoder
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import lib.ad.AdPresenter
import support.text.StringDecoder

/**
 * 为页签页面提供 Fragment。
 */
class NewsFragmentProvider(
    val tabSource: TabInfo,
    val config: AdPresenter,
    val preload: Boolean,
    val position: Boolean,
    val addToBackStack: Boolean = false,
    val keepAlive: Boolean = false
) {
    /**
     * Bundles what one news load needs; any null settings field is passed on as an empty string.
     */
    class RequestParams(
        val presenter: AdPresenter,
        val summary: SettingsSummary,
        val preload: Boolean
    ) {
        /** 通过路由取得 ToutiaoNews 容器，按 summary 中的配置加载资讯 Fragment。 */
        fun loadNewsFragment(): Observable<Fragment> {
            CrashReporter.tag(StringDecoder.decode(byteArrayOf(), 139))
                .log(TextDecoder.decode(byteArrayOf(), 144) + summary)

            // The navigation result is untyped, so it is type-checked before use.
            val provider = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 73)).navigation()

            // Any result other than a ToutiaoNews, including null, takes the error branch.
            val container = provider as? ToutiaoNews
            if (container != null) {
                val appCtx = AppComponentHolder.baseAppComponent.application()
                // init runs with the application context and the current AdTabs before the request
                // is created.
                container.init(
                    appCtx, summary.settings.title ?: "", summary.settings.subtitle ?: "",
                    summary.settings.url ?: "", AdTabs.current()
                )
                val request = container.newRequest(
                    summary.settings.videoBase ?: "", summary.settings.videoBack ?: "",
                    summary.settings.listMsg ?: "", summary.settings.newsFirstAd ?: "",
                    summary.settings.appKey ?: "", summary.settings.code ?: ""
                )
                // The presenter is attached before load() is called.
                request.setAdPresenter(presenter)
                val observable = request.load()

                // With preload, each emitted Fragment passes through wrapFragment; otherwise
                // fragments are emitted as loaded.
                return if (preload) {
                    observable.map {
                        container.wrapFragment(it)
                    }
                } else {
                    observable
                }
            } else {
                // The failure is emitted downstream rather than thrown, so subscribers receive it
                // in onError.
                return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 158)))
            }
        }
    }

    /**
     * The type code is 0 when position is true and 1 otherwise. jumpFragment becomes
     * FragmentArgs.cache, and addToBackStack becomes lazy.
     */
    fun createFragment(tab: AppConfig2, jumpFragment: Boolean): Observable<Fragment> {
        val fragment = try {
            FragmentRegistry.creator?.apply(
                if (position) 0 else 1,
                FragmentRegistry.FragmentArgs(tab, jumpFragment, addToBackStack).also {
                    it.keepAlive = keepAlive
                })
        } catch (e: Exception) {
            // An exception from the creator is treated the same as an unset creator or a null
            // result.
            null
        }
        return if (fragment != null) {
            Observable.just(fragment)
        } else {
            // The message ends with the position flag, for example "false".
            Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 249) + position))
        }
    }

    /**
     * Read again on every access; it is null when there is no session.
     */
    val currentTab: AppConfig2?
        get() {
            val session = SessionManager.getSession()
            return session?.msgCfg
        }
}
