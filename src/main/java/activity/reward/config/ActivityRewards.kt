/*
 * Holds one reward record that Gson reads from JSON: each property is bound to the JSON key given
 * in its SerializedName annotation, so renaming a property does not change the key it reads.
 */
package activity.reward.config

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default of null, so Kotlin also generates a no-argument
 * constructor, and any key missing from the JSON leaves its property null. The val properties are
 * fixed once the object is built, while the var ones can be reassigned afterwards. Equality and
 * copy cover all properties.
 */
data class ActivityRewards(
	@SerializedName("loginDate") val loginDate: String? = null,
	@SerializedName("loginDay") val loginDay: Int? = null,
	@SerializedName("amount") val amount: String? = null,
	@SerializedName("isNew") var isNew: String? = null,
	@SerializedName("amountDay") var amountDay: String? = null,
	@SerializedName("bonus") var bonus: Int? = null,
	@SerializedName("bubble") var bubble: Int? = null,
	@SerializedName("evtaTra") var evtaTra: Int? = null,
	@SerializedName("turntable") var turntable: Int? = null,
	@SerializedName("turntableExtra") var turntableExtra: Int? = null,
	@SerializedName("ggl") var ggl: Int? = null,
	@SerializedName("answer") var answer: Int? = null,
	@SerializedName("wallpaper") var wallpaper: Int? = null,
	@SerializedName("extraBag") var extraBag: Int? = null,
	@SerializedName("openPack") var openPack: Int? = null,
	@SerializedName("luckyStar") var luckyStar: Int? = null,
	@SerializedName("loginDaily") var loginDaily: Int? = null,
	@SerializedName("news") var news: Int? = null,
	@SerializedName("video") var video: Int? = null,
	@SerializedName("daily") var daily: Int? = null,
	@SerializedName("goldenEgg") var goldenEgg: Int? = null,
	@SerializedName("chat") var chat: Int? = null,
	@SerializedName("watch") var watch: Int? = null,
	@SerializedName("videoDaily") var videoDaily: String? = null,
	@SerializedName("dailyReward") val dailyReward: String? = null,
	@SerializedName("step1") var step1: Int? = null,
	@SerializedName("step2") var step2: Int? = null,
	@SerializedName("step3") var step3: Int? = null

)
