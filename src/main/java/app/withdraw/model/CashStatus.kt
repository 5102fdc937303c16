/*
 * Pairs the integer code required by CodedValue with label and description text.
 */
package app.withdraw.model

import app.common.ui.list.adapter.item.CodedItem as CodedValue

data class CashStatus(
    override	val code: Int,
     val label: String,
    val description: String
) : CodedValue
