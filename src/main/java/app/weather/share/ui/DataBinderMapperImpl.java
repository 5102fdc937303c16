/*
 * Turns the jx1 layout id, or its root tag, into a ShareWeatherBinding, and answers null or 0 for
 * anything else.
 */
package app.weather.share.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Data-binding mapper of the weather share card's layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.jx1) {
            // The root must carry the tag layout/jx1_0. Any other tag, null included, fails here,
            // with the tag it received in the message.
            if (!"layout/jx1_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for jx1 is invalid. Received: " + view.getTag());
            }
            return new ShareWeatherBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/jx1_0".equals(tag) ? R.layout.jx1 : 0;
    }
}
