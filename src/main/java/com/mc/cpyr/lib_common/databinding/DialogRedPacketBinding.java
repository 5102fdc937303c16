/*
 * Binds the red-packet dialog layout to typed view fields. inflate inflates the layout,
 * mapBindings gathers its tagged views into an eight-slot array, and the private constructor casts
 * slots 1 to 7 into the fields, leaving slot 0 unread. Each cast expects the view at that slot to
 * have the field's type; a mismatch throws ClassCastException during construction.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class DialogRedPacketBinding extends RootViewBinding {
    public final ImageView closeView;
    public final TextView titleView;
    public final TextView moneyView;
    public final TextView amountText;
    public final CashProgressLayout progressLayout;
    public final TextView thresholdView;
    public final TextView confirmButton;

    public DialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, so the highest slot read is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private DialogRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        closeView = (ImageView) bindings[1];
        titleView = (TextView) bindings[2];
        moneyView = (TextView) bindings[3];
        amountText = (TextView) bindings[4];
        progressLayout = (CashProgressLayout) bindings[5];
        thresholdView = (TextView) bindings[6];
        confirmButton = (TextView) bindings[7];
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogRedPacketBinding(null, inflater.inflate(R.layout.dialog_red_packet, parent, attachToParent));
    }
}
