/*
 * Orders scan results by descending level, so -40 sorts before -70.
 */
package app.network.repository.impl

import android.net.wifi.ScanResult

class ScanLevelComparator : Comparator<ScanResult> {
    override fun compare(o1: ScanResult, o2: ScanResult): Int {
        return o2.level.compareTo(o1.level)
    }
}
