package com.mc.cpyr.chat.vm

import app.core.base.common.data.result.AwardEvent
import kotlinx.coroutines.flow.Flow

suspend fun Flow<AwardEvent>.homeViewModelAdConfigLaunch() {
    collect(HomeViewModelAdConfigCollector())
}
