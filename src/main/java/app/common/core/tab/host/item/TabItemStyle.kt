package app.common.core.tab.host.item

/** How the bottom tabs draw their text: colour (a colour or colour state list resource) and size in sp. */
object TabItemStyle {

    var textColorRes: Int = 0

    var textSize: Float = 12.0f
}
