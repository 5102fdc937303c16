package com.mc.cpyr.chat.vm

import app.core.base.common.data.result.AwardEvent

class HomeViewModelAdConfigCollector : kotlinx.coroutines.flow.FlowCollector<AwardEvent<*>> {
  override suspend fun emit(value: AwardEvent<*>) {
    // Events are received but not acted on
  }
}
