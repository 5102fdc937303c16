package app.withdraw.ui

data class WithdrawItemState(
    var selected: Boolean,
)
