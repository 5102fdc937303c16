/*
 * Holds typed references to the views of the popularity layout so screen code can reach them
 * without findViewById. The public constructor has mapBindings gather the views whose ids are in
 * the static table into an array by slot, and the private constructor casts each slot into its
 * field. inflate is the usual entry point, creating the view before the binding. The layout has no
 * binding expressions, so the overrides below do no work.
 */
package app.main.feature.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class FragmentPopularityBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 7 must match the indexes
     * read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.popularity_back, 1);
        sViewsWithIds.put(R.id.popularity_count, 2);
        sViewsWithIds.put(R.id.popularity_description, 3);
        sViewsWithIds.put(R.id.popularity_text, 4);
        sViewsWithIds.put(R.id.popularity_anim, 5);
        sViewsWithIds.put(R.id.popularity_action_icon, 6);
        sViewsWithIds.put(R.id.popularity_action, 7);
    }

    public final ImageView btnBack;
    public final TextView tvPopularity;
    public final TextView tvDescription;
    public final TextView popularityText;
    public final LottieAnimationView popularityAnim;
    public final ImageView ivAction;
    public final TextView tvAction;

    public FragmentPopularityBinding(Object bindingComponent, View root) {
        // Size 8 is one past the largest slot in the table; a view id absent from the layout
        // leaves its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private FragmentPopularityBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (ImageView) bindings[1];
        this.tvPopularity = (TextView) bindings[2];
        this.tvDescription = (TextView) bindings[3];
        this.popularityText = (TextView) bindings[4];
        this.popularityAnim = (LottieAnimationView) bindings[5];
        this.ivAction = (ImageView) bindings[6];
        this.tvAction = (TextView) bindings[7];
    }

    public static FragmentPopularityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root gives the view its layout params, while false stops inflate from attaching
        // it, so only the branch below attaches.
        View view = inflater.inflate(R.layout.fragment_popularity, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentPopularityBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
