package app.common.data.local.db.store

/** A stored record: a time and a count under one key. */
class Record(val key: String, val timestamp: Long, val value: Int)
