/*
 * Pulls a string on each get and wraps it in a new EventLogger without caching, so callers that
 * want one instance must wrap this provider in DoubleCheck.
 */
package app.di.provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class WrappingProvider implements javax.inject.Provider {
  public final javax.inject.Provider<String> provider;

  public WrappingProvider(javax.inject.Provider<String> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new EventLogger(provider.get());
  }

}
