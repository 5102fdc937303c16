package app.coins.model

import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O

class EcpmParams : TimedParams() {

    //ecpm价格
    @oo00o00O("ecpm")
    var ecpm: String = ""

}
