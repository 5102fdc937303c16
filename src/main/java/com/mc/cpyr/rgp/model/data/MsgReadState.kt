/*
 * Read states; GroupChatImpl counts messages whose isRead equals DEFAULT.
 */
package com.mc.cpyr.rgp.model.data

/**
 * 消息的已读状态
 */
enum class MsgReadState(val state: Int) {
    DEFAULT(0),
    CLICK(1)
}
