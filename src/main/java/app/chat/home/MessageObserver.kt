/*
 * Reacts to each incoming chat message on the home screen by turning it into a list item,
 * appending it to the fragment's adapter and, if the user was already viewing the newest item,
 * scrolling the list down after a short delay. Logging wraps this work when log level 1 is
 * enabled. For NEW_PACKET messages it also sets up a guide overlay: the guide is prepared once the
 * RecyclerView is laid out, and GuideShowRunnable shows it five seconds later.
 */
package app.chat.home

import account.info.ChatMessage
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.viewmodel.createMessage
import app.chat.viewmodel.createSimpleItem
import app.files.filter.CrashReporter
import lib.lifecycle.ValueObserver
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as StringConcat
import support.text.StringDecoder as StringCodec
import app.weather.view.getLifeQueueOf
import app.base.common.env.config.isLogLevelEnabled
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import com.mc.cpyr.rgp.model.data.MsgType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MessageObserver(
    val fragment: HomeFragment
) : ValueObserver {

    override fun onChanged(value: Any?) {
        // The cast is unchecked, so a null value or a value of another type makes it throw.
        val message = value as ChatMessage
        if (isLogLevelEnabled(1)) {
            CrashReporter.getLogger(
                StringCodec.decode(byteArrayOf(), 172) + HomeFragment::class.java.simpleName
            )
                .log(
                    StringConcat.appendDecoded(
                        byteArrayOf(),
                        48,
                        StringBuilder()
                            .append(StringCipher.decode(byteArrayOf(), 77))
                            .append(fragment.lifecycle.currentState)
                    )
                )
        }
        // The equality is true only in exactly STARTED, not in RESUMED; in that state
        // HomeFragment.start is launched and the item skips model.addItem below.
        val started = fragment.lifecycle.currentState == Lifecycle.State.STARTED
        if (started) {
            fragment.scope.launch {
                HomeFragment.start(fragment)
            }
        }

        val binding = fragment.mBinding
        val recyclerView = binding.recyclerView
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // The position is read before the new item is added, so with 10 items and index 9 visible,
        // atEnd is true unless more items are loading.
        val lastVisible = manager.findLastVisibleItemPosition()
        // Only follow new messages when the list already shows its last item
        val atEnd = lastVisible == fragment.adapter.items.size - 1 &&
                !fragment.loadingMore
        val model = fragment.mModel
        message.let { chatMessage ->
            val item = chatMessage.let { msg ->
                if (MsgType.DEFAULT.type == chatMessage.type) {
                    createSimpleItem(msg)
                } else {
                    createMessage(msg)
                }
            }
            // The item always goes to the adapter; outside STARTED it is also handed to the model,
            // with false as the second argument.
            if (!started) {
                model.addItem(item, false)
            }
            // emptyState is always the opposite of atEnd: false while following the end of the
            // list, true once the user has scrolled away.
            if (atEnd) {
                model.emptyState.set(false)
            } else {
                model.emptyState.set(true)
            }
            with(fragment.adapter) {
                items.add(item)
                // The new item takes the last index, for example 4 when the list grows to 5 items;
                // when the list has just gone from empty to one item, the whole data set is also
                // refreshed.
                notifyItemInserted(items.size - 1)
                if (items.size == 1) {
                    notifyDataSetChanged()
                }
                if (atEnd) {
                    val binding2 = fragment.mBinding
                    val rv = binding2.recyclerView
                    // stackFromEnd is turned on only if the list can scroll in some direction and
                    // the last item is not completely visible; afterwards the same layout manager
                    // is set on the RecyclerView again.
                    if (rv.canScrollVertically(1) || rv.canScrollVertically(-1)) {
                        val binding3 = fragment.mBinding
                        val lm = binding3.recyclerView.layoutManager as LinearLayoutManager
                        if (lm.findLastCompletelyVisibleItemPosition() < fragment.adapter.items.size - 1) {
                            if (!lm.stackFromEnd) {
                                lm.setStackFromEnd(true)
                                val binding4 =
                                    fragment.mBinding
                                binding4.recyclerView.layoutManager = lm
                            }
                        }
                    }
                    // The scroll is posted 200 ms later so that SmoothScrollRunnable measures the
                    // distance after the insertion.
                    rv.postDelayed(
                        SmoothScrollRunnable(fragment, rv),
                        200L
                    )
                }
            }
        }

        if (isLogLevelEnabled(1)) {
            CrashReporter.getLogger(
                StringCipher.decode(byteArrayOf(), 33) + HomeFragment::class.java.simpleName
            )
                .log(
                    StringCodec.decode(byteArrayOf(), 150) + message
                        .type
                )
        }

        if (message.type == MsgType.NEW_PACKET.type) {
            showPacketGuide()
        }
    }

    private fun showPacketGuide() {
        // The reference starts empty and is shared with the layout step and the show runnable;
        // whatever guide it holds when GuideShowRunnable runs is shown, or nothing if it is still
        // null.
        val guideRef = Ref.ObjectRef<Guide?>()
        guideRef.element = null
        val binding = fragment.mBinding
        val rv = binding.recyclerView
        // Build the guide once the list has been laid out
        if ((rv as View).isLaidOut && (rv as View).isLayoutRequested == false
        ) {
            fragment.getLifeQueueOf().enqueue(GuideLayoutTask(fragment, guideRef))
        } else {
            // A pending or missing layout defers the work to a layout change listener instead of
            // the fragment's life queue.
            rv.addOnLayoutChangeListener(HomeGuideLayoutListener(fragment, guideRef))
        }
        // The show is scheduled 5000 ms later whichever branch ran above.
        fragment.mBinding.recyclerView.postDelayed(
            GuideShowRunnable(fragment, guideRef),
            5000L
        )
    }
}
