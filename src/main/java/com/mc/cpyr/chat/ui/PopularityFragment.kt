/*
 * Shows a popularity screen: on setup it restores or creates a HomeStateSnapshot, kept as JSON in
 * PreferenceStore under the view model's tag, checks whether it has passed into a new local day,
 * and posts it to stateLiveData. An observer on that LiveData changes the action views and the
 * count and description text only when the snapshot's flag is set, while a random count is shown
 * straight away. Tapping either action view navigates to settings and opens an ad loading dialog
 * through the companion helper. initData keeps tvDescription in step with SharedFloats.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.utils.AwardAdType
import java.util.TimeZone
import kotlin.random.Random
import cn.siandroidlu.gdctsoptic.yj.R
import ads.splash.dialog.AdLoadingDialogFragment
import app.mvvm.base.LoadingViewModel
import app.chat.home.PopularityStateConsumer
import app.main.feature.home.databinding.FragmentPopularityBinding
import app.home.viewmodel.HomeStateSnapshot
import app.home.viewmodel.HomeViewModelBase
import app.home.viewmodel.SharedFloats
import app.wallet.ui.base.BaseWalletFragment
import app.wallet.ui.nav.Navigation as WalletNavigator
import app.device.info.ForwardingConsumer
import app.device.info.PreferenceStore
import app.config.pool.EventDispatcher
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder as oo000oO

@Route(path = "/chat/fragment/popularity")
class PopularityFragment : BaseWalletFragment<FragmentPopularityBinding, HomeViewModelBase>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_popularity

    override fun getViewModel(): HomeViewModelBase =
        ViewModelProvider(this).get(HomeViewModelBase::class.java)

    override fun initView() {

        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 155))
        val string = PreferenceStore.prefs.getString((mModel as HomeViewModelBase).tag, "")

        if(string.isNullOrEmpty()){
            // The upper bound of nextInt is exclusive, so count falls in 700..899; ratio likewise
            // lies in [82.0, 96.99).
            val count = Random.nextInt(500,700)+200
            HomeStateSnapshot(
                flag = false,
                count = count,
                stamp = System.currentTimeMillis(),
                ratio = Random.nextDouble(82.0,96.99)
            ).run {
                (mModel as HomeViewModelBase).stateLiveData.postValue(this)

                // Saving the fresh snapshot means later entries take the else branch and compare
                // against this stamp.
                Gson().toJson(this).apply {
                    PreferenceStore.save((mModel as HomeViewModelBase).tag,this)
                }

            }
        }else{
            val fromJson = Gson().fromJson(string, HomeStateSnapshot::class.java)
            val oldTs = fromJson.stamp
            val newTs = System.currentTimeMillis()
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.rawOffset
            val currentDay = oldTs + offset
            // Example: with a +8 h raw offset and oldTs at 20:00 UTC (04:00 local the next day),
            // currentDay % day is 4 h, so startTime = oldTs + 24 h - 4 h = 16:00 UTC, the next
            // local midnight. rawOffset leaves out daylight saving.
            val nextDay = oldTs + 24*60*60*1000
            // start of the local day following the saved stamp
            val startTime = (nextDay) - currentDay % (24*60*60*1000)

            Log.e(StringCodec.decode(byteArrayOf(), 103), StringCodec.decode(byteArrayOf(), 72) + startTime)
            // Once that midnight has passed, a zeroed snapshot is posted but not saved, so the
            // stored stamp stays the same and every later entry takes this branch again.
            if(newTs >= startTime){
                (mModel as HomeViewModelBase).stateLiveData.postValue(
                    HomeStateSnapshot(
                        flag = false,
                        count = 0,
                        stamp = 0,
                        ratio = 0.1
                    )
                )

            }else{
                (mModel as HomeViewModelBase).stateLiveData.postValue(fromJson)
            }
        }

        (mModel as HomeViewModelBase).stateLiveData.observe(this, Observer {
            val state = it as HomeStateSnapshot
            // Snapshots with flag false change nothing here; the two snapshots this method builds
            // itself both have flag false.
            if (state.flag) {
                (mBinding as FragmentPopularityBinding).tvAction.text = oo000oO.oo00oo0o(byteArrayOf(), 171)
                (mBinding as FragmentPopularityBinding).tvAction.setTextColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 64)))
                (mBinding as FragmentPopularityBinding).tvAction.setBackgroundResource(R.drawable.bg_action_disabled)
                (mBinding as FragmentPopularityBinding).tvAction.isEnabled = false
                (mBinding as FragmentPopularityBinding).ivAction.isEnabled = false
                // The last character of the formatted count is enlarged; AbsoluteSizeSpan with one
                // argument measures in pixels.
                val countText = SpannableString(getString(R.string.popularity_count, state.count))
                countText.setSpan(
                    AbsoluteSizeSpan(40),
                    countText.length -1,
                    countText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                (mBinding as FragmentPopularityBinding).tvPopularity.text = countText
                (mBinding as FragmentPopularityBinding).tvDescription.text = Html.fromHtml(getString(R.string.popularity_ratio, state.ratio, StringCodec.decode(byteArrayOf(), 83)))
            }
        })
        // Shown at once with a count in 220..239; postValue delivers later on the main thread, so
        // a flagged snapshot replaces this text when the observer runs.
        val number = Random.nextInt(20,40)+200
        val spannable = SpannableString(getString(R.string.popularity_count,number))
        spannable.setSpan(
            AbsoluteSizeSpan(40),
            spannable.length -1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (mBinding as FragmentPopularityBinding).tvPopularity.text = spannable

        Log.e(oo000oO.oo00oo0o(byteArrayOf(), 234), StringCodec.decode(byteArrayOf(), 207) + 0.0f)


        (mBinding as FragmentPopularityBinding).ivAction.setOnClickListener {
            // Both action views run the same two steps; the observer disables them once a flagged
            // snapshot arrives.
            WalletNavigator.navigateSettings()
            showVideoAdDialog(this)
        }

        (mBinding as FragmentPopularityBinding).tvAction.setOnClickListener {
            WalletNavigator.navigateSettings()
            showVideoAdDialog(this)
        }

        (mBinding as FragmentPopularityBinding).btnBack.setOnClickListener {
            // Back closes the whole host activity, not only this fragment.
            requireActivity().finish()
        }

    }


    companion object{
        const val defaultIndex = 0


        /**
         * Shows the dialog on the fragment's child manager, so it belongs to this fragment. The
         * same decoded value serves as both slot id and show tag. The consumer handed over is a
         * ForwardingConsumer wrapping a PopularityStateConsumer built for this fragment.
         */
        fun showVideoAdDialog(fragment: PopularityFragment){
            val manager = fragment.childFragmentManager
            val consumer = PopularityStateConsumer(
                fragment = fragment
            )
            val adType = AwardAdType.VIDEO
            val tag = StringCodec.decode(byteArrayOf(), 208)
            val dialog = AdLoadingDialogFragment.factory.newInstance(
                AdLoadingDialogFragment.DialogArgs(
                    slotId = tag,
                    cached = true,
                    dimmed = false,
                    visible = true,
                ),
                ForwardingConsumer<Any>(
                    delegate = consumer
                ))

            dialog.show(manager,tag)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }



    override fun initData() {

        // Each emitted float replaces tvDescription, which the flagged-state observer also writes;
        // whichever runs last decides the text.
        SharedFloats.floatLiveData.observe(this, Observer {
            val balance = it as Float
            (mBinding as FragmentPopularityBinding).tvDescription.text=Html.fromHtml(getString(R.string.popularity_value,balance,StringCodec.decode(byteArrayOf(), 213)))
        })


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
