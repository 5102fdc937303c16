package app.home.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.main.databinding.ActivityMainBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Data-binding mapper of the main screen's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.sn2) {
            if (!"layout/sn2_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for sn2 is invalid. Received: " + view.getTag());
            }
            return new ActivityMainBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/sn2_0".equals(tag) ? R.layout.sn2 : 0;
    }
}
