package app.gallery.model

data class Task(
    val tag: String,
    val block: suspend () -> Boolean,
) {
    // Not part of equals/hashCode/toString
    var state: Int = 1
}
