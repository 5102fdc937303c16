package app.withdraw.model

import app.common.entity.CodedValue

data class CashStatus(
    override	val code: Int,
     val label: String,
    val description: String
) : CodedValue
