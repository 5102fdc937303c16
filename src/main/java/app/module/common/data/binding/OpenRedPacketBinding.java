/*
 * Binds the chat open red packet layout: a container, a close icon, an avatar, a body text and an
 * open icon, looked up by id through mapBindings and cast in the private constructor. inflate
 * creates the view and wraps it. Nothing in the layout is data-bound, so the four overrides
 * neither schedule nor perform any work.
 */
package app.module.common.data.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class OpenRedPacketBinding extends ViewDataBinding {
    /**
     * Slot numbers 1 to 5 in this table must line up with the indexes read in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.open_packet_container, 1);
        sViewsWithIds.put(R.id.open_packet_close, 2);
        sViewsWithIds.put(R.id.open_packet_avatar, 3);
        sViewsWithIds.put(R.id.open_packet_body, 4);
        sViewsWithIds.put(R.id.open_packet_open, 5);
    }

    public final FrameLayout container;
    public final ImageView closeButton;
    public final ImageView avatar;
    public final TextView bodyText;
    public final ImageView openButton;

    public OpenRedPacketBinding(Object bindingComponent, View root) {
        // Size 6 is one past slot 5; the component goes only to the superclass.
        this(bindingComponent, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private OpenRedPacketBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.avatar = (ImageView) bindings[3];
        this.bodyText = (TextView) bindings[4];
        this.openButton = (ImageView) bindings[5];
    }

    public static OpenRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.chat_open_red_packet, root, false);
        if (attachToRoot) {
            // Attachment happens only here; with a null root and true this throws
            // NullPointerException.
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
