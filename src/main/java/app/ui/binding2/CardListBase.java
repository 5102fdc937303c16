/*
 * Abstract data-binding base whose constructor takes a title and a more TextScaleTextView around a
 * RecyclerView, in the order title, list, more.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class CardListBase extends ViewDataBinding {
    public CardListBase(Object bindingComponent, View root, int localFieldCount, TextScaleTextView titleText,
            RecyclerView recyclerView, TextScaleTextView moreText) {
        super(bindingComponent, root, localFieldCount);
    }
}
