/*
 * Maps the mine red pack layout to its binding class, checking the root's layout tag first; any
 * other layout id or tag is reported as unknown.
 */
package app.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.binding.RedPackBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Data-binding mapper of the mine tab's list layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.mine_red_pack) {
            // A null or different tag throws IllegalArgumentException rather than building a
            // binding on the wrong view.
            if (!"layout/mine_red_pack_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for mine_red_pack is invalid. Received: " + view.getTag());
            }
            return new RedPackBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are never mapped here, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0, meaning no layout.
        return "layout/mine_red_pack_0".equals(tag) ? R.layout.mine_red_pack : 0;
    }
}
