/*
 * Suspends while draining a flow of award events into a collector that discards each one.
 */
package com.mc.cpyr.chat.vm

import app.core.base.common.data.result.AwardEvent
import kotlinx.coroutines.flow.Flow

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
suspend fun Flow<AwardEvent<*>>.homeViewModelAdConfigLaunch() {
    collect(HomeViewModelAdConfigCollector())
}
