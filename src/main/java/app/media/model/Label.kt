package app.media.model

class Label {
    var name: String? = null

    // Not hashable: always throws.
    override fun hashCode(): Int {
        throw java.lang.NullPointerException()
    }
}
