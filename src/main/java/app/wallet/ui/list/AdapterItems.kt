/*
 * Returns the adapter's current items as a read-only List.
 */
package app.wallet.ui.list

import com.drakeet.multitype.MultiTypeAdapter

fun MultiTypeAdapter.dataList(): List<Any> = items
