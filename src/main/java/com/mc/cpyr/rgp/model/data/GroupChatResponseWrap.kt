package com.mc.cpyr.rgp.model.data

import account.info.ApiResponse
import account.info.ChatSession

/**
 * 群聊会话列表的响应
 */
class GroupChatResponseWrap : ApiResponse<List<ChatSession>>()
