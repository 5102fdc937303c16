package com.mc.cpyr.rgp.model.data

import account.info.ApiResponse
import account.info.ChatMessage

/**
 * 发送群消息的响应
 */
class GroupMsgResponseWrap : ApiResponse<ChatMessage>()
