/*
 * Turns a count and fragment arguments into a configured TabPagerFragment, as an RxJava BiFunction
 * for combining two streams. Flags in the arguments choose the feed source and presenter, and the
 * cache and lazy flags are copied onto the fragment.
 */
package app.async.tasks

import app.cpu.feed.CpuSettingsProvider
import app.cpu.feed.EmptyFeedSource
import app.di.provider.AdListLoader
import app.di.provider.EventLogger
import app.di.provider.NewsStatePresenter
import app.di.provider.ResultCallbacks
import app.di.provider.TabPagerFragment
import app.feed.fragment.FragmentRegistry.FragmentArgs
import app.text.codec.Base64Codec
import support.text.StringDecoder

internal class AdCountdownBinding : io.reactivex.rxjava3.functions.BiFunction<Int?, FragmentArgs?, TabPagerFragment> {
    override fun apply(t1: Int?, t2: FragmentArgs?): TabPagerFragment {
        // Only an exact zero is rejected; a null count is unequal to 0 and passes.
        if (t1 == 0) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 71))
        }
        // With no page in the arguments, the shared ResultCallbacks config is used.
        val appConfig = t2?.page ?: ResultCallbacks.config
        val cache = t2!!.cache
        val lazy = t2.lazy
        val keepAlive = t2.keepAlive
        val tabPagerFragment = TabPagerFragment()
        // keepAlive matters only when the SDK type is allowed; otherwise an AdListLoader is built
        // whatever keepAlive is.
        val adListLoader = if (appConfig.isSdkTypeAllowed()) {
            if (keepAlive) EmptyFeedSource() else CpuSettingsProvider()
        } else {
            val adListLoader2 = AdListLoader(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222))
            adListLoader2
        }
        tabPagerFragment.observable = adListLoader
        tabPagerFragment.pageScheduler = appConfig
        tabPagerFragment.firstLayout = cache
        tabPagerFragment.autoLoad = lazy
        // lazy sets both autoLoad and the presenter type.
        val presenter = if (lazy) {
            val newsStatePresenter = NewsStatePresenter()
            newsStatePresenter
        } else {
            EventLogger("")
        }
        tabPagerFragment.presenter = presenter
        return tabPagerFragment
    }
}
