/*
 * Shows the body form at route /body/page/home and sends what the user enters. initLayout fills
 * the data-binding layout: it points the binding at bodyViewModel, builds a caption with coloured
 * spans, launches an ad into adContainer, and mirrors genderSignal into the gender radio group. It
 * also wires the back and submit buttons. On submit the inputs become a Tracker that
 * ApiClient.track sends, and the resulting subscription is handed to the view model through
 * addDisposable.
 */
package com.mc.cpyr.amazing.module_body.view

import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import cn.siandroidlu.gdctsoptic.yj.R
import app.events.AdDialogLauncher
import ui.holder.BindingViewHolder
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.json.Tracker as ApiClient
import app.body.ad.AdStatusCallback as AdCallback
import app.databinding.form.FormBaseBinding
import app.body.model.BodyDataBase as Tracker
import app.body.store.ErrorConsumer
import app.body.store.BodyDataRepository as FormViewModel
import app.body.store.CastErrorConsumer as ResultConsumer
import app.util.text.TextLogHelper as SpanHelper
import support.text.StringDecoder as StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.text.StringDecoder as oo000oO

@Route(path = "/body/page/home")
class BodyFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * The view model is created on first access and scoped to this fragment; NewInstanceFactory
     * needs a no-argument constructor.
     */
    val bodyViewModel: FormViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FormViewModel::class.java)
    }

    /**
     * The layout is inflated as FormBaseBinding but returned as ViewDataBinding, so each later use
     * casts binding back.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FormBaseBinding>(inflater, R.layout.body_layout, container, false)

    /**
     * The base class gets the same instance that initLayout assigns to the binding.
     */
    override fun getViewModel(): BaseViewModel = bodyViewModel

    override fun initLayout() {
        (binding as FormBaseBinding).run {
            viewModel = bodyViewModel
            val text = oo000oO.oo00oo0o(byteArrayOf(), 119)
            val keys = arrayOf<String?>()
            // parseColor throws on text it cannot read, and runCatching turns that into 0. A 0
            // here skips all colouring below, and so does a parsed fully transparent colour.
            val color = runCatching { Color.parseColor(oo000oO.oo00oo0o(byteArrayOf(), 75)) }.getOrDefault(0)
            val caption = SpannableString(text)
            // Colour the first occurrence of each key inside the caption
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = text.indexOf(key)
                        if (start < 0) {
                            // A key that is not found ends the whole loop. With text "ab" and keys
                            // "a", "zz", "b", only "a" is coloured (0 to 1), and "b" is never
                            // reached.
                            break
                        }
                        SpanHelper.setColorSpan(color, caption, start, start + key.length, 33)
                    }
                }
            }
            captionView.text = caption
            val phone: String = StringCodec.decode(byteArrayOf(), 139)
            AdDialogLauncher.launch(
                phone,
                adContainer,
                this@BodyFragment,
                BindingViewHolder(),
                AdCallback
            )
        }
        // The fragment is the lifecycle owner. Values other than 1 or 2, including null, leave the
        // current selection unchanged.
        bodyViewModel.genderSignal.observe(this, Observer<Int?> { value ->
            when {
                value == 1 -> (binding as FormBaseBinding).genderGroup.check(R.id.npl)
                value == 2 -> (binding as FormBaseBinding).genderGroup.check(R.id.is2)
            }
        })
        (binding as FormBaseBinding).toolbar.setBackClickListener {
            // This closes the hosting activity, not just this fragment.
            requireActivity().finish()
        }
        (binding as FormBaseBinding).submitButton.setOnClickListener {
            // Maps the selection back to the codes used by genderSignal. With nothing checked the
            // id is -1, which gives null.
            val gender: Int? = when ((binding as FormBaseBinding).genderGroup.checkedRadioButtonId) {
                R.id.npl -> 1
                R.id.is2 -> 2
                else -> null
            }
            // toIntOrNull gives null for empty, non-numeric or out-of-range text, for example
            // "12a".
            val cellPhone = (binding as FormBaseBinding).phoneInput.text.toString().toIntOrNull()
            val age = (binding as FormBaseBinding).nameInput.text.toString().toIntOrNull()
            val name = (binding as FormBaseBinding).ageInput.text.toString().toIntOrNull()
            val tracker = Tracker(gender, age, cellPhone, name)
            val viewModel = bodyViewModel
            // Send the entered values; the view model keeps the subscription
            val request = ApiClient.track("body:db", tracker)
            // If track returns null, the safe calls pass null to addDisposable. observeOn makes
            // ResultConsumer and ErrorConsumer run on the main thread.
            viewModel.addDisposable(
                request
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(ResultConsumer, ErrorConsumer)
            )
        }
    }
}
