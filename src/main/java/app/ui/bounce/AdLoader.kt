package app.ui.bounce

import app.common.rx.CountdownRepository
import java.util.concurrent.TimeUnit
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO000O00
import oooO00O0.oOOo0oO0.ooOOoO_2

class AdLoader(val presenter: ooOOoO_2) {
    val repository = oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0.oO00000o {
        CountdownRepository(presenter)
    }

    fun countdown(countdownMs: TimeUnit, totalMs: Long): oO000O00<Long> = oO000O00.o000OOo(
        0L,
        1L,
        countdownMs
    )
        .oOOo0oO0(totalMs)
        .oo00o00O(repository.value.source())
}
