package app.ui

/** Attribute sets that the app's own views read. */
object Styleables {
    @JvmField
    val SCALED_TEXT = intArrayOf(android.R.attr.textSize)
}
