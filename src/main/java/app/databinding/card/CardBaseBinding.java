package app.databinding.card;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
}
