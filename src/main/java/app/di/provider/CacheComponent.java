package app.di.provider;

import app.data.config.DataConfig;

public final class CacheComponent extends Emitter {

  public ooOOo000.oO0OOo0.oO0OOo0<String> pathProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<EventLogger> counterProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<ResultCallbacks.Controller> sizeProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<AdListLoader> entryProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<DataConfig> listProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<RecyclerListFragment.ViewModelFactory> stateProvider;

  public CacheComponent(LifecycleObserver configHolder, EventSource presenterHolder, CacheComponent$Listener displayHolder) {
    this.pathProvider = new PathValueProvider(configHolder);
    ooOOo000.oO0OOo0.oO0OOo0 entrySource = new WrappingProvider2(pathProvider);
    Object uninitialized = oo00O00.oO0OOo0.oO0OOo0.oo00o00O;
    this.entryProvider =
        !(entrySource instanceof oo00O00.oO0OOo0.oO0OOo0)
            ? new oo00O00.oO0OOo0.oO0OOo0(entrySource)
            : entrySource;
    this.counterProvider = new WrappingProvider(pathProvider);
    ooOOo000.oO0OOo0.oO0OOo0 sizeSource = new InjectingProvider(presenterHolder, counterProvider);
    if (!(sizeSource instanceof oo00O00.oO0OOo0.oO0OOo0)) {
      sizeSource = new oo00O00.oO0OOo0.oO0OOo0(sizeSource);
    }
    this.sizeProvider = sizeSource;
    this.listProvider = new ConfigProvider(configHolder);
    ooOOo000.oO0OOo0.oO0OOo0 stateSource =
        new CombinedProvider((ooOOo000.oO0OOo0.oO0OOo0) entryProvider, sizeProvider, listProvider);
    this.stateProvider =
        !(stateSource instanceof oo00O00.oO0OOo0.oO0OOo0)
            ? new oo00O00.oO0OOo0.oO0OOo0(stateSource)
            : stateSource;
  }

  @Override
  public void inject(RecyclerListFragment fragment) {
    fragment.factory = stateProvider.get();
    fragment.presenter = sizeProvider.get();
  }

}
