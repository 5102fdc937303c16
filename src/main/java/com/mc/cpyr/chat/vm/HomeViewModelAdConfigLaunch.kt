package com.mc.cpyr.chat.vm

import app.award.AwardEvent
import kotlinx.coroutines.flow.Flow

suspend fun Flow<AwardEvent>.homeViewModelAdConfigLaunch() {
    collect(HomeViewModelAdConfigCollector())
}
