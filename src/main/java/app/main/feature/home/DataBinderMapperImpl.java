/*
 * Tells data binding how to build the one layout this mapper knows. fragment_popularity maps to
 * FragmentPopularityBinding, and any other layout or tag gets null or 0.
 */
package app.main.feature.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.feature.home.databinding.FragmentPopularityBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_popularity) {
            // The view's tag must equal this exact text; a null tag or any other tag throws.
            if (!"layout/fragment_popularity_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for fragment_popularity is invalid. Received: " + view.getTag());
            }
            return new FragmentPopularityBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-view layouts are not handled, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_popularity_0".equals(tag) ? R.layout.fragment_popularity : 0;
    }
}
