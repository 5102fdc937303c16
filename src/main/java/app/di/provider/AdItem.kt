/*
 * Base for ad entries. Subclasses must supply title, hint, summary and view binders, while label,
 * description and footer default to empty strings and onBind does nothing.
 */
package app.di.provider

abstract class AdItem(var name: String) {
    abstract val title: CharSequence
    abstract val hint: CharSequence
    abstract val summary: CharSequence
    abstract val entries: List<ViewBinder>

    open val label: String get() = ""
    open val description: String get() = ""
    open val footer: String get() = ""
    open fun onBind(holder: Any?) {}
}
