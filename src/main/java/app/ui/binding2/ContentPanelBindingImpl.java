/*
 * Binds a row whose icon, arrow, title and size views are found by id. setViewModel stores a Track
 * and marks the row dirty. The scheduled executeBindings then writes the track's name into
 * titleText and its enabled state into secondaryImage's selected state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.gallery.model.Track;
import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of a junk group row (layout g2_): the group's name and its expanded mark follow the row's track. */
public class ContentPanelBindingImpl extends ContentPanelBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jap, 1);
        sViewsWithIds.put(R.id.choice_group_arrow, 2);
        sViewsWithIds.put(R.id.choice_group_title, 3);
        sViewsWithIds.put(R.id.choice_group_size, 4);
    }

    private long mDirtyFlags = -1L;

    public ContentPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContentPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(Track track) {
        this.viewModel = track;
        synchronized (this) {
            // The track is assigned before the dirty bit is set, so the pass that requestRebind
            // schedules already sees the new track.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        Track track = viewModel;
        // With a null track the views keep whatever they showed last; nothing is cleared.
        if (track != null) {
            titleText.setText(track.getName());
            secondaryImage.setSelected(track.getEnabled());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true whenever a track is set, even right after a pass. For example, after
            // setViewModel(t) and one executeBindings the flags are 0 but viewModel is t, so the
            // result is still true.
            return mDirtyFlags != 0L || viewModel != null;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
