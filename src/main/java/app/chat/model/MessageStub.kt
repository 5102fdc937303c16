/*
 * Declares a class whose three calls never return normally, so no caller obtains a value.
 */
package app.chat.model

/**
 * 占位类：所有方法被调用时均抛出 NullPointerException。
 */
class MessageStub {
    fun label(): String {
        throw NullPointerException()
    }

    fun trace(): Int {
        throw NullPointerException()
    }

    fun summary(): String {
        throw NullPointerException()
    }
}
