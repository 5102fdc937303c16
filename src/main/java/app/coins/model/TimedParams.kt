package app.coins.model

import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O

open class TimedParams : BaseParams() {

    //时间戳
    @oo00o00O("timestamp")
    var timestamp: String = ""

}
