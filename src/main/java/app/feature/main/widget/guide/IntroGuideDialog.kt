/*
 * Builds a plain AlertDialog with a message and one button. The null listener lets the button just
 * dismiss the dialog, and the DialogFragment recreates it across configuration changes.
 */
package app.feature.main.widget.guide

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.siandroidlu.gdctsoptic.yj.R

/** A short guide to the main page's tabs. */
class IntroGuideDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.intro_guide_message)
            .setPositiveButton(R.string.intro_guide_ok, null)
            .create()
}
