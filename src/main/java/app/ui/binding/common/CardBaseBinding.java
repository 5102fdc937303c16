/*
 * Abstract data-binding base for a card layout holding an image and a name text; its constructor
 * hands the component, root and field count to ViewDataBinding.
 */
package app.ui.binding.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cardImage
        , androidx.appcompat.widget.AppCompatTextView cardNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
