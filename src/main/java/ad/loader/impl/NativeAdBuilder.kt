/*
 * Holds ad configuration in one lazily created instance. Chainable methods append filters, extras
 * and tracking strings to plain mutable collections. Two LiveData holders carry the latest tagged
 * binder and tag. Readers such as findAsset pull from the most recent viewBinders value, so they
 * return null until something sets one.
 */
package ad.loader.impl

import app.ad.display.AdState as AdHolder
import app.ad.display.AdTag
import app.ad.display.model.TypedTriple as AdItem
import app.ad.display.model.AdItemList
import app.ad.display.model.AdMedia
import app.media.model.Callback
import app.media.model.Filter
import app.media.model.TaggedValue
import app.text.codec.Base64Codec
import androidx.lifecycle.MutableLiveData

/**
 * 原生广告构建器单例，提供链式调用的配置接口。
 */
public class NativeAdBuilder private constructor() {
    @JvmField
    var isTestMode: Boolean = false
    @JvmField
    var isClickable: Boolean = false
    @JvmField
    val viewBinders: MutableLiveData<TaggedValue<AdItemList>> =
        MutableLiveData<TaggedValue<AdItemList>>()
    @JvmField
    val viewFactories: MutableLiveData<TaggedValue<AdTag>> =
        MutableLiveData<TaggedValue<AdTag>>()
    @JvmField
    val titles: MutableList<String> = ArrayList<String>()
    @JvmField
    val descriptions: MutableList<String> = ArrayList<String>()
    @JvmField
    val ctaLabels: MutableList<String> = ArrayList<String>()
    /**
     * Insertion-ordered map: putting an existing key overwrites its value but keeps the key's
     * original position.
     */
    @JvmField
    val extras: MutableMap<String, Long> =
        LinkedHashMap<String, Long>()
    @JvmField
    var mediaItems: MutableList<Callback<AdHolder<AdMedia>>> =
        ArrayList<Callback<AdHolder<AdMedia>>>()

    /**
     * 过滤条件列表
     */
    @JvmField
    var filters: MutableList<Filter<AdItem, Boolean>> =
        ArrayList<Filter<AdItem, Boolean>>()

    /**
     * 添加扩展属性
     *
     * @param key   属性键
     * @param value 属性值
     * @return 当前构建器
     */
    fun putExtra(key: String, value: Long): NativeAdBuilder {
        this.extras.put(key, value)
        return this
    }

    /**
     * 添加数据过滤条件
     *
     * @param filter 过滤条件
     * @return 当前构建器
     */
    fun addFilter(filter: Filter<AdItem, Boolean>): NativeAdBuilder {
        this.filters.add(filter)
        return this
    }

    /**
     * 获取最新配置的视图绑定器
     *
     * @return 最新视图绑定器，无配置时返回null
     */
    val viewBinder: AdItemList?
        get() {
            // getValue returns the last value set or posted, or null if none has been; the
            // TaggedValue wrapper is then unwrapped to its value.
            val latest = viewBinders.getValue()
            return if (latest == null) null else latest.value
        }

    /**
     * 通过键在当前视图绑定器中查找条目
     *
     * @param key 资源键
     * @return 查找结果，无视图绑定器时返回null
     */
    fun findAsset(key: String): AdItem? {
        val binder = this.viewBinder
        // Looks up the key with 0 as the second argument, and yields null when no binder has been
        // set yet.
        return binder?.findItem(key, 0)
    }

    /**
     * 添加点击跟踪地址
     *
     * @param trackingUrl 跟踪地址
     * @return 当前构建器
     */
    fun addClickTracker(trackingUrl: String): NativeAdBuilder {
        // The url is appended to descriptions; duplicates are kept, in the order they were added.
        this.descriptions.add(trackingUrl)
        return this
    }

    companion object {
        init {
            // Runs once, when the companion is initialized, before instance is first built.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 108)
        }


        /**
         * by lazy uses synchronized initialization by default, so concurrent first calls still
         * create a single builder.
         */
        val instance: NativeAdBuilder by lazy { NativeAdBuilder() }

        fun current(): NativeAdBuilder = instance
    }
}
