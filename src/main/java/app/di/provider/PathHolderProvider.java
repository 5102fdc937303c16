/*
 * Returns holder.appName as read at each get, and throws NullPointerException when it is null.
 */
package app.di.provider;

import java.util.Objects;

public final class PathHolderProvider implements javax.inject.Provider {
  public final App holder;

  public PathHolderProvider(App holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        holder.appName, support.text.StringDecoder.oo00oo0o(new byte[]{}, 248));
  }

}
