package com.mc.cpyr.rgp.model.data

import account.info.ApiResponse
import account.info.WithdrawInfo

/**
 * 提现的响应
 */
class WithdrawResponseWrap : ApiResponse<WithdrawInfo>()
