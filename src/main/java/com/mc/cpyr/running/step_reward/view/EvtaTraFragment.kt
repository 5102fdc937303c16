/*
 * A seven-day sign-in screen built entirely in code, with a close icon, a four-column grid of day
 * cells and a sign button. The view model's signDays count decides which cells show as signed and
 * which prompt the button shows. A tap asks the view model for the next day's reward and observes
 * the result with that day's zero-based position. updateSign takes a signed day's index and
 * prompt, then marks that cell, shows the prompt's name and disables the button.
 */
package com.mc.cpyr.running.step_reward.view

import activity.reward.config.RewardRecord
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.evtatra.adapter.SignInAdapter
import app.evtatra.listener.CloseListener
import app.evtatra.listener.EvtaTraObserver
import app.evtatra.model.SignItem
import app.evtatra.model.SignPrompt

class EvtaTraFragment : Fragment() {

    val viewModel: EvtaTraViewModel by lazy { ViewModelProvider(this).get(EvtaTraViewModel::class.java) }

    /**
     * Holds one prompt per day, all built from the same two keys, and is read at the index
     * signDays modulo DAYS.
     */
    val sign: MutableList<SignPrompt> = MutableList(DAYS) { SignPrompt(SignPrompt.messageKey, SignPrompt.buttonKey) }

    private val adapter = SignInAdapter()

    private lateinit var signButton: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val close = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(CloseListener(this@EvtaTraFragment))
        }
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@EvtaTraFragment.adapter
        }
        signButton = TextView(context).apply {
            setOnClickListener { signIn() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(close)
            addView(grid)
            addView(signButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cell counts as signed when its index is below signDays, and only the last cell gets 2
        // as its first argument. For example, with signDays 3, cells 0 to 2 are signed and cell 6
        // is the one built with 2.
        adapter.setList(List(DAYS) { SignItem(if (it == DAYS - 1) 2 else 1, it < viewModel.signDays) })
        // The modulo wraps after a full week, so a signDays of 7 shows prompt 0 again.
        signButton.text = sign[viewModel.signDays % DAYS].hint
    }

    private fun signIn() {
        // This is the zero-based index of the day to sign, and the view model gets it one-based:
        // with signDays 2, day 3 is requested.
        val position = viewModel.signDays % DAYS
        // If the view model returns no LiveData, nothing is observed and the tap changes nothing.
        // Otherwise the observer follows the view's lifecycle and gets the zero-based position.
        viewModel.signIn(requireContext(), position + 1)
            ?.observe(viewLifecycleOwner, EvtaTraObserver<RewardRecord>(this, position))
    }

    fun updateSign(day: IndexedValue<SignPrompt>) {
        // signDays becomes the count of days up to and including this one, so index 3 gives 4.
        viewModel.signDays = day.index + 1
        adapter.setData(day.index, SignItem(if (day.index == DAYS - 1) 2 else 1, true))
        signButton.text = day.value.name
        // Blocks further taps once the day is signed.
        signButton.isEnabled = false
    }

    companion object {
        const val DAYS = 7
    }
}
