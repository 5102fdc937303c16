package activity.reward.config

import app.json.bind.annotation.JsonKey

open class BaseConfig(@field:JsonKey("ecpm") private val ecpm: String = "")
