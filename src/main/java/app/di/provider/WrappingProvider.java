package app.di.provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class WrappingProvider implements ooOOo000.oO0OOo0.oO0OOo0 {
  public final ooOOo000.oO0OOo0.oO0OOo0<String> provider;

  public WrappingProvider(ooOOo000.oO0OOo0.oO0OOo0<String> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new EventLogger(provider.get());
  }

}
