/*
 * Gives typed access to eight views of layout run_mine_watch_video_sel_dialog, among them a
 * CountDownCloseView and three text and view pairs. The public constructor maps the root into a
 * nine-slot array, and the private one casts slots 1 to 8 into fields in layout order.
 */
package app.ui.modules.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class MineWatchVideoSelBinding extends RootViewBinding {
    public final CountDownCloseView closeView;
    public final TextView tvVideoIconOne;
    public final View view1;
    public final TextView tvVideoIconTwo;
    public final View view2;
    public final TextView tvVideoIconThree;
    public final View view3;
    public final TextView watchButton;

    public MineWatchVideoSelBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 9 covers slots 0 to 8; slot 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private MineWatchVideoSelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast throws ClassCastException if the view in that slot has another type; view1 to
        // view3 are cast only to View.
        closeView = (CountDownCloseView) bindings[1];
        tvVideoIconOne = (TextView) bindings[2];
        view1 = (View) bindings[3];
        tvVideoIconTwo = (TextView) bindings[4];
        view2 = (View) bindings[5];
        tvVideoIconThree = (TextView) bindings[6];
        view3 = (View) bindings[7];
        watchButton = (TextView) bindings[8];
    }

    /**
     * The result comes from the mapper registered for this layout id and is cast to this class at
     * the call.
     */
    public static MineWatchVideoSelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_watch_video_sel_dialog, root, attachToRoot);
    }
}
