/*
 * Holds defaults of the types that TrackedDatabase's constructor takes: an empty marker Tag, and a
 * transformer that returns the upstream Observable unchanged.
 */
package app.database.tracking;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class ListenerDefaults {
  public static final Tag EMPTY_TAG = new Tag() {
  };
  // Passes the upstream through unchanged.
  public static final ObservableTransformer<Object, Object>
      IDENTITY_MAPPER = new ObservableTransformer<Object, Object>() {
    @Override public ObservableSource apply(Observable it) {
      return it;
    }
  };

  public interface Tag {
  }
}
