package app.core.page.state

/**
 * 状态持有者基类
 * 持有一个状态对象
 *
 */
sealed class StateHolder(val value: Any)
