/*
 * Holds a parsed list of page records plus a total count.
 */
package app.pages.json.handlers

class PageList(
    var pages: MutableList<PageState2>,

    var total: Int
)
