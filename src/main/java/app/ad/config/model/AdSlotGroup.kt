/*
 * Pairs a title with a nullable list of AdSdkInfo slots.
 */
package app.ad.config.model

/**
 * Slot组
 */
class AdSlotGroup {

    /**
     * These KeyName values become serialized names when AnnotatedFieldNamingStrategy is the naming
     * strategy in use.
     */
    @KeyName("r1")
    var title: String = ""

    @KeyName("q1")
    var slots: List<AdSdkInfo>? = null

    fun hasSlots(): Boolean {
        return !this.slots.isNullOrEmpty()
    }

}
