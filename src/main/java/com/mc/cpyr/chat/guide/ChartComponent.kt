/*
 * A view item that inflates a fixed layout without attaching it to a parent, and returns constant
 * layout id, width, height and alpha values; it also registers itself with the owner's lifecycle
 * on construction.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.view.item.ViewItem
import cn.siandroidlu.gdctsoptic.yj.R

class ChartComponent(var owner: LifecycleOwner) : ViewItem, LifecycleObserver {

    /**
     * Registration happens once per instance, and this class never removes the observer.
     */
    init {
        owner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater): View {
        // A null root with attachToRoot false returns the inflated layout unattached, so the
        // caller decides where it goes.
        return inflater.inflate(R.layout.lyn, null, false)
    }

    override fun getLayoutId(): Int {
        return 48
    }

    override fun getWidth(): Int {
        return -80
    }

    override fun getHeight(): Int {
        return 4
    }

    override fun getAlpha(): Int {
        return 0
    }
}
