/*
 * Holds an ad configuration that Gson fills from JSON objects with short keys. Fields missing from
 * the JSON keep their initializer values, most of which come from StringCipher or TextCipher.
 * Plain getters return the raw strings and rule lists. The has…Flag methods compare a field with a
 * decoded constant. Numeric views are parsed by Callables wrapped in LazyValue holders; each
 * Callable reads its field when it is called, so a call made after Gson fills the object sees the
 * deserialized value.
 */
package app.ad.config.model

import app.lazy.LazyValue
import com.google.gson.annotations.SerializedName as ConfigKey
import com.google.gson.annotations.SerializedName as FieldName
import support.text.StringDecoder as BuilderCipher
import support.text.StringDecoder as StringCipher
import java.util.concurrent.Callable
import support.text.StringDecoder as TextCipher

/**
 * Gson builds this class through its no-argument constructor, so every initializer and every
 * transient holder is in place before the JSON values are written over the fields.
 */
class RemoteConfig {

    /**
     * Each rule-list key maps to a JSON array of UrlRule objects. The field stays null when the
     * key is absent.
     */
    @ConfigKey("l")
    private var bannerRules: List<UrlRule>? = null

    @ConfigKey("n")
    private var innerRules: List<UrlRule>? = null

    @ConfigKey("m")
    private var outRules: List<UrlRule>? = null

    @ConfigKey("h")
    private var popupRules: List<UrlRule>? = null

    @ConfigKey("i")
    private var splashRules: List<UrlRule>? = null

    @ConfigKey("j")
    private var nativeRules: List<UrlRule>? = null

    /**
     * Besides getFallbackUrl, retryDelayLazy parses this text as a Long.
     */
    @ConfigKey("k")
    private var fallbackUrl: String? = StringCipher.decode(byteArrayOf(), 245)

    @ConfigKey("f")
    private var appId: String? = ""

    @ConfigKey("g")
    private var sdkVersion: String? = ""

    @ConfigKey("o")
    private var adUnit: String? = null

    @ConfigKey("q")
    private var channel: String? = null

    @ConfigKey("p")
    private var sourceUrl: String? = null

    @ConfigKey("f2")
    private var feedRules: List<UrlRule>? = null

    /**
     * getVersionCode reads this text, and so does FallbackLongCallable, which supplies the default
     * Long for every LazyLongValueHolder.
     */
    @ConfigKey("e")
    private var version: String? = StringCipher.decode(byteArrayOf(), 44)

    /**
     * A value of -1 means getVersionCode has not parsed the version yet. The field is transient,
     * so Gson neither reads nor writes it.
     */
    @JvmField
    @Transient
    var versionInt: Long = -1L

    @ConfigKey("r")
    private var bannerUrl: String? = null

    @ConfigKey("a4")
    private var splashUrl: String? = StringCipher.decode(byteArrayOf(), 23)

    @ConfigKey("a6")
    private var adTag: String? = TextCipher.decode(byteArrayOf(), 132)

    @ConfigKey("a7")
    private var pushUrl: String? = TextCipher.decode(byteArrayOf(), 187)

    @ConfigKey("a5")
    private var shareUrl: String? = TextCipher.decode(byteArrayOf(), 248)

    @ConfigKey("a8")
    private var logLevel: String? = StringCipher.decode(byteArrayOf(), 45)

    @ConfigKey("u")
    private var promoUrl: String? = StringCipher.decode(byteArrayOf(), 124)

    /**
     * This field is non-null and getPriorityLevel parses it; text that is not an integer gives 3.
     */
    @ConfigKey("d1")
    private var priority: String = StringCipher.decode(byteArrayOf(), 11)

    @ConfigKey("f1")
    private var retryPolicy: String? = StringCipher.decode(byteArrayOf(), 4)

    @ConfigKey("s")
    private var ruleUrl: String? = StringCipher.decode(byteArrayOf(), 88)

    @ConfigKey("a9")
    private var trackUrl: String? = TextCipher.decode(byteArrayOf(), 126)

    /**
     * This text is read two ways: getTimeoutMs parses it as a number, and hasDbCheck compares it
     * with a decoded constant.
     */
    @ConfigKey("z")
    private var timeout: String? = StringCipher.decode(byteArrayOf(), 175)

    @ConfigKey("g1")
    private var sdkName: String? = ""

    @ConfigKey("c1")
    private var delayMs: String? = ""

    @ConfigKey("a1")
    private var fallbackHost: String? = StringCipher.decode(byteArrayOf(), 137)

    @ConfigKey("t")
    private var label: String? = TextCipher.decode(byteArrayOf(), 156)

    @ConfigKey("v")
    private var hostName: String? = StringCipher.decode(byteArrayOf(), 45)

    @ConfigKey("y")
    private var cdnFlag: String? = StringCipher.decode(byteArrayOf(), 216)

    @ConfigKey("w")
    private var cdnHost: String? = StringCipher.decode(byteArrayOf(), 229)

    @ConfigKey("x")
    private var ttl: String? = TextCipher.decode(byteArrayOf(), 8)

    @ConfigKey("b1")
    private var logUrl: String? = StringCipher.decode(byteArrayOf(), 140)

    /**
     * getMaxRetryCount parses this text as an Int and falls back to 3; getMaxRetries returns it
     * unparsed.
     */
    @ConfigKey("e1")
    private var maxRetries: String = StringCipher.decode(byteArrayOf(), 4)

    @ConfigKey("a3")
    private var proxyUrl: String? = TextCipher.decode(byteArrayOf(), 64)

    @ConfigKey("a2")
    private var crashUrl: String? = TextCipher.decode(byteArrayOf(), 57)

    @ConfigKey("b2")
    private var debugUrl: String? = TextCipher.decode(byteArrayOf(), 49)

    @ConfigKey("c2")
    private var splashBackupUrl: String? = TextCipher.decode(byteArrayOf(), 73)

    @ConfigKey("d2")
    private var appName: String? = StringCipher.decode(byteArrayOf(), 250)

    @ConfigKey("e2")
    private var sdkCode: String? = StringCipher.decode(byteArrayOf(), 56)

    @ConfigKey("g2")
    private var sdkShortName: String? = TextCipher.decode(byteArrayOf(), 181)

    @ConfigKey("h1")
    private var splashCount: String? = TextCipher.decode(byteArrayOf(), 90)

    @ConfigKey("i1")
    private var autoStart: String? = TextCipher.decode(byteArrayOf(), 212)

    @ConfigKey("j1")
    private var pushHost: String? = StringCipher.decode(byteArrayOf(), 42)

    /**
     * This yields null when ruleUrl is null, empty, equal to the decoded constant, or not a Long.
     * For example, "30" gives 30 and "3x" gives null. labelLazy, promoUrlLazy and crashLazy follow
     * the same pattern with their own fields and constants.
     */
    @JvmField
    @Transient
    val ruleUrlLazy = LazyLongValueHolder(Callable {
        ruleUrl?.takeIf { it.isNotEmpty() && it != StringCipher.decode(byteArrayOf(), 219) }?.toLongOrNull()
    })

    @JvmField
    @Transient
    val labelLazy = LazyLongValueHolder(Callable {
        label?.takeIf { it.isNotEmpty() && it != TextCipher.decode(byteArrayOf(), 241) }?.toLongOrNull()
    })

    @JvmField
    @Transient
    val promoUrlLazy = LazyLongValueHolder(Callable {
        promoUrl?.takeIf { it.isNotEmpty() && it != TextCipher.decode(byteArrayOf(), 129) }?.toLongOrNull()
    })

    @JvmField
    @Transient
    val crashLazy = LazyLongValueHolder(Callable {
        crashUrl?.takeIf { it.isNotEmpty() && it != TextCipher.decode(byteArrayOf(), 186) }?.toLongOrNull()
    })

    /**
     * All three placeholder Callables test a literal empty string, so their isNotEmpty check fails
     * and they return null.
     */
    @JvmField
    @Transient
    val placeholderLazyA = LazyLongValueHolder(EmptyLongCallableA())

    @JvmField
    @Transient
    val placeholderLazyB = LazyLongValueHolder(EmptyLongCallableB())

    @JvmField
    @Transient
    val placeholderLazyC = LazyLongValueHolder(EmptyLongCallableC())

    /**
     * The Callable clamps the parsed Int to at least 1 and gives null when the text is empty or
     * not an Int. For example, "0" gives 1, "-5" gives 1, "8" gives 8 and "a" gives null. The next
     * three holders apply the same rule to ttl, cdnHost and debugUrl.
     */
    @JvmField
    @Transient
    val hostNameIntLazy = LazyValue(LongCallbackInt(50), Callable {
        hostName?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @JvmField
    @Transient
    val ttlIntLazy = LazyValue(LongCallbackInt(50), Callable {
        ttl?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @JvmField
    @Transient
    val cdnHostIntLazy = LazyValue(LongCallbackInt(50), Callable {
        cdnHost?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @JvmField
    @Transient
    val debugUrlIntLazy = LazyValue(LongCallbackInt(50), Callable {
        debugUrl?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    /**
     * This holder follows the Int holders' rule but parses fallbackUrl as a Long with a floor of
     * 1L. For example, "0" gives 1 and "90" gives 90.
     */
    @JvmField
    @Transient
    val retryDelayLazy = LazyValue(LongCallbackLong(120L), Callable {
        fallbackUrl?.takeIf { it.isNotEmpty() }?.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    /**
     * Each of these getters passes a reference to its own property into the matching holder's
     * getValue.
     */
    val ruleUrlValue: Long get() = ruleUrlLazy.getValue(::ruleUrlValue)

    val labelValue: Long get() = labelLazy.getValue(::labelValue)

    val promoUrlValue: Long get() = promoUrlLazy.getValue(::promoUrlValue)

    val ttlValue: Int get() = ttlIntLazy.getValue(::ttlValue)

    val cdnHostValue: Int get() = cdnHostIntLazy.getValue(::cdnHostValue)

    fun getPromoUrl(): String? = promoUrl

    // Parsed once from the version field; 0 when it is not a number.
    fun getVersionCode(): Long {
        // The first call parses the version and caches the result. For example, "12" gives 12,
        // while "1.0" or text too large for an Int gives 0.
        if (versionInt == -1L) {
            val parsed = version?.toIntOrNull()
            versionInt = parsed?.toLong() ?: 0L
        }
        return versionInt
    }

    fun hasPushHostFlag(): Boolean = pushHost == StringCipher.decode(byteArrayOf(), 180)

    /**
     * Text that is null or not a Long gives -1. For example, "500" gives 500.
     */
    fun getTimeoutMs(): Long = timeout?.toLongOrNull() ?: -1L

    fun hasDbCheck(): Boolean = timeout == TextCipher.decode(byteArrayOf(), 160)

    fun getFallbackUrl(): String? = fallbackUrl

    fun getCdnHost(): String? = cdnHost

    fun hasRetryPolicyFlag(): Boolean = retryPolicy == TextCipher.decode(byteArrayOf(), 14)

    fun hasSdkShortNameFlag(): Boolean = sdkShortName == TextCipher.decode(byteArrayOf(), 207)

    fun getSdkCode(): String? = sdkCode

    fun getFeedRules(): List<UrlRule>? = feedRules

    fun getProxyUrl(): String? = proxyUrl

    fun getRetryPolicy(): String? = retryPolicy

    fun getOutRules(): List<UrlRule>? = outRules

    fun getPushUrl(): String? = pushUrl

    fun getShareUrl(): String? = shareUrl

    /**
     * This parses maxRetries. For example, "5" gives 5 and "x" gives 3.
     */
    fun getMaxRetryCount(): Int = maxRetries.toIntOrNull() ?: 3

    fun getNativeRules(): List<UrlRule>? = nativeRules

    fun getSplashUrl(): String? = splashUrl

    fun getDelayMs(): String? = delayMs

    fun hasAutoStartFlag(): Boolean = autoStart == StringCipher.decode(byteArrayOf(), 71)

    fun getLogLevel(): String? = logLevel

    fun getTrackUrl(): String? = trackUrl

    fun getVersion(): String? = version

    fun getAdTag(): String? = adTag

    fun getSdkVersion(): String? = sdkVersion

    fun getPriorityLevel(): Int = priority.toIntOrNull() ?: 3

    fun getBannerUrl(): String? = bannerUrl

    fun getSplashRules(): List<UrlRule>? = splashRules

    fun getPriority(): String = priority

    fun getChannel(): String? = channel

    fun hasCdnFlag(): Boolean = cdnFlag == TextCipher.decode(byteArrayOf(), 243)

    fun getMaxRetries(): String = maxRetries

    fun getSplashBackupUrl(): String? = splashBackupUrl

    fun getLabel(): String? = label

    fun getFallbackHost(): String? = fallbackHost

    fun getHostName(): String? = hostName

    fun getBannerRules(): List<UrlRule>? = bannerRules

    fun hasFallbackHostFlag(): Boolean = fallbackHost == StringCipher.decode(byteArrayOf(), 244)

    fun getAppName(): String? = appName

    fun getSdkName(): String? = sdkName

    fun getAdUnit(): String? = adUnit

    fun getPushHost(): String? = pushHost

    fun getSplashCount(): String? = splashCount

    fun getSourceUrl(): String? = sourceUrl

    fun getDebugUrl(): String? = debugUrl

    fun getPopupRules(): List<UrlRule>? = popupRules

    fun getTtl(): String? = ttl

    fun getInnerRules(): List<UrlRule>? = innerRules

    fun getLogUrl(): String? = logUrl

    fun getRuleUrl(): String? = ruleUrl

    fun getCrashUrl(): String? = crashUrl

    fun getAutoStart(): String? = autoStart

    /**
     * The class is inner because FallbackLongCallable, its default Callable, reads this instance's
     * version field.
     */
    inner class LazyLongValueHolder(
        callable: Callable<Long?>,
    ) : LazyValue<Long>(FallbackLongCallable(), callable)

    /**
     * Describes one rule entry inside the rule lists. Gson fills it the same way it fills the
     * outer class, so its initializers give the defaults for missing keys.
     */
    class UrlRule {
        @FieldName("path")
        private var paths: MutableList<String>? = null
        @FieldName("outNewsSw")
        private var outNewsSw: String? = ""
        @FieldName("close")
        private var close: String? = TextCipher.decode(byteArrayOf(), 69)
        /**
         * ConfigKey and FieldName are both aliases of SerializedName, so these keys are matched
         * exactly like "path" or "close".
         */
        @ConfigKey("m1")
        private var outNewsUrl: String? = ""
        @ConfigKey("k1")
        private var target: String = ""
        @ConfigKey("l1")
        private var title: String = ""
        /**
         * A value of -1 means the title has not been parsed yet; the field is transient, so Gson
         * ignores it.
         */
        @JvmField
        @Transient
        var titleInt: Int = -1

        fun getCloseText(): String? = close

        fun getOutNewsSwitch(): String? = outNewsSw

        /**
         * A rule counts as direct when it carries a non-empty m1 value.
         */
        fun isDirect(): Boolean = !outNewsUrl.isNullOrEmpty()

        /**
         * Both conditions must hold: close must be non-empty and must equal the decoded constant.
         */
        fun isCloseTextValid(): Boolean =
            !close.isNullOrEmpty() && close == TextCipher.decode(byteArrayOf(), 214)

        fun getTarget(): String = target

        fun getTitleInt(): Int {
            // The cache is filled only when the title parses. For example, "7" is stored as 7,
            // while "a" leaves -1, so the title is parsed again on the next call.
            if (titleInt == -1) {
                title.toIntOrNull()?.let { titleInt = it }
            }
            return titleInt
        }

        fun getTitle(): String = title

        fun getPaths(): MutableList<String>? = paths

        fun setTitle(value: String) {
            title = value
        }

        fun setTarget(value: String) {
            target = value
        }

        fun setCloseText(value: String?) {
            close = value
        }

        /**
         * The copy calls getTitleInt, so its cached number is already filled when the title is
         * numeric. The paths field copies the reference, so the original and the copy share one
         * list.
         */
        fun copy(): UrlRule {
            val rule = UrlRule()
            rule.target = target
            rule.titleInt = getTitleInt()
            rule.title = title
            rule.paths = paths
            rule.outNewsSw = outNewsSw
            rule.outNewsUrl = outNewsUrl
            rule.close = close
            return rule
        }

        override fun toString(): String {
            // The decoded labels go between the target, the title and the paths, and appendDecoded
            // adds the final decoded piece to the same builder before the text is returned.
            val builder = StringBuilder()
                .append(TextCipher.decode(byteArrayOf(), 164))
                .append(target)
                .append(StringCipher.decode(byteArrayOf(), 254)).append(title)
                .append(StringCipher.decode(byteArrayOf(), 2)).append(paths)
            return BuilderCipher.appendDecoded(byteArrayOf(82, 123), 117, builder)
        }
    }

    // Default for the long values: the version field (or a built-in string) as a number, else 60.
    inner class FallbackLongCallable : Callable<Long> {

        override fun call(): Long {
            // An empty or null version is replaced by the decoded constant before parsing.
            val value = version?.takeIf { it.isNotEmpty() } ?: StringCipher.decode(byteArrayOf(), 190)
            // For example, "15" gives 15, and "1.2" or any other text that is not a Long gives 60.
            return value.toLongOrNull() ?: 60L
        }
    }

    // The source value is always empty here, so this yields null.
    class EmptyLongCallableA : Callable<Long?> {

        override fun call(): Long? {
            val value = ""
            return value.takeIf { it.isNotEmpty() && it != StringCipher.decode(byteArrayOf(), 103) }?.toLongOrNull()
        }
    }

    /**
     * This works the same way as EmptyLongCallableA, with a different decoded constant.
     */
    class EmptyLongCallableB : Callable<Long?> {

        override fun call(): Long? {
            val value = ""
            return value.takeIf { it.isNotEmpty() && it != TextCipher.decode(byteArrayOf(83), 99) }?.toLongOrNull()
        }
    }

    /**
     * This also works like EmptyLongCallableA and returns null for its literal empty string.
     */
    class EmptyLongCallableC : Callable<Long?> {

        override fun call(): Long? {
            val value = ""
            return value.takeIf { it.isNotEmpty() && it != StringCipher.decode(byteArrayOf(), 28) }?.toLongOrNull()
        }
    }
}
