/*
 * Maps four ad row layouts to bindings: getDataBinder picks a binding class by layout id after
 * checking the root's tag, and getLayoutId maps a tag string back to its layout id.
 */
package app.ui.rows;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.ui.feed.databinding.AdLoader;
import app.ad.ui.feed.databinding.G47LayoutBinding;
import app.ui.databinding2.ButtonFrameBinding;
import app.ui.databinding2.VeBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Data-binding mapper of the native ad rows that app.ui.rows.holder inflates through
 * ViewDataBinding.inflateInternal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.g47) {
            // The root must carry the tag string for its layout, such as "layout/g47_0"; a view
            // from another layout throws instead of being bound to the wrong class.
            checkTag(view, "layout/g47_0");
            return new G47LayoutBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.z_9) {
            checkTag(view, "layout/z_9_0");
            return new AdLoader(bindingComponent, view);
        }
        if (layoutId == R.layout.ve2) {
            checkTag(view, "layout/ve2_0");
            return new VeBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.ctb) {
            checkTag(view, "layout/ctb_0");
            return new ButtonFrameBinding(bindingComponent, view);
        }
        // A layout id not listed here gives null.
        return null;
    }

    private static void checkTag(View view, String tag) {
        // The call runs on the literal tag, so a view with a null tag fails the check instead of
        // throwing NullPointerException.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts bound from several root views are not mapped; every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/g47_0".equals(tag)) {
            return R.layout.g47;
        }
        if ("layout/z_9_0".equals(tag)) {
            return R.layout.z_9;
        }
        if ("layout/ve2_0".equals(tag)) {
            return R.layout.ve2;
        }
        if ("layout/ctb_0".equals(tag)) {
            return R.layout.ctb;
        }
        // 0 stands for an unknown tag, because no valid resource id is 0.
        return 0;
    }
}
