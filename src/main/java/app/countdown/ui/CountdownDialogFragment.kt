/*
 * Shows a transparent dialog card that counts down in its title and then closes itself with an OK
 * result. The binding is created in onCreateView and updated later by the timer subscription
 * started in onActivityCreated, so it must exist before the first tick arrives.
 */
package app.countdown.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import app.databinding.card.CardBaseBinding
import app.ui.bounce.AdLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountdownDialogFragment : BaseDialogFragment() {
    /**
     * Countdown length in seconds. The displayed digits are derived from it, so changing it shifts
     * the numbers shown.
     */
    private var cDownNum = 5

    private lateinit var binding: CardBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = CardBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogTheme(): Int = -1

    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogGravity(): Int = -1

    //启动倒计时，结束后关闭对话框
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AdLoader(this).countdown(TimeUnit.SECONDS, cDownNum.toLong())
            .subscribeOn(Schedulers.io())   //在IO线程订阅
            .observeOn(AndroidSchedulers.mainThread())                //在主线程接收结果
            .subscribeBy {

                // With the value 5, ticks 0, 1 and 2 show 3, 2 and 1 (5 - tick - 2). Tick 3
                // switches to smaller text, and any other value closes the dialog.
                if (it in 0L..2L) {
                    // 依次显示 3、2、1
                    binding.titleText.text = ((cDownNum - it - 2).toString())
                } else if (it == 3L) {
                    binding.titleText.run {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        text = support.text.StringDecoder.decode(byteArrayOf(), 116)
                    }
                } else {
                    //倒计时结束
                    setResult(Activity.RESULT_OK)
                    // Allowing state loss lets the dialog close even after the host has saved its
                    // state.
                    dismissAllowingStateLoss()
                } // 只执⾏new Consumer<Long>的accept⽅法, 第⼆个报错处理onError先不处理
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
