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
import app.main.shared.base.net.ApiClient
import app.main.shared.feature.body.callback.AdCallback
import app.databinding.form.FormBaseBinding
import app.json.Tracker
import app.main.shared.feature.body.viewmodel.ErrorConsumer
import app.main.shared.feature.body.viewmodel.FormViewModel
import app.main.shared.feature.body.viewmodel.ResultConsumer
import app.util.span.helper.impl.SpanHelper
import support.text.StringDecoder as StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.text.StringDecoder as oo000oO

@Route(path = "/body/page/home")
class BodyFragment : BaseBindingFragment() {

    val bodyViewModel: FormViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FormViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FormBaseBinding>(inflater, R.layout.zed, container, false)

    override fun getViewModel(): BaseViewModel = bodyViewModel

    override fun initLayout() {
        (binding as FormBaseBinding).run {
            viewModel = bodyViewModel
            val text = oo000oO.oo00oo0o(byteArrayOf(), 119)
            val keys = arrayOf<String?>()
            val color = Color.parseColor(oo000oO.oo00oo0o(byteArrayOf(), 75))
            val caption = SpannableString(text)
            // Colour the first occurrence of each key inside the caption
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = text.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        SpanHelper.setColorSpan(color, caption, start, start + key.length, 33)
                    }
                }
            }
            captionView.text = caption
            val phone: String = StringCodec.decode(byteArrayOf(), 139)
            AdDialogLauncher.show(
                phone,
                adContainer,
                this@BodyFragment,
                BindingViewHolder(),
                AdCallback.instance
            )
        }
        bodyViewModel.messageSink.observe(this, Observer<Int?> { value ->
            when {
                value == 1 -> (binding as FormBaseBinding).genderGroup.check(R.id.npl)
                value == 2 -> (binding as FormBaseBinding).genderGroup.check(R.id.is2)
            }
        })
        (binding as FormBaseBinding).toolbar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as FormBaseBinding).submitButton.setOnClickListener {
            val gender: Int? = when ((binding as FormBaseBinding).genderGroup.checkedRadioButtonId) {
                R.id.npl -> 1
                R.id.is2 -> 2
                else -> null
            }
            val cellPhone = (binding as FormBaseBinding).phoneInput.text.toString().toIntOrNull()
            val age = (binding as FormBaseBinding).nameInput.text.toString().toIntOrNull()
            val name = (binding as FormBaseBinding).ageInput.text.toString().toIntOrNull()
            val tracker = Tracker(gender, age, cellPhone, name)
            val viewModel = bodyViewModel
            // Send the entered values; the view model keeps the subscription
            val request = ApiClient.request(StringCodec.decode(byteArrayOf(), 218), tracker)
            viewModel.addDisposable(
                request
                    ?.subscribeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(ResultConsumer.instance, ErrorConsumer.instance)
            )
        }
    }
}
