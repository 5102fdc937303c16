package app.di.provider

import app.core.base.common.component.holder.AppComponentHolder
import app.core.base.common.util.cache.TimedCache
import app.config.pool.AppProxy
import app.di.provider.config.DebugConfig
import app.di.provider.feed.log.LogHub
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO000O00
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.codec.StringDecoder

object NetworkHub {

	val viewModelLazy: Lazy<KeyValueStore> = oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0.oO00000o {
		val container = AppComponentHolder.baseAppComponent
		ScopedViewModel(container.application()).modelLazy.value
	}

	val pendingResults = LinkedList<List<FeedItem>>()

	// Subscribes to the tab source; errors are logged and non-empty lists are queued in pendingResults
	init {
		AtomicReference<Any>()
		val currentTabFlow = TabFetcher.instance
		val observable = oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.oo0oo0oo.oo0oo0oo(currentTabFlow)
			.oOOO0ooo(oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3)
		oOoOO0O.oO0OOo0.oO0OOo0.o0oOO0Oo.oO0OOo0.oooooOO(observable, { error: Throwable ->
			val logger = LogHub.instance.logger()
			val bs = byteArrayOf()
			for (i in 23 downTo 1) {
				bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
			}
			bs[0] = (94 xor bs[0].toInt()).toByte()
			logger.log(
				StringBuilder().append(String(bs, Charsets.UTF_8))
					.append(StringDecoder.decode(byteArrayOf(-120, -45), 168)).append(error.message)
					.append(']').toString()
			)
		}, null, { list: List<FeedItem> ->
			if (list.isNotEmpty()) {
				val logger = LogHub.instance.logger()
				val bs = byteArrayOf()
				for (i in 23 downTo 1) {
					bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
				}
				bs[0] = (94 xor bs[0].toInt()).toByte()
				logger.log(
					StringBuilder().append(String(bs, Charsets.UTF_8))
						.append(StringDecoder.decode(byteArrayOf(), 186)).append(list.size)
						.append(']').toString()
				)
				synchronized(pendingResults) { pendingResults.add(list) }
			}
		}, 2)
	}

	val decodedText: String = run {
		val bs = byteArrayOf()
		for (i in bs.size - 1 downTo 1) {
			bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
		}
		bs[0] = (168.toByte().toInt() xor bs[0].toInt()).toByte()
		String(bs, Charsets.UTF_8)
	}

	val timedCache = TimedCache<List<ItemResult>>(java.util.concurrent.TimeUnit.MINUTES.toMillis(10))

	val sessionToken: String get() = AppProxy.VersionInfo.sessionToken() ?: ""
	val deviceInfo: String get() = AppProxy.VersionInfo.deviceInfo()
	val apiLazy: Lazy<NewsApi> = oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0.oO00000o {
		val client = OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).apply {
			if (DebugConfig.instance.isEnabled()) {
				addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
			}
		}.build()

		val bs = byteArrayOf()
		for (i in 25 downTo 1) {
			bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
		}
		bs[0] = (208.toByte().toInt() xor bs[0].toInt()).toByte()
		val httpBase = String(bs, Charsets.UTF_8)

		Retrofit.Builder()
			.baseUrl(httpBase)
			.addCallAdapterFactory(oOOO0O0O.oO0OOo0.oO0OOo0.oO0OOo0.o0oOO0Oo.ooO0OO(oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3))
			.addConverterFactory(GsonConverterFactory.create())
			.client(client)
			.build()
			.create(NewsApi::class.java)
	}

	val viewModel: NewsApi get() = apiLazy.value

	interface DataSource {
		fun fetchItems(): oO000O00<List<ItemResult>>
		fun fetchPage(currentPage: Int, fetchLimit: Int): oO000O00<List<FeedItem>>
	}

}
