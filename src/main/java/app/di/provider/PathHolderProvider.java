package app.di.provider;

import java.util.Objects;

public final class PathHolderProvider implements ooOOo000.oO0OOo0.oO0OOo0 {
  public final App holder;

  public PathHolderProvider(App holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(
        holder.appName, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 248));
  }

}
