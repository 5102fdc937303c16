/*
 * Base binding for a card layout that exposes a title text view and a constraint layout container;
 * the static inflate helper builds the concrete item_card binding.
 */
package app.databinding.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import app.module.feature.ui.sleep.databinding.ItemCardBinding;

/**
 * 持有一个文本视图和一个约束布局的绑定基类
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardBaseBinding(Object dataBindingComponent, View rootView, int index,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.constraintlayout.widget.ConstraintLayout containerLayout) {
        super(dataBindingComponent, rootView, index);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
    }

    /**
     * Inflates item_card without attaching, so root only supplies layout params; the view is added
     * to root only when attachToRoot is true, then wrapped in an ItemCardBinding with no binding
     * component.
     */
    public static CardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_card, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemCardBinding(null, view);
    }
}
