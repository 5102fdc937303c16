/*
 * Null-checks its holder and the EventLogger from its provider, then returns that logger itself as
 * the result.
 */
package app.di.provider;

import java.util.Objects;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class InjectingProvider implements javax.inject.Provider {
  public final EmptyTabHolder source;
  public final javax.inject.Provider<EventLogger> provider;

  public InjectingProvider(EmptyTabHolder source, javax.inject.Provider<EventLogger> provider) {
    this.source = source;
    this.provider = provider;
  }

  @Override
  public Object get() {
    EmptyTabHolder currentSource = source;
    // The logger is requested before the source check, so the provider runs even when the source
    // is null.
    EventLogger logger = provider.get();
    // Throws NullPointerException when the source is null, although the returned value does not
    // depend on it.
    Objects.requireNonNull(currentSource);
    // Kotlin's check throws with the given message when the logger is null.
    kotlin.jvm.internal.Intrinsics.checkNotNull(
        logger, support.text.StringDecoder.oo00oo0o(new byte[]{}, 53));
    // decoded but not used
    support.text.StringDecoder.oo00oo0o(new byte[]{}, 252);
    return logger;
  }

}
