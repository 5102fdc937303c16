/*
 * MultiTypeAdapter whose setItems, called replaceItems from Java, swaps the whole item list.
 */
package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

class EnvelopeAdapter : MultiTypeAdapter() {

    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
    }
}
