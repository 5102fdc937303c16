package com.vellafen.baselib.view.state

enum class StateStatus {
    DEFAULT,
    MESSAGE,
    ERROR
}
