package com.mc.cpyr.rgp.model.data

import account.info.ApiResponse
import account.info.UserAccount

/**
 * 绑定微信的响应，数据为绑定后的用户
 */
class BindWxResponseWrap : ApiResponse<UserAccount>()
