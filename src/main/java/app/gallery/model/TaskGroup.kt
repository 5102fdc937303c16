/*
 * Groups a titled, identified list of Task entries, and the list itself may be null.
 */
package app.gallery.model

data class TaskGroup(
    val groupId: String,
    val title: String,
    val tasks: List<Task>?,
)
