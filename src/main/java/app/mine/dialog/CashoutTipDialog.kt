/*
 * Shows a full-screen dialog with a transparent background that loads an ad into its own container
 * when created and offers buttons to show a further ad or to close. The base dialog builds the
 * view through createBinding, which stores the binding that onActivityCreated then uses to wire
 * the views, so createBinding must run first. The close and cancel buttons dismiss through
 * DismissClickListener. The ad button's callback hands its dismissal to adController instead of
 * dismissing inline.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import app.base.core.ActionDispatcher as LifecycleHandler
import app.core.event.d
import app.events.AdDialogLauncher
import app.mine.databinding.CashoutTipBinding
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder as oo000oO

class CashoutTipDialog : BaseDialogFragment() {

    /**
     * Assigned only in createBinding; reading it before the base class inflates the view throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CashoutTipBinding

    /**
     * Bound to this dialog when it is constructed; the ad callback below passes its dismissal to
     * it through post.
     */
    val adController = LifecycleHandler(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = CashoutTipBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    override fun createBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        d(msg = oo000oO.oo00oo0o(byteArrayOf(), 93))
        // The empty trailing lambda means nothing here reacts to the outcome of loading this ad
        // into flCashoutTipAdLayout.
        AdDialogLauncher.launch(
            placementId = "load_msg",
            container = binding.flCashoutTipAdLayout,
            owner = this
        ) {}

        binding.apply {

            showAdButton.setOnClickListener {
                d(msg = Base64Codec.decode(byteArrayOf(), 103))
                // Close the dialog once the ad reports the status with ordinal 5

                AdDialogLauncher.show(
                    position = "",
                    fragmentManager = childFragmentManager
                ) {
                    when (it.ordinal) {
                        5 -> {
                            adController.post {
                                // dismissAllowingStateLoss does not throw if the fragment's state
                                // was already saved by the time the posted action runs.
                                dismissAllowingStateLoss()
                            }
                        }
                        else -> {}
                    }
                }

            }

            // Ids 0 and 1 both reach a dismiss branch in DismissClickListener; any other id makes
            // its click throw.
            closeButton.setOnClickListener(DismissClickListener(0, this@CashoutTipDialog))

            cancelButton.setOnClickListener(DismissClickListener(1, this@CashoutTipDialog))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
