/*
 * Holds process-wide networking and feed state in one singleton. When the object first loads, its
 * initializer subscribes to TabFetcher on the IO scheduler, logging errors and queuing non-empty
 * tab lists for later readers. The Retrofit NewsApi is built lazily with RxJava3 adapters on IO,
 * Gson conversion, and an optional body logger. A ten-minute cache, a lazily created
 * KeyValueStore, and live token and device-id getters sit alongside.
 */
package app.di.provider

import app.files.filter.AppComponentHolder
import app.core.base.common.util.cache.TimedCache
import app.config.pool.AppProxy
import app.di.provider.config.DebugConfig
import app.di.provider.feed.log.LogHub
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import support.text.StringDecoder

object NetworkHub {

	/**
	 * Creates a ScopedViewModel around the application from AppComponentHolder and keeps its
	 * KeyValueStore, so later reads return that same store.
	 */
	val viewModelLazy: Lazy<KeyValueStore> = lazy {
		val container = AppComponentHolder.baseAppComponent
		ScopedViewModel(container.application()).modelLazy.value
	}

	/**
	 * It is declared above the init block so it exists before the subscription can emit. Writers
	 * lock on the list from an IO thread, so readers must lock on it too.
	 */
	val pendingResults = LinkedList<List<FeedItem>>()

	// Subscribes to the tab source; errors are logged and non-empty lists are queued in pendingResults
	init {
		AtomicReference<Any>()
		val currentTabFlow = TabFetcher
		val observable = Observable.create(currentTabFlow)
			.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
		observable.subscribeBy(onError = { error: Throwable ->
			val logger = LogHub.instance.logger()
			val bs = byteArrayOf()
			for (i in 23 downTo 1) {
				StringDecoder.decode(bs, 94)
			}
			StringDecoder.decode(bs, 94)
			logger.log(
				StringBuilder().append(String(bs, Charsets.UTF_8))
					.append(StringDecoder.decode(byteArrayOf(-120, -45), 168)).append(error.message)
					.append(']').toString()
			)
		}, onNext = { list: List<FeedItem> ->
			if (list.isNotEmpty()) {
				val logger = LogHub.instance.logger()
				val bs = byteArrayOf()
				for (i in 23 downTo 1) {
					StringDecoder.decode(bs, 94)
				}
				StringDecoder.decode(bs, 94)
				logger.log(
					StringBuilder().append(String(bs, Charsets.UTF_8))
						.append(StringDecoder.decode(byteArrayOf(), 186)).append(list.size)
						.append(']').toString()
				)
				synchronized(pendingResults) { pendingResults.add(list) }
			}
		})
	}

	val decodedText: String = run {
		val bs = byteArrayOf()
		for (i in bs.size - 1 downTo 1) {
			bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
		}
		StringDecoder.decode(bs, 168)
		String(bs, Charsets.UTF_8)
	}

	/**
	 * TimeUnit.MINUTES.toMillis(10) gives 600000 ms.
	 */
	val timedCache = TimedCache<List<ItemResult>>(java.util.concurrent.TimeUnit.MINUTES.toMillis(10))

	/**
	 * These getters call AppProxy on every read, so nothing is cached here.
	 */
	val sessionToken: String get() = AppProxy.instance.accessToken()
	val deviceInfo: String get() = AppProxy.instance.deviceId()
	val apiLazy: Lazy<NewsApi> = lazy {
		// Calls and writes are each capped at 10 seconds; full body logging is added only while
		// DebugConfig reports enabled.
		val client = OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).apply {
			if (DebugConfig.instance.isEnabled()) {
				addInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply { level = HttpLoggingInterceptor.Level.BODY })
			}
		}.build()

		val bs = byteArrayOf()
		for (i in 25 downTo 1) {
			StringDecoder.decode(bs, 208)
		}
		StringDecoder.decode(bs, 208)
		// A non-null app.backend.url system property overrides the built-in base URL.
		val httpBase = System.getProperty("app.backend.url") ?: String(bs, Charsets.UTF_8)

		Retrofit.Builder()
			.baseUrl(httpBase)
			.addCallAdapterFactory(hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
			.addConverterFactory(GsonConverterFactory.create())
			.client(client)
			.build()
			.create(NewsApi::class.java)
	}

	/**
	 * The first read builds the NewsApi through apiLazy; later reads return the same instance.
	 */
	val viewModel: NewsApi get() = apiLazy.value

	/**
	 * fetchPage takes a page number and a limit and emits FeedItem lists, while fetchItems emits
	 * ItemResult lists.
	 */
	interface DataSource {
		fun fetchItems(): Observable<List<ItemResult>>
		fun fetchPage(currentPage: Int, fetchLimit: Int): Observable<List<FeedItem>>
	}

}
