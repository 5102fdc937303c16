/*
 * Handles a list of conversations. If the first has a session id, it stores the id, restores the
 * default view, subscribes the session, prepend and message observers, ties the IM worker to the
 * fragment lifecycle, requests the session load and shows the pending count. Otherwise the state
 * layout shows a message.
 */
package app.chat.home

import app.chat.databinding.HomeBinding
import support.text.StringDecoder as Base64Codec
import app.media.model.Callback
import app.wallet.ui.keys.ConversationAdapter
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.vellafen.baselib.view.state.StateStatus
import support.text.StringDecoder

class HomeSessionConsumer<T>(val homeFragment: HomeFragment) : Callback<Any?> {
    override fun accept(t: Any?) {
        // A null or non-list value makes this cast throw.
        val list = t as List<*>
        if (list.isNotEmpty()) {
            // Only the first element is consulted; any others are ignored.
            val sessionId = (list[0] as ConversationBean).sessionId
            if (sessionId != null) {
                homeFragment.sessionId = sessionId
                val stateLayout = HomeFragment.bindingOf(homeFragment).stateLayout
                if (stateLayout.status != StateStatus.DEFAULT) {
                    stateLayout.showView(stateLayout.defaultView, null)
                }
                homeFragment.mModel.sessions.observe(homeFragment, HomeListObserver<Any>(homeFragment))
                homeFragment.mModel.prepends.observe(homeFragment, PrependDataObserver(homeFragment))
                IMWork.listeners.observe(homeFragment, MessageObserver(homeFragment))
                val imWork = homeFragment.imWork
                homeFragment.lifecycle.addObserver(imWork)

                // This reads the id stored above, so the assignment must come first; the observers
                // are already registered when the load is requested.
                homeFragment.mModel.loadSession(homeFragment.sessionId, 0, false)

                val count = ConversationAdapter.pendingIds.value
                (homeFragment.mBinding as HomeBinding).countView.text = (count ?: 0).toString()

            } else {
                HomeFragment.bindingOf(homeFragment).stateLayout
                    .showMessage(StringDecoder.decode(byteArrayOf(), 233))
            }
        } else {
            HomeFragment.bindingOf(homeFragment).stateLayout
                .showMessage(Base64Codec.decode(byteArrayOf(), 56))
        }
    }
}
