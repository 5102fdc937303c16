/*
 * Maps three layouts to their bindings with explicit branches instead of arrays. For each layout
 * id, getDataBinder checks that the view's root tag is that layout's "layout/<name>_0" tag before
 * building the matching binding. getLayoutId maps each of those tags back to its layout id.
 */
package app.home.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FrameBindingImpl;
import app.home.main.databinding.ActivityMainBinding;
import com.screen.container.binding.ContainerTitleBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Data-binding mapper of the main screen's and the container pages' layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each branch throws on a wrong tag, since a view inflated from another layout would lack
        // the views this binding casts.
        if (layoutId == R.layout.sn2) {
            if (!"layout/sn2_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for sn2 is invalid. Received: " + view.getTag());
            }
            return new ActivityMainBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.vpi) {
            if (!"layout/vpi_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for vpi is invalid. Received: " + view.getTag());
            }
            return new ContainerTitleBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_container) {
            if (!"layout/activity_container_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + view.getTag());
            }
            return new FrameBindingImpl(bindingComponent, view);
        }
        // Layout ids other than these three yield null, meaning this mapper does not handle them.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of these layouts is bound from several roots, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/vpi_0".equals(tag)) {
            return R.layout.vpi;
        }
        if ("layout/activity_container_0".equals(tag)) {
            return R.layout.activity_container;
        }
        // Any other tag, null included, gives 0.
        return "layout/sn2_0".equals(tag) ? R.layout.sn2 : 0;
    }
}
