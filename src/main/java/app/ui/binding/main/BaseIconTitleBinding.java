/*
 * Abstract data-binding base for a row with two icons, two titles and a divider. Once
 * ViewDataBinding is set up with the component, root view and local field count, it stores each
 * view passed to the constructor in a public final field.
 */
package app.ui.binding.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTitleBinding extends ViewDataBinding {

    public final AppCompatImageView mIconFirst;
    public final AppCompatImageView mIconSecond;
    public final AppCompatTextView mTitleFirst;
    public final AppCompatTextView mTitleSecond;
    public final View mDivider;


    public BaseIconTitleBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatTextView textFirst, AppCompatTextView textSecond, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.mIconFirst = iconFirst;
        this.mIconSecond = iconSecond;
        this.mTitleFirst = textFirst;
        this.mTitleSecond = textSecond;
        this.mDivider = divider;
    }
}
