/*
 * Shared base holding the ecpm string that Gson reads from JSON.
 */
package activity.reward.config

import com.google.gson.annotations.SerializedName as JsonKey

open class BaseConfig(@field:JsonKey("ecpm") private val ecpm: String = "")
