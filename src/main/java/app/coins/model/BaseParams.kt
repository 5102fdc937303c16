package app.coins.model

import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O

open class BaseParams {

    @oo00o00O("lsn")
    var lsn: String = ""

    @oo00o00O("appid")
    var appId: String = ""

    @oo00o00O("prjid")
    var projectId: String = ""

    @oo00o00O("imei")
    var imei: String = ""

    @oo00o00O("cha")
    var channel: String = ""

    @oo00o00O("sign")
    var sign: String = ""

}
