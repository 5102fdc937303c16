/*
 * Binds a root view's list and button by view id. mapBindings fills three binding slots and puts
 * the views carrying junk_detail_list and junk_detail_button into slots 1 and 2. The private
 * constructor then casts those slots to RecyclerView and TextView.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

public class JunkDetailBinding extends RootViewBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.junk_detail_list, 1);
        sViewsWithIds.put(R.id.junk_detail_button, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView button;

    public JunkDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private JunkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.recyclerView = (RecyclerView) bindings[1];
        this.button = (TextView) bindings[2];
    }
}
