package support.view.ref

import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference

/** Keeps the last view handed to it for [owner], without holding the view alive. */
class ViewRef<T : Any>(val owner: Any) : Consumer<T?> {
    var view: WeakReference<T>? = null

    override fun accept(t: T?) {
        view = t?.let { WeakReference(it) }
    }
}
