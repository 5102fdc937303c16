package com.mc.cpyr.rgp.model.data

import account.info.ApiResponse
import account.info.AwardInfo

/**
 * 看广告领取红包券的响应
 */
class QuickAwardResponseWrap : ApiResponse<AwardInfo>()
