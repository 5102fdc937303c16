package app.mine.viewmodel

import app.wallet.ui.record.list.RecordEntry

data class WalletRecord(val createdTime: Long, val items: List<RecordEntry>, val total: Int)
