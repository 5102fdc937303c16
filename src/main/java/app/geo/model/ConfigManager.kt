/*
 * Groups two nested Gson models. App holds an id, name, region code and level that defaults to 0.
 * AnimationEvent holds a region code with a short and a full name.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class ConfigManager {
    class App {
        @JsonKey("id") val id: String? = null
        @JsonKey("name") val name: String? = null
        @JsonKey("adcode") val adcode: String? = null
        @JsonKey("level") val level: Int = 0
    }

    class AnimationEvent {
        @JsonKey("adcode") val adcode: String? = null
        @JsonKey("name") val name: String? = null
        @JsonKey("fullName") val fullName: String? = null
    }
}
