/*
 * Maps three layout ids to their binding classes. getDataBinder needs both the layout id and the
 * root's "layout/<name>_0" tag to match before it builds a binding, and it returns null otherwise.
 * getLayoutId turns such a tag back into the layout id, and gives 0 for an unknown tag. Layouts
 * with several root views are not mapped, so that overload always returns null.
 */
package app.detail;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.page.databinding.PageBinding;
import app.ui.databinding2.AbstractTabPagerBindingImpl;
import app.ui.databinding2.ChildPanelBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/** The news page's layouts: the page frame, its single news list and its tab pager. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A matching id with a missing or different tag does not throw. It falls through to the
        // final null, like an unknown id.
        if (layoutId == R.layout.lgb && "layout/lgb_0".equals(view.getTag())) {
            return new PageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.kjs && "layout/kjs_0".equals(view.getTag())) {
            return new ChildPanelBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.ly6 && "layout/ly6_0".equals(view.getTag())) {
            return new AbstractTabPagerBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so tag must be non-null here.
        switch (tag) {
            case "layout/lgb_0":
                return R.layout.lgb;
            case "layout/kjs_0":
                return R.layout.kjs;
            case "layout/ly6_0":
                return R.layout.ly6;
            default:
                return 0;
        }
    }
}
