/*
 * Wraps one WalletFragment and holds no other state or behaviour.
 */
package app.wallet.ui.list

import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment

class WalletItemHolder(val fragment: WalletFragment)
