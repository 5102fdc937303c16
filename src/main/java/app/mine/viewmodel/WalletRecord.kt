/*
 * Holds a timestamp, a list of toggle entries and a click count.
 */
package app.mine.viewmodel

import model.toggle.ToggleState as RecordEntry

data class WalletRecord(val timestamp: Long, val items: List<RecordEntry>, val clickCount: Int)
