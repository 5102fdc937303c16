/*
 * Abstract data-binding base that holds a title, a url text, an image container and three image
 * views as public final fields, each set once from the constructor parameter of the same name.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class AbstractTextListBinding extends ViewDataBinding {

  public final TextView title;
  public final TextView url;
  public final View imageContainer;
  public final ImageView image1, image2, image3;

  public AbstractTextListBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView url, View imageContainer, ImageView image1, ImageView image2, ImageView image3) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.url = url;
    this.imageContainer = imageContainer;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

}
