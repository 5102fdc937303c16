package app.di.provider.holder

/** The styles a list's native-ad row is drawn in: 1 and 2 detailed, 3 compact. */
object HolderTypes {
    @JvmField
    val TYPES = intArrayOf(1, 2, 3)
}
