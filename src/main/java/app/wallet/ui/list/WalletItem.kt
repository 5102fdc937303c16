/*
 * Pairs a withdrawal plan with a mutable row-selection flag.
 */
package app.wallet.ui.list

import account.info.WithdrawPlan

data class WalletItem(val bill: WithdrawPlan, var selected: Boolean)
