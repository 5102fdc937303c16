/*
 * Gives typed access to the close image and two text views of the vest_open_red_packet layout. The
 * public constructor asks mapBindings for a 4-slot array, indices 0 to 3. The private constructor
 * casts slots 1 to 3 into final fields. No variables are bound, so executeBindings and the other
 * overrides are empty and hasPendingBindings stays false.
 */
package app.vest.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class OpenRedPacketBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vest_open_red_packet_close, 1);
        sViewsWithIds.put(R.id.vest_open_red_packet_sub_title, 2);
        sViewsWithIds.put(R.id.vest_open_red_packet_open, 3);
    }

    public final ImageView ivClose;
    public final TextView redPacketSubTitle;
    public final TextView btnOpen;

    public OpenRedPacketBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private OpenRedPacketBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivClose = (ImageView) bindings[1];
        this.redPacketSubTitle = (TextView) bindings[2];
        this.btnOpen = (TextView) bindings[3];
    }

    public static OpenRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with false gives the view root's layout params without attaching it. root
        // must be non-null when attachToRoot is true, since addView is then called on it.
        View view = inflater.inflate(R.layout.vest_open_red_packet, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new OpenRedPacketBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
