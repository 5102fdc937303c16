/*
 * Section layout with fixed references, though its PageState2 and NamedFlag records stay mutable.
 */
package app.cache.store.records

import app.data.model.Phrase

data class Section(
    val width: Int,
    val height: Int,
    val header: Phrase,
    val footer: Phrase,
    val name: String,
    val pages: List<PageState2>,
    val flags: List<NamedFlag>
)
