/*
 * A layout that inflates a switch and a count label, reads an initial count and an on/off flag
 * from XML attributes, and pushes both into the child views through the autoNum and autoLottery
 * setters; callers can later change either property or attach a listener to the switch.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder

/**
 * 剩余度数
 */
class ResidueDegreeView : ConstraintLayout {
    /**
     * The listener fires on every change of checked state, including changes made by assigning
     * autoLottery.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(listener)
    }

    private lateinit var switchView: SwitchCompat
    private lateinit var numberText: AppCompatTextView

    @SuppressLint("SetTextI18n")
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        0
    ) {
        val view = inflate(context, R.layout.alw, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        // Missing attributes fall back to 50 and true, the same values as the property
        // initializers.
        val num = typedArray.getInt(R.styleable.ResidueDegreeView_auto_num, 50)
        val auto = typedArray.getBoolean(R.styleable.ResidueDegreeView_auto_switch, true)

        switchView = view.findViewById<SwitchCompat>(R.id.so)!!
        numberText = view.findViewById<AppCompatTextView>(R.id.ccy)!!
        typedArray.recycle()
        // The properties are assigned only after both views are found, because both setters write
        // to the lateinit views and would throw if run earlier.
        autoNum = num
        autoLottery = auto
    }

    var autoNum: Int = 50
        set(value) {
            field = value
            // Negative values are stored but leave the label unchanged; for example, -1 keeps the
            // old text, while 0 shows the decoded prefix followed by 0.
            if (value >= 0) {
                numberText.text = StringDecoder.decode(byteArrayOf(), 169) + value
            }
        }

    var autoLottery: Boolean = true
        set(value) {
            field = value
            switchView.isChecked = value
        }

}
