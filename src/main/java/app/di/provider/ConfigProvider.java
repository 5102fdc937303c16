/*
 * Reads holder.config on every get rather than once at construction, so later changes are seen,
 * and throws NullPointerException when it is null.
 */
package app.di.provider;

import app.data.config.DataConfig;

import java.util.Objects;

public final class ConfigProvider implements javax.inject.Provider {
  public final LifecycleObserver holder;

  public ConfigProvider(LifecycleObserver holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    DataConfig config = holder.config;
    return Objects.requireNonNull(
        config, support.text.StringDecoder.oo00oo0o(new byte[]{}, 198));
  }

}
