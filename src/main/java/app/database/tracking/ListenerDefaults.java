package app.database.tracking;

import reactive.stream.core.base.Stream;
import reactive.stream.core.base.StreamSource;
import reactive.stream.core.base.StreamTransformer;

public final class ListenerDefaults {
  public static final Tag EMPTY_TAG = new Tag() {
  };
  // Passes the upstream through unchanged.
  public static final StreamTransformer<Object, Object>
      IDENTITY_MAPPER = new StreamTransformer<Object, Object>() {
    @Override public StreamSource apply(Stream it) {
      return it;
    }
  };

  public interface Tag {
  }
}
