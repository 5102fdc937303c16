package app.di.provider;

import java.util.Objects;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class InjectingProvider implements ooOOo000.oO0OOo0.oO0OOo0 {
  public final EventSource source;
  public final ooOOo000.oO0OOo0.oO0OOo0<EventLogger> provider;

  public InjectingProvider(EventSource source, ooOOo000.oO0OOo0.oO0OOo0<EventLogger> provider) {
    this.source = source;
    this.provider = provider;
  }

  @Override
  public Object get() {
    EventSource currentSource = source;
    EventLogger logger = provider.get();
    Objects.requireNonNull(currentSource);
    oo00O0OO.O00O000O.ooO0OO.oooooOO.o0o00O0(
        logger, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 53));
    // decoded but not used
    oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 252);
    return logger;
  }

}
