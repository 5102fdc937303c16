/*
 * Holds one menu row's icon resource, title, optional subtitle and action.
 */
package model.menu

data class MenuItem(
    val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val action: Runnable
)
