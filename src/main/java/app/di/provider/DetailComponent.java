/*
 * Wires a RecyclerListFragment the same way CacheComponent does for the path, the AdListLoader and
 * the config, except that the controller comes from InitializingProvider. InitializingProvider
 * builds it from engineHolder and the SingletonFactory singleton. The loader, the controller and
 * the combined ViewModelFactory are each memoized with DoubleCheck, so one component hands out one
 * instance of each.
 */
package app.di.provider;

import app.data.config.DataConfig;

public final class DetailComponent extends BaseTabItem {

  public javax.inject.Provider<String> pathProvider;
  public javax.inject.Provider<AdListLoader> entryProvider;
  public javax.inject.Provider<ResultCallbacks.Controller> controller;
  public javax.inject.Provider<DataConfig> configProvider;
  public javax.inject.Provider<RecyclerListFragment.ViewModelFactory> factory;

  public DetailComponent(LifecycleObserver configHolder, TabUtils engineHolder, Object displayHolder) {
    this.pathProvider = new PathValueProvider(configHolder);
    javax.inject.Provider entrySource = new WrappingProvider2(pathProvider);
    this.entryProvider =
        !(entrySource instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(entrySource)
            : entrySource;
    // The shared INSTANCE is used rather than a new factory per component.
    SingletonFactory singletonFactory = SingletonFactory.Instance.INSTANCE;
    javax.inject.Provider controllerSource =
        new InitializingProvider(engineHolder, singletonFactory);
    if (!(controllerSource instanceof dagger.internal.DoubleCheck)) {
      controllerSource = dagger.internal.DoubleCheck.provider(controllerSource);
    }
    this.controller = controllerSource;
    this.configProvider = new ConfigProvider(configHolder);
    javax.inject.Provider factorySource =
        new CombinedProvider((javax.inject.Provider) entryProvider, controller, configProvider);
    this.factory =
        !(factorySource instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(factorySource)
            : factorySource;
  }

  @Override
  public void inject(RecyclerListFragment fragment) {
    fragment.factory = factory.get();
    // Comes from the memoized controller, so it is the same object held inside the factory set
    // above.
    fragment.presenter = controller.get();
  }

}
