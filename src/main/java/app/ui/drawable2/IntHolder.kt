package app.ui.drawable2

// 可修改的计数容器
class IntHolder(var value: Int)
