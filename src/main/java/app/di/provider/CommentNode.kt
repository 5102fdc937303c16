package app.di.provider

class CommentNode(key: String, val feed: FeedItem) : BaseNode(key) {
    val children: List<NodeItem> = feed.tags?.map { TagNode(it) } ?: emptyList()
    override fun children(): List<NodeItem> = children
    override fun url(): String = feed.url ?: ""
    override fun time(): CharSequence = feed.time
    override fun content(): String = feed.content ?: ""
    override fun icon(): CharSequence = feed.icon
    override fun display(): String = feed.display ?: ""
    override fun title(): CharSequence = feed.title
}
