package app.auth.session

import app.config.model.ConfigPayload
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The app configuration the session server hands out; [SessionManager] keeps the current one.
 * The server sends it as one JSON object of named values; [params] holds them as text (objects and
 * lists as their JSON).
 */
@JsonAdapter(AppConfig.Adapter::class)
class AppConfig(val params: Map<String, String> = emptyMap()) {

    /** The feature switches of the configuration ([FEATURES_KEY]); null when absent or unreadable. */
    val firConfig: app.ad.config.model.AppConfig?
        get() = params[FEATURES_KEY]?.let {
            try {
                Gson().fromJson(it, app.ad.config.model.AppConfig::class.java)
            } catch (e: RuntimeException) {
                null
            }
        }

    /** The content tabs of the configuration ([CONTENT_TABS_KEY]); null when absent or unreadable. */
    val cConfig: app.ad.config.model.AdTabs?
        get() = params[CONTENT_TABS_KEY]?.let {
            try {
                Gson().fromJson(it, app.ad.config.model.AdTabs::class.java)
            } catch (e: RuntimeException) {
                null
            }
        }

    /** The ad rules of the configuration ([AD_RULES_KEY]); null when absent or unreadable. */
    val bConfig: app.ad.config.model.RemoteConfig?
        get() = params[AD_RULES_KEY]?.let {
            try {
                Gson().fromJson(it, app.ad.config.model.RemoteConfig::class.java)
            } catch (e: RuntimeException) {
                null
            }
        }

    /** The news feed's settings ("msgCfg"); null when absent or unreadable. */
    val msgCfg: app.ad.config.model.AppConfig2?
        get() = params["msgCfg"]?.let {
            try {
                Gson().fromJson(it, app.ad.config.model.AppConfig2::class.java)
            } catch (e: RuntimeException) {
                null
            }
        }

    /** The report switches of the configuration (the install report asks it whether to send). */
    val aConfig: app.ad.config.model.AppConfig? = null

    /** A configuration without any value is no usable answer. */
    fun isValid(): Boolean = params.isNotEmpty()

    /** The value named [key], or "" when the configuration has none. */
    fun getProperty(key: String): String = params[key] ?: ""

    /** The main screen's tab list ([TABS_KEY]), in the form the tab registry reads; null when absent or unreadable. */
    fun tabConfig(): ConfigPayload? {
        val json = params[TABS_KEY] ?: return null
        return try {
            Gson().fromJson(json, ConfigPayload::class.java)
        } catch (e: RuntimeException) {
            SessionManager.logger.warn("unreadable tab config: ${e.message}")
            null
        }
    }

    class Adapter : TypeAdapter<AppConfig>() {

        override fun write(out: JsonWriter, value: AppConfig?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            value.params.forEach { (name, text) -> out.name(name).value(text) }
            out.endObject()
        }

        override fun read(reader: JsonReader): AppConfig? {
            val element = JsonParser.parseReader(reader)
            if (!element.isJsonObject) return null
            val params = LinkedHashMap<String, String>()
            element.asJsonObject.entrySet().forEach { (name, value) ->
                when {
                    value.isJsonNull -> Unit
                    value.isJsonPrimitive -> params[name] = value.asString
                    else -> params[name] = value.toString()
                }
            }
            return AppConfig(params)
        }
    }

    companion object {
        /** The name of the tab list in the server's configuration. */
        const val TABS_KEY = "tabs"

        /** The name of the feature switches in the server's configuration. */
        const val FEATURES_KEY = "firConfig"

        /** The name of the content tabs in the server's configuration. */
        const val CONTENT_TABS_KEY = "cConfig"

        /** The name of the ad rules in the server's configuration. */
        const val AD_RULES_KEY = "bConfig"
    }
}
