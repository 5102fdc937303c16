package com.mc.cpyr.rgp.model.data

import account.info.ApiResponse
import account.info.UserAccount

/**
 * 游客登录、微信登录与获取用户信息的响应
 */
class UserEntityResponseWrap : ApiResponse<UserAccount>()
