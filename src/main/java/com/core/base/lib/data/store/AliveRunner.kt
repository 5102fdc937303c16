/*
 * Wraps the record DAO of AppDatabase in blocking calls. findByKey turns a stored value and
 * timestamp into an AliveRecord; updateCount saves a count, then stamps the current time.
 */
package com.core.base.lib.data.store

import app.common.data.local.db.store.AppDatabase

class AliveRecord(val times: Int, val millis: Long)

object aliveRunner {

    private val records get() = AppDatabase.instance.recordDao()

    fun recordDao() = this

    fun findByKey(key: String): AliveRecord? =
        records.findByKey(key).map { AliveRecord(it.value, it.timestamp) }.blockingGet()

    fun updateCount(key: String, times: Int) {
        records.saveValue(key, times).blockingAwait()
        records.saveTime(key, System.currentTimeMillis()).blockingAwait()
    }
}
