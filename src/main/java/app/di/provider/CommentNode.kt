/*
 * Adapts a FeedItem to the AdItem display properties, turning each feed tag into a string view
 * binder and nullable text fields into empty strings.
 */
package app.di.provider

class CommentNode(key: String, val feed: FeedItem) : AdItem(key) {
    /**
     * Built once at construction, so later changes to feed.tags do not reach entries; null tags
     * give an empty list.
     */
    val children: List<ViewBinder> = feed.tags?.map { StringViewBinder(it) } ?: emptyList()
    override val entries: List<ViewBinder> get() = children
    override val label: String get() = feed.url ?: ""
    override val title: CharSequence get() = feed.time
    override val description: String get() = feed.content ?: ""
    override val summary: CharSequence get() = feed.icon
    override val footer: String get() = feed.display ?: ""
    override val hint: CharSequence get() = feed.title
}
