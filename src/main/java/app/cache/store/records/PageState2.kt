/*
 * Mutable page record where only title is required; pageNumber is nullable but defaults to 0.
 */
package app.cache.store.records

data class PageState2(
    var title: String,
    var pageNumber: Int? = 0,
    var visited: Boolean = false,
    var note: String? = null
)
