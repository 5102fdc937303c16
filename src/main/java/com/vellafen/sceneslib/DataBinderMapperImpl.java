package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.scenes.binding.SceneLottieBinding;
import app.scenes.ui.databinding.EnvelopeTestBinding;
import app.ui.binding2.ActionPanelBindingImpl;
import app.ui.binding2.FrameBindingBaseImpl;
import app.ui.binding2.LandingBinding;
import app.ui.binding2.ListDetailBinding;
import app.ui.binding2.LottieTextBinding;
import app.ui.binding2.ScenesBinding;
import app.ui.binding2.TextDetailBinding;
import app.ui.binding2.ViewBindingBase;
import com.app.scenes.databinding.JunkDetailBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * The data-binding mapper of the scene pages: the container, the animation page, its step list and
 * step rows, the landing page, its detail frame, the scene rows, the scene detail pages, the
 * envelope test page and the junk detail page.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int[] LAYOUTS = {
            R.layout.activity_scenes_container, R.layout.c49, R.layout.qnp, R.layout.a5d,
            R.layout.uxb, R.layout.ddz, R.layout.lfd, R.layout.fragment_animated_detail,
            R.layout.fragment_text_detail, R.layout.fragment_list_detail, R.layout.sd6, R.layout.lf7
    };
    private static final String[] TAGS = {
            "layout/activity_scenes_container_0", "layout/c49_0", "layout/qnp_0", "layout/a5d_0",
            "layout/uxb_0", "layout/ddz_0", "layout/lfd_0", "layout/fragment_animated_detail_0",
            "layout/fragment_text_detail_0", "layout/fragment_list_detail_0", "layout/sd6_0", "layout/lf7_0"
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        if (!TAGS[index].equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + view.getTag());
        }
        switch (index) {
            case 1:
                return new SceneLottieBinding(bindingComponent, view);
            case 2:
                return new ScenesBinding(bindingComponent, view);
            case 3:
                return new ViewBindingBase(bindingComponent, view);
            case 4:
                return new LandingBinding(bindingComponent, view);
            case 6:
                return new ActionPanelBindingImpl(bindingComponent, view);
            case 7:
                return new LottieTextBinding(bindingComponent, view);
            case 8:
                return new TextDetailBinding(bindingComponent, view);
            case 9:
                return new ListDetailBinding(bindingComponent, view);
            case 10:
                return new EnvelopeTestBinding(bindingComponent, view);
            case 11:
                return new JunkDetailBinding(bindingComponent, view);
            default:
                return new FrameBindingBaseImpl(bindingComponent, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
