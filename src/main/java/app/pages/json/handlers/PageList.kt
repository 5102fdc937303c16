package app.pages.json.handlers

internal class PageList(
    var pages: MutableList<PageState2>,

    var total: Int
)
