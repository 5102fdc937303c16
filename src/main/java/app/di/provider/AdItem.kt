package app.di.provider

abstract class AdItem(var name: String) {
    abstract val title: CharSequence
    abstract val hint: CharSequence
    abstract val summary: CharSequence
    abstract val entries: MutableList<ViewBinder>

    open fun getLabel(): String = ""
    open fun getDescription(): String = ""
    open fun getFooter(): String = ""
    open fun onBind(holder: Any?) {}
}
