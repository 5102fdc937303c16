/*
 * Maps layout ids to binding classes through two parallel arrays, LAYOUTS and TAGS, whose entries
 * must stay in the same order. getDataBinder finds the layout's position, checks the root's tag
 * against the expected tag, then builds the binding class chosen by that position; getLayoutId
 * goes the other way, from tag to layout id.
 */
package app.ui.choice;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ContentPanelBindingImpl;
import app.ui.binding2.ImageTextCardBinding;
import app.ui.binding2.ItemBinding;
import app.ui.binding2.StatusBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/** The data-binding mapper of the scene list rows: text card, junk group, test status and junk entry. */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int[] LAYOUTS = {R.layout.rte, R.layout.g2_, R.layout.fmv, R.layout.zij};
    private static final String[] TAGS = {"layout/rte_0", "layout/g2__0", "layout/fmv_0", "layout/zij_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        // The tag check guards the position-based construction, so a view from another layout
        // fails here rather than being built into the wrong binding. For example, R.layout.fmv
        // gives index 2 and needs the tag "layout/fmv_0".
        if (!TAGS[index].equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + view.getTag());
        }
        switch (index) {
            case 0: return new ImageTextCardBinding(component, view);
            case 1: return new ContentPanelBindingImpl(component, view);
            case 2: return new StatusBinding(component, view);
            // Index 3, the zij layout, lands in default; no other value can reach here, because
            // indexOf returns only valid positions or -1.
            default: return new ItemBinding(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // A tag that is unknown or null yields 0, since equals on the non-null array entry copes
        // with null.
        return 0;
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
