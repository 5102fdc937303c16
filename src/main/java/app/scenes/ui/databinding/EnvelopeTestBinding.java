/*
 * Binds the envelope page: seven views found by id, three of which are roots of included parts
 * with their own small RootViewBinding bindings. The outer binding maps ids to slots, wraps the
 * toolbar, header and content roots, and the nested bindings find their inner views by id. None of
 * these bindings has expressions, so the public fields are their whole use.
 */
package app.scenes.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

public class EnvelopeTestBinding extends RootViewBinding {

    /**
     * Slot numbers for mapBindings: slot 0 is the root and slots 1 to 7 follow the fields below,
     * so the count passed must stay 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.envelope_toolbar_layout, 1);
        sViewsWithIds.put(R.id.envelope_header, 2);
        sViewsWithIds.put(R.id.envelope_loading, 3);
        sViewsWithIds.put(R.id.envelope_progress, 4);
        sViewsWithIds.put(R.id.envelope_tip, 5);
        sViewsWithIds.put(R.id.envelope_list, 6);
        sViewsWithIds.put(R.id.envelope_content, 7);
    }

    public final ToolbarBinding includeToolbar;
    public final HeaderBinding includeHeader;
    public final ImageView ivLoading;
    public final TextView tvProgress;
    public final TextView tvTip;
    public final RecyclerView rvList;
    public final ContentBinding contentBinding;

    public EnvelopeTestBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs as an argument, before RootViewBinding's constructor clears the root
        // tag, so mapping still sees that tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EnvelopeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each included root must be present: a null slot fails in RootViewBinding's constructor
        // when it sets that root's tags.
        this.includeToolbar = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        this.includeHeader = new HeaderBinding(bindingComponent, (View) bindings[2]);
        this.ivLoading = (ImageView) bindings[3];
        this.tvProgress = (TextView) bindings[4];
        this.tvTip = (TextView) bindings[5];
        this.rvList = (RecyclerView) bindings[6];
        this.contentBinding = new ContentBinding(bindingComponent, (View) bindings[7]);
    }

    public static class ToolbarBinding extends RootViewBinding {
        public final View layoutToolbar;
        public final Toolbar toolbar;

        /**
         * Package-private, so only the outer binding builds these.
         */
        ToolbarBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            // The included root itself is the layout field; the toolbar is looked up inside it and
            // is null if that id is absent.
            this.layoutToolbar = root;
            this.toolbar = root.findViewById(R.id.envelope_toolbar);
        }
    }

    public static class HeaderBinding extends RootViewBinding {
        public final TextView tvTitle;
        public final TextView tvDesc;

        HeaderBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            // Both views are searched only under the header root, so matching ids elsewhere on the
            // page are not found.
            this.tvTitle = root.findViewById(R.id.envelope_title);
            this.tvDesc = root.findViewById(R.id.envelope_desc);
        }
    }

    public static class ContentBinding extends RootViewBinding {
        public final TextView messageView;

        ContentBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            // Searched only under the content root; null if the id is absent there.
            this.messageView = root.findViewById(R.id.envelope_message);
        }
    }
}
