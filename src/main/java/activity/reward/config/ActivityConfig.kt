/*
 * Holds a set of per-activity settings, each kept as a raw JSON string under its own key, and
 * turns them into typed config objects on demand. Inside each typed getter, a Gson instance taken
 * from the app component parses the stored string. Any exception is caught, logged through a
 * tagged logger with its message, and turned into a null result. Two getters hand back their raw
 * strings unparsed. Equality, hashing and the text form all work on the raw strings, never on
 * parsed objects.
 */
package activity.reward.config

import app.files.filter.AppComponentHolder
import com.google.gson.annotations.SerializedName as JsonKey
import app.files.filter.CrashReporter
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.Gson
import support.text.StringDecoder

/**
 * Each typed getter parses afresh on every call and nothing is cached, so a caller that needs one
 * section repeatedly should keep the returned object. Changes made to that object never reach the
 * stored string.
 */
class ActivityConfig {

    /**
     * Every field holds one section as a string, filled by Gson through the key in its annotation.
     * A key absent from the input leaves the field null.
     */
    @JsonKey("video")
    private var video: String? = null
    @JsonKey("news")
    private var news: String? = null
    @JsonKey("openPack")
    private var openPack: String? = null
    @JsonKey("newPack")
    private var newPack: String? = null
    @JsonKey("luckyStar")
    private var luckyStar: String? = null
    @JsonKey("extraBag")
    private var extraBag: String? = null
    @JsonKey("ggl")
    private var ggl: String? = null
    @JsonKey("goldenEgg")
    private var goldenEgg: String? = null
    @JsonKey("welfare")
    private var welfare: String? = null
    @JsonKey("wallpaper")
    private var wallpaper: String? = null
    @JsonKey("answer")
    private var answer: String? = null
    @JsonKey("chat")
    private var chat: String? = null
    @JsonKey("watch")
    private var watch: String? = null
    @JsonKey("turntableExtra")
    private var turntableExtra: String? = null
    @JsonKey("turntable")
    private var turntable: String? = null
    @JsonKey("bonus")
    private var bonus: String? = null
    @JsonKey("bubble")
    private var bubble: String? = null
    /**
     * appid is read here only by equals, hashCode and toString.
     */
    @JsonKey("appid")
    private var appid: String? = null
    @JsonKey("evtaTra")
    private var evtaTra: String? = null
    @JsonKey("loginDaily")
    private var loginDaily: String? = null

    /**
     * Gson returns null for a null string, so a missing section yields null without reaching the
     * catch. Malformed JSON throws, is logged, and also yields null, so callers cannot tell the
     * two cases apart.
     */
    fun getEvtaTra(): EvtaTraConfig? {
        return try {
            getGson().fromJson(evtaTra, EvtaTraConfig::class.java)
        } catch (e: Exception) {
            // The log text is a fixed prefix, then the exception message, then a closing bracket.
            // A message-less exception contributes the text "null".
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 224) + e.message + "]")
            null
        }
    }

    fun getLuckyStar(): LuckyStarConfig? {
        return try {
            getGson().fromJson(luckyStar, LuckyStarConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 74) + e.message + "]")
            null
        }
    }

    /**
     * Returns the raw newPack string with no parsing or error handling, unlike the typed getters.
     */
    fun getNewPack(): String? {
        return newPack
    }

    fun getLoginDaily(): LoginDailyConfig? {
        return try {
            getGson().fromJson(loginDaily, LoginDailyConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 240) + e.message + "]")
            null
        }
    }

    /**
     * Called only inside catch blocks, so a logger is requested only when parsing fails. Every
     * getter passes the same arguments for the tag.
     */
    fun createLogger(): CrashReporter.Logger {
        return CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 94))
    }

    fun getGgl(): GglConfig? {
        return try {
            getGson().fromJson(ggl, GglConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 75) + e.message + "]")
            null
        }
    }

    /**
     * Despite the method name, this parses the goldenEgg field into a GoldenEggConfig. The video
     * field is read by getVideoDetail.
     */
    fun getVideo(): GoldenEggConfig? {
        return try {
            getGson().fromJson(goldenEgg, GoldenEggConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 97) + e.message + "]")
            null
        }
    }

    /**
     * turntable maps to TurntableConfig2, while turntableExtra maps to TurntableConfig, so the two
     * sections are read with different classes.
     */
    fun getTurntable(): TurntableConfig2? {
        return try {
            getGson().fromJson(turntable, TurntableConfig2::class.java)
        } catch (e: Exception) {
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 110) + e.message + "]")
            null
        }
    }

    /**
     * Like getNewPack, this hands back the stored watch string as is.
     */
    fun getWatch(): String? {
        return watch
    }

    fun getWallpaper(): WallpaperConfig? {
        return try {
            getGson().fromJson(wallpaper, WallpaperConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 133) + e.message + "]")
            null
        }
    }

    fun getBonus(): BonusConfig? {
        return try {
            getGson().fromJson(bonus, BonusConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 52) + e.message + "]")
            null
        }
    }

    fun getTurntableExtra(): TurntableConfig? {
        return try {
            getGson().fromJson(turntableExtra, TurntableConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 15) + e.message + "]")
            null
        }
    }

    /**
     * Reads the video field into a VideoConfig, with the same null-on-missing and null-on-failure
     * behaviour as the other typed getters.
     */
    fun getVideoDetail(): VideoConfig? {
        return try {
            getGson().fromJson(video, VideoConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 184) + e.message + "]")
            null
        }
    }

    /**
     * Besides the log line, this catch also prints the stack trace, as getWelfare does. The other
     * typed getters only log.
     */
    fun getAnswer(): AnswerConfig? {
        return try {
            getGson().fromJson(answer, AnswerConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 16) + e.message + "]")
            e.printStackTrace()
            null
        }
    }

    fun getOpenPack(): OpenPackConfig? {
        return try {
            getGson().fromJson(openPack, OpenPackConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 238) + e.message + "]")
            null
        }
    }

    /**
     * Reads the chat field and parses it as ChatConfig, whatever the method name suggests.
     */
    fun getVideoInfo(): ChatConfig? {
        return try {
            getGson().fromJson(chat, ChatConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 70) + e.message + "]")
            null
        }
    }

    fun getExtraBag(): ExtraBagRange? {
        return try {
            getGson().fromJson(extraBag, ExtraBagRange::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 66) + e.message + "]")
            null
        }
    }

    fun getBubble(): BubbleConfig? {
        return try {
            getGson().fromJson(bubble, BubbleConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 156) + e.message + "]")
            null
        }
    }

    /**
     * The welfare section parses into CoinConfig, and its catch also prints the stack trace.
     */
    fun getWelfare(): CoinConfig? {
        return try {
            getGson().fromJson(welfare, CoinConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(StringDecoder.decode(byteArrayOf(), 187) + e.message + "]")
            e.printStackTrace()
            null
        }
    }

    fun getNews(): NewsConfig? {
        return try {
            getGson().fromJson(news, NewsConfig::class.java)
        } catch (e: Exception) {
            createLogger().error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 140) + e.message + "]")
            null
        }
    }

    /**
     * Fetched from AppComponentHolder on each call, so that component must be set up before any
     * typed getter runs.
     */
    fun getGson(): Gson = AppComponentHolder.baseAppComponent.gson()


    /**
     * Compares the twenty raw strings by content. Two sections with the same meaning but different
     * spacing or key order make the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityConfig) return false

        if (answer != other.answer) return false
        if (appid != other.appid) return false
        if (bonus != other.bonus) return false
        if (bubble != other.bubble) return false
        if (extraBag != other.extraBag) return false
        if (ggl != other.ggl) return false
        if (loginDaily != other.loginDaily) return false
        if (luckyStar != other.luckyStar) return false
        if (newPack != other.newPack) return false
        if (news != other.news) return false
        if (openPack != other.openPack) return false
        if (evtaTra != other.evtaTra) return false
        if (turntable != other.turntable) return false
        if (turntableExtra != other.turntableExtra) return false
        if (video != other.video) return false
        if (goldenEgg != other.goldenEgg) return false
        if (chat != other.chat) return false
        if (watch != other.watch) return false
        if (wallpaper != other.wallpaper) return false
        if (welfare != other.welfare) return false

        return true
    }

    /**
     * Folds the same twenty fields as equals, so equal objects get equal hashes. Each step
     * multiplies the running value by 31 and adds the next field's hash, with null counting as 0
     * and Int overflow wrapping silently. For example, with answer null and appid "a" (hash 97),
     * the value is 97 after two steps. If bonus is null, it becomes 31 × 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = answer?.hashCode() ?: 0
        result = 31 * result + (appid?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (newPack?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (evtaTra?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (welfare?.hashCode() ?: 0)
        return result
    }

    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        // Pairs each label with its raw field value in the same order as hashCode. A null field is
        // appended as the text "null".
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 97)).append(answer)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 183)).append(appid)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 165)).append(bonus)
            .append(StringDecoder.decode(byteArrayOf(), 255)).append(bubble)
            .append(StringDecoder.decode(byteArrayOf(), 131)).append(extraBag)
            .append(StringDecoder.decode(byteArrayOf(), 166)).append(ggl)
            .append(StringDecoder.decode(byteArrayOf(), 214)).append(loginDaily)
            .append(StringDecoder.decode(byteArrayOf(), 244)).append(luckyStar)
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(newPack)
            .append(StringDecoder.decode(byteArrayOf(), 55)).append(news)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 117)).append(openPack)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 40)).append(evtaTra)
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(turntable)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 173)).append(turntableExtra)
            .append(StringDecoder.decode(byteArrayOf(), 53)).append(video)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 31)).append(goldenEgg)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 207)).append(chat)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 117)).append(watch)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 117)).append(wallpaper)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222)).append(welfare)
        // The finished text is whatever TextLogHelper.appendDecoded returns when given the builder
        // and the leading arguments.
        return TextLogHelper.appendDecoded(byteArrayOf(-118), 163, builder)
    }

}
