/*
 * Contract for placing NativeAdViewFactory views into a Host and closing.
 */
package app.ui.host.api

import ads.nativead.binder.view.NativeAdViewFactory

interface HostSink {
    fun attach(host: Host, factory: NativeAdViewFactory): Boolean

    fun close()
}
