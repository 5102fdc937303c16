/*
 * Concrete purse binding that sorts an inflated layout's views into slots, hands them to the
 * parent constructor, and gives four sections rounded rectangle backgrounds. The constructor
 * resolves the views once, tags the root with this binding and marks everything dirty. The
 * framework later calls executeBindings, which consumes the dirty bit and applies the backgrounds.
 * No observable data is bound, so only invalidateAll makes the binding dirty again.
 */
package app.ui.container.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.text.codec.Base64Codec;
import app.ui.drawable.DrawableBinder;
import support.text.StringDecoder;

public class PurseLayoutBindingImpl extends PurseLayoutBinding {
    /**
     * Maps view ids to slots in the 22-entry array built by mapBindings. Slots 0 to 4 are absent
     * because the root and the four tagged sections are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cm_, 5);
        sViewsWithIds.put(R.id.k55, 6);
        sViewsWithIds.put(R.id.tv_purse_user_hint, 7);
        sViewsWithIds.put(R.id.tv_purse_user_name, 8);
        sViewsWithIds.put(R.id.zwk, 9);
        sViewsWithIds.put(R.id.t4d, 10);
        sViewsWithIds.put(R.id.tv_purse_login, 11);
        sViewsWithIds.put(R.id.kpe, 12);
        sViewsWithIds.put(R.id.tv_purse_coin_title, 13);
        sViewsWithIds.put(R.id.tv_purse_coin_num, 14);
        sViewsWithIds.put(R.id.tv_purse_user_cash, 15);
        sViewsWithIds.put(R.id.tv_purse_withdraw, 16);
        sViewsWithIds.put(R.id.eo2, 17);
        sViewsWithIds.put(R.id.w18, 18);
        sViewsWithIds.put(R.id.f53, 19);
        sViewsWithIds.put(R.id.kg6, 20);
        sViewsWithIds.put(R.id.xgw, 21);
    }
    public final ConstraintLayout purseRoot;

    public PurseLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count: index 0 is the root and 21 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private PurseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 4 becomes headerLayout and
        // slot 9 becomes bodyLayout. Any renumbering in sViewsWithIds must be matched here. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[4],

                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[3],

                (ImageView) bindings[10],
                (ImageView) bindings[6],
                (RecyclerView) bindings[21],
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[20],
                (CardView) bindings[12],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[17],
                (FrameLayout) bindings[18],
                (RecyclerView) bindings[19],

                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (AppCompatImageView) bindings[5]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.headerLayout.setTag(null);

        this.footerLayout.setTag(null);

        this.purseRoot = (ConstraintLayout) bindings[0];
        this.purseRoot.setTag(null);

        this.balanceLayout.setTag(null);
        this.actionLayout.setTag(null);
        // Storing the binding on the root under R.id.o9l lets it be looked up again from the view.
        root.setTag(R.id.o9l, this);
        // Sets the single dirty bit and schedules a rebind, so the backgrounds are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step. An invalidateAll that lands during the
        // rebind sets them again and is handled on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag this class sets, via invalidateAll; when it is clear, nothing is
        // redrawn.
        if ((dirtyFlags & 1) != 0) {
            // rounded rectangle backgrounds for the four sections
            DrawableLoader.Builder headerBackground = DrawableLoader.builder(Shape.RECTANGLE);
            // All four sections use the same 10.0 corner radius; only the fill colour argument
            // differs.
            headerBackground.cornerRadius(10.0F);
            headerBackground.solidColor(StringDecoder.decode(new byte[]{}, 68));
            DrawableBinder.applyBackground(headerLayout, headerBackground);

            DrawableLoader.Builder footerBackground = DrawableLoader.builder(Shape.RECTANGLE);
            footerBackground.cornerRadius(10.0F);
            footerBackground.solidColor(StringDecoder.decode(new byte[]{}, 131));
            DrawableBinder.applyBackground(footerLayout, footerBackground);

            DrawableLoader.Builder balanceBackground = DrawableLoader.builder(Shape.RECTANGLE);
            balanceBackground.cornerRadius(10.0F);
            balanceBackground.solidColor(StringDecoder.decode(new byte[]{}, 180));
            DrawableBinder.applyBackground(balanceLayout, balanceBackground);

            DrawableLoader.Builder actionBackground = DrawableLoader.builder(Shape.RECTANGLE);
            actionBackground.cornerRadius(10.0F);
            actionBackground.solidColor(Base64Codec.decodeBase64Decrypt(new byte[]{}, 199));
            DrawableBinder.applyBackground(actionLayout, actionBackground);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to report, and false tells
        // the framework that no rebind is needed.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
