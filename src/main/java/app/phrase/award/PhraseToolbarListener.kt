package app.phrase.award

import app.withdraw.launcher.WithdrawLauncher
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.common.widgets.CommonToolbar

/**
 * Listener for toolbar interactions specific to PhraseFragment.
 */
internal class PhraseToolbarListener(private val fragment: PhraseFragment) :
    CommonToolbar.ToolbarListener {

    /**
     * Called when the toolbar's action button is clicked.
     * Starts [WithdrawLauncher] with the fragment's context.
     */
    override fun onActionClick() {
        WithdrawLauncher.launch(fragment.requireContext())
    }

    /**
     * Called when the toolbar's back button is clicked.
     * Finishes the hosting activity.
     */
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }
}
