/*
 * Holds one RxJava Scheduler and returns it unchanged from scheduler().
 */
package app.core.base.lib.util.rx

import io.reactivex.rxjava3.core.Scheduler

class SuccessValue(private val scheduler: Scheduler) {
    fun scheduler(): Scheduler = scheduler
}
