package app.di.provider;

import app.data.config.DataConfig;

public final class DetailComponent extends BaseTabItem {

  public ooOOo000.oO0OOo0.oO0OOo0<String> pathProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<AdListLoader> entryProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<ResultCallbacks.Controller> controller;
  public ooOOo000.oO0OOo0.oO0OOo0<DataConfig> configProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<RecyclerListFragment.ViewModelFactory> factory;

  public DetailComponent(LifecycleObserver configHolder, TabUtils engineHolder, DetailComponent$Listener displayHolder) {
    this.pathProvider = new PathValueProvider(configHolder);
    ooOOo000.oO0OOo0.oO0OOo0 entrySource = new WrappingProvider2(pathProvider);
    Object uninitialized = oo00O00.oO0OOo0.oO0OOo0.oo00o00O;
    this.entryProvider =
        !(entrySource instanceof oo00O00.oO0OOo0.oO0OOo0)
            ? new oo00O00.oO0OOo0.oO0OOo0(entrySource)
            : entrySource;
    SingletonFactory singletonFactory = SingletonFactory.Instance.instance;
    ooOOo000.oO0OOo0.oO0OOo0 controllerSource =
        new InitializingProvider(engineHolder, singletonFactory);
    if (!(controllerSource instanceof oo00O00.oO0OOo0.oO0OOo0)) {
      controllerSource = new oo00O00.oO0OOo0.oO0OOo0(controllerSource);
    }
    this.controller = controllerSource;
    this.configProvider = new ConfigProvider(configHolder);
    ooOOo000.oO0OOo0.oO0OOo0 factorySource =
        new CombinedProvider((ooOOo000.oO0OOo0.oO0OOo0) entryProvider, controller, configProvider);
    this.factory =
        !(factorySource instanceof oo00O00.oO0OOo0.oO0OOo0)
            ? new oo00O00.oO0OOo0.oO0OOo0(factorySource)
            : factorySource;
  }

  @Override
  public void inject(RecyclerListFragment fragment) {
    fragment.factory = factory.get();
    fragment.presenter = controller.get();
  }

}
