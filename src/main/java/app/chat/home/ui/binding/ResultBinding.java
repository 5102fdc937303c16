/*
 * Binding for the chat_result layout that has no bound variables. Seven view ids get slots 1 to 7,
 * mapBindings gathers them from the inflated root into an 8-slot array, and the private
 * constructor casts each slot into a public field. executeBindings and invalidateAll do nothing,
 * and hasPendingBindings is always false.
 */
package app.chat.home.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ResultBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index that the private constructor casts. Moving an
        // id to another slot without changing the constructor puts a view into the wrong field, or
        // makes the cast fail.
        sViewsWithIds.put(R.id.result_container, 1);
        sViewsWithIds.put(R.id.result_reward_title, 2);
        sViewsWithIds.put(R.id.result_reward_amount, 3);
        sViewsWithIds.put(R.id.result_score, 4);
        sViewsWithIds.put(R.id.result_text, 5);
        sViewsWithIds.put(R.id.result_button1, 6);
        sViewsWithIds.put(R.id.result_button2, 7);
    }

    public final LinearLayout container;
    public final TextView rewardTitle;
    public final TextView rewardAmount;
    public final TextView scoreText;
    public final TextView resultText;
    public final Button button1;
    public final Button button2;

    public ResultBinding(Object bindingComponent, View root) {
        // Slots 0 to 7 fit into 8. A view id that is missing from the layout leaves a null field.
        this(bindingComponent, root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ResultBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.rewardTitle = (TextView) bindings[2];
        this.rewardAmount = (TextView) bindings[3];
        this.scoreText = (TextView) bindings[4];
        this.resultText = (TextView) bindings[5];
        this.button1 = (Button) bindings[6];
        this.button2 = (Button) bindings[7];
    }

    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching, so the layout's own root is wrapped. Attaching calls addView
        // on root, which must then be non-null.
        View view = inflater.inflate(R.layout.chat_result, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ResultBinding(null, view);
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
