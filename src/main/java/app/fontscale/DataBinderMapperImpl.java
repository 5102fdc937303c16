package app.fontscale;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.module.wallet.ui.databinding.ItemStateCountBinding;
import app.main.module.wallet.ui.databinding.LayoutTextItemBinding;
import app.ui.binding2.IncludedBinding;
import app.ui.common.binding.IncludedPanelBinding;
import app.ui.databinding2.AbstractTextListBindingImpl;
import app.ui.databinding2.AbstractTextQuadBindingImpl;
import app.ui.databinding2.AdCountdownLabelBinding;
import app.ui.databinding2.FontScaleBinding;
import app.ui.databinding2.ThreeTextBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String[] TAGS = {"layout/iv2_0", "layout/hz8_0", "layout/vla_0", "layout/gdx_0",
            "layout/blr_0", "layout/item_state_count_0", "layout/layout_text_item_0", "layout/pee_0", "layout/m5o_0"};
    private static final int[] LAYOUTS = {R.layout.iv2, R.layout.hz8, R.layout.vla, R.layout.gdx,
            R.layout.blr, R.layout.item_state_count, R.layout.layout_text_item, R.layout.pee, R.layout.m5o};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        if (!TAGS[index].equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + view.getTag());
        }
        switch (index) {
            case 0: return new ThreeTextBinding(component, view);
            case 1: return new AdCountdownLabelBinding(component, view);
            case 2: return new FontScaleBinding(component, view);
            case 3: return new AbstractTextQuadBindingImpl(component, view);
            case 4: return new AbstractTextListBindingImpl(component, view);
            case 5: return new ItemStateCountBinding(component, view);
            case 6: return new LayoutTextItemBinding(component, view);
            case 7: return new IncludedPanelBinding(component, view);
            default: return new IncludedBinding(component, view);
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
