/*
 * Maps one layout, xr4, to its binding class. getDataBinder throws IllegalArgumentException when
 * the id matches but the root's tag is not layout/xr4_0, and returns null for any other id.
 * getLayoutId gives R.layout.xr4 for that tag and 0 for anything else.
 */
package app.dp.news.detail;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.AbstractProgressBindingImpl;
import cn.siandroidlu.gdctsoptic.yj.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.xr4) {
            if (!"layout/xr4_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for xr4 is invalid. Received: " + view.getTag());
            }
            return new AbstractProgressBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Calling equals on the literal means a null tag gives 0 instead of throwing.
        return "layout/xr4_0".equals(tag) ? R.layout.xr4 : 0;
    }
}
