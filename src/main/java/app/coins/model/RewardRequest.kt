package app.coins.model

import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O

class RewardRequest : BaseParams() {

    @oo00o00O("type")
    var type: String = ""

    //金币
    @oo00o00O("coins")
    var coins: String = ""

    //是否翻倍
    @oo00o00O("isDouble")
    var doubleReward: String = ""

    //时间戳
    @oo00o00O("timestamp")
    var timestamp: String = ""

}
