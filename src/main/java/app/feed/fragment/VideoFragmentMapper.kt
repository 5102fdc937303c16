/*
 * Maps a TabInfo to the Observable of Fragments loaded by a KuaiShouVideo. The VideoRequest is
 * built from the tab's id, name and params together with the provider's config.
 */
package app.feed.fragment

import androidx.fragment.app.Fragment
import app.auth.session.model.TabConfig.TabInfo
import app.thirdparty.VideoRequest
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import support.text.StringDecoder

/**
 * 将页签信息映射为由 KuaiShouVideo 容器加载的 Fragment。
 */
internal class VideoFragmentMapper(
    val provider: ShareInfo, val video: KuaiShouVideo
) : Function<TabInfo, Observable<Fragment>> {
    override fun apply(o: TabInfo): Observable<Fragment> {
        return try {
            video.loadFragment(
                provider.config, VideoRequest(o.id(), o.name(), o.params())
            )
        } catch (e: Throwable) {
            // Any Throwable is rethrown from apply as a RuntimeException that keeps the cause,
            // instead of being emitted by an Observable.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 204), e)
        }
    }
}
