package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed download service: downloads the file at a URL. */
interface IDownloader : IProvider {

    fun download(url: String)
}
