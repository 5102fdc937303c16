package app.di.provider;

import app.data.config.DataConfig;

import java.util.Objects;

public final class ConfigProvider implements ooOOo000.oO0OOo0.oO0OOo0 {
  public final LifecycleObserver holder;

  public ConfigProvider(LifecycleObserver holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    DataConfig config = holder.config;
    return Objects.requireNonNull(
        config, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 198));
  }

}
