/*
 * Builds the provider graph for a RecyclerListFragment from a path string held by configHolder.
 * The string feeds two providers: a memoized AdListLoader, and a new EventLogger on each call,
 * which InjectingProvider hands on as the memoized controller. CombinedProvider joins the loader,
 * the controller and the config into a memoized ViewModelFactory, and inject copies the factory
 * and the controller into the fragment.
 */
package app.di.provider;

import app.data.config.DataConfig;

public final class CacheComponent extends BaseTabItem {

  public javax.inject.Provider<String> pathProvider;
  public javax.inject.Provider<EventLogger> counterProvider;
  public javax.inject.Provider<ResultCallbacks.Controller> sizeProvider;
  public javax.inject.Provider<AdListLoader> entryProvider;
  public javax.inject.Provider<DataConfig> listProvider;
  public javax.inject.Provider<RecyclerListFragment.ViewModelFactory> stateProvider;

  public CacheComponent(LifecycleObserver configHolder, EmptyTabHolder presenterHolder, Object displayHolder) {
    this.pathProvider = new PathValueProvider(configHolder);
    javax.inject.Provider entrySource = new WrappingProvider2(pathProvider);
    // DoubleCheck.provider makes get() compute once and return that same instance afterwards.
    this.entryProvider =
        !(entrySource instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(entrySource)
            : entrySource;
    // Left unmemoized, but it is only reached through the memoized sizeProvider, so it runs once
    // per component.
    this.counterProvider = new WrappingProvider(pathProvider);
    javax.inject.Provider sizeSource = new InjectingProvider(presenterHolder, counterProvider);
    if (!(sizeSource instanceof dagger.internal.DoubleCheck)) {
      sizeSource = dagger.internal.DoubleCheck.provider(sizeSource);
    }
    this.sizeProvider = sizeSource;
    this.listProvider = new ConfigProvider(configHolder);
    javax.inject.Provider stateSource =
        new CombinedProvider((javax.inject.Provider) entryProvider, sizeProvider, listProvider);
    this.stateProvider =
        !(stateSource instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(stateSource)
            : stateSource;
  }

  @Override
  public void inject(RecyclerListFragment fragment) {
    // Both providers are memoized, so repeated injects receive the same instances, and the factory
    // holds the very controller set as presenter.
    fragment.factory = stateProvider.get();
    fragment.presenter = sizeProvider.get();
  }

}
