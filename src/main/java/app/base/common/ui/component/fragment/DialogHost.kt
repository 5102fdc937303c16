package app.base.common.ui.component.fragment

/** An activity shown as a dialog around a fragment, closed by that fragment. */
interface DialogHost {
    fun close()
}
