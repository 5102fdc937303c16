/*
 * A CpuFeedSource whose data provider is always an EmptyFeedSource.
 */
package app.cpu.feed

import android.content.Context
import app.di.provider.NetworkHub

internal class CpuAdRequest(placementId: String, context: Context, fallback: String) : CpuFeedSource(placementId, context, fallback) {
    override val dataProvider: NetworkHub.DataSource = EmptyFeedSource()
}
