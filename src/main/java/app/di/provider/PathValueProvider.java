/*
 * Returns holder.value as read on every get, and throws NullPointerException with a message from
 * Base64Codec when it is null.
 */
package app.di.provider;

import app.text.codec.Base64Codec;

import java.util.Objects;

public final class PathValueProvider implements javax.inject.Provider {
  public final LifecycleObserver holder;

  public PathValueProvider(LifecycleObserver holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        holder.value, Base64Codec.decodeBase64Decrypt(new byte[]{}, 138));
  }

}
