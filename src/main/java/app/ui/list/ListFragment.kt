/*
 * Hosts a list screen whose text, rows and row refreshes are driven by an activity-scoped
 * PopupSceneViewModel. On first visibility it broadcasts an event with the model's params and
 * fills the text view. It then starts a PollingTask in the model's scope and attaches three
 * observers. The task reports through ResultConsumer, which hands its Boolean to pendingResult
 * once. ListObserver attaches the adapter lazily, and the other two observers update the text and
 * single rows.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.handler.PollingTask
import app.ad.handler.PopupSceneViewModel
import app.base.ui.BindingFragment
import app.media.model.AdCallback
import app.config.pool.EventDispatcher
import app.card.data.store.NamedAction as StatusItem
import app.status.adapters.StatusItemAdapter
import app.ui.databinding3.FrameContainerBase
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import support.text.StringDecoder

class ListFragment : BindingFragment<FrameContainerBase>() {

    /**
     * The model is scoped to the activity, so every fragment in that activity that asks for it
     * shares the same instance and its state.
     */
    val sharedModel: PopupSceneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
    }

    /**
     * StatusItem is the only registered item class, so the list should contain only StatusItem
     * instances.
     */
    val listModel: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                StatusItem::class.java as Class<Any>,
                StatusItemAdapter()
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, vg: ViewGroup?) =
        FrameContainerBase.inflate(inflater, vg, false, null)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // Decodes the event name in place.
        val keyBytes = byteArrayOf()
        // Walks backwards so that each byte is XORed with its predecessor's still-unchanged value.
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        EventDispatcher.broadcastEvent(StringDecoder.decode(keyBytes, 17), sharedModel.params)
        with(binding as FrameContainerBase) {
            val textBytes = byteArrayOf()
            for (i in 23 downTo 1) {
            }
            textView.text = StringBuilder().append(StringDecoder.decode(textBytes, 28))
                .append(StringDecoder.decode(byteArrayOf(), 74)).toString()
        }

        val callback = ResultConsumer<Boolean>(this)

        // The task runs in the model's scope rather than the fragment's, so it is cancelled only
        // when the model is cleared.
        sharedModel.viewModelScope.launch(block = PollingTask(sharedModel, callback))

        with(binding as FrameContainerBase) {
            // The layout manager is set here, while the adapter is attached by ListObserver only
            // when the first list arrives.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // which avoids touching a stale binding.
        sharedModel.shownState.observe(viewLifecycleOwner, TextObserver(this))
        sharedModel.listState.observe(viewLifecycleOwner, ListObserver(this))
        sharedModel.countState.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }

    /**
     * Set from outside the fragment. ResultConsumer invokes it at most once per assignment and
     * then clears it.
     */
    var pendingResult: AdCallback<Fragment, Boolean>? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 131)
        }
    }
}
