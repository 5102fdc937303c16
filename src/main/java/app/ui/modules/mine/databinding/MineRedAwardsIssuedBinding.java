/*
 * Gives typed access to three views of layout run_mine_red_awards_issued_dialog: the public
 * constructor maps the root into an array, and the private one picks out its slots 1 to 3.
 */
package app.ui.modules.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

public class MineRedAwardsIssuedBinding extends RootViewBinding {
    public final TextView tvIssuedTitle;
    public final TextView tvAwardsIssuedGoldTxt;
    public final ImageView closeButton;

    public MineRedAwardsIssuedBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 makes slots 0 to 3; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MineRedAwardsIssuedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tvIssuedTitle = (TextView) bindings[1];
        tvAwardsIssuedGoldTxt = (TextView) bindings[2];
        closeButton = (ImageView) bindings[3];
    }

    /**
     * The binding returned is whatever the registered mapper builds for this layout id, cast to
     * this class at the call, so the mapper must map the layout here.
     */
    public static MineRedAwardsIssuedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_red_awards_issued_dialog, root, attachToRoot);
    }
}
