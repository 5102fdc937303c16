package app.coins.model

import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O

class CoinsParams : BaseParams() {

    //金币
    @oo00o00O("coins")
    var coins: String = ""

    //应用包名
    @oo00o00O("package")
    var packageName: String = ""

    @oo00o00O("openid")
    var openId: String = ""

}
