/*
 * Maps the z8b and item_tile layouts to their bindings, and maps root tags back to those layouts;
 * any other layout gets null and any other tag gets 0.
 */
package app.scenes.tools;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.module.databinding.FragmentToolsBindingImpl;
import app.tile.databinding.ItemTileBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/** Data-binding mapper of the tools grid: its page and its tiles. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Before building, the root must carry the tag naming the layout, e.g. layout/z8b_0 for
        // z8b; a root from another layout fails in checkTag.
        if (layoutId == R.layout.z8b) {
            checkTag(view, "layout/z8b_0");
            return new FragmentToolsBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_tile) {
            checkTag(view, "layout/item_tile_0");
            return new ItemTileBinding(bindingComponent, view);
        }
        return null;
    }

    private static void checkTag(View view, String tag) {
        // A null tag fails as well, since equals on the expected string is false for null; the
        // message shows the tag actually received.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
    }

    /**
     * No layout here is bound from an array of root views, so this returns null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse of the tag check: layout/item_tile_0 gives R.layout.item_tile, and an unknown or
     * null tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/z8b_0".equals(tag)) {
            return R.layout.z8b;
        }
        if ("layout/item_tile_0".equals(tag)) {
            return R.layout.item_tile;
        }
        return 0;
    }
}
