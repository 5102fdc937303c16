/*
 * Builds a new RecyclerListFragment.ViewModelFactory on each get from the first, second and third
 * providers, called in that order. Any caching comes from the caller wrapping this provider in
 * DoubleCheck.
 */
package app.di.provider;

import app.data.config.DataConfig;

/**
 * The raw types let the components pass AdListLoader and CpuAdRequest providers into the first
 * slot through a raw cast.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombinedProvider implements javax.inject.Provider {
  public final javax.inject.Provider<NetworkHub.DataSource> firstProvider;
  public final javax.inject.Provider<ResultCallbacks.Controller> secondProvider;
  public final javax.inject.Provider<DataConfig> thirdProvider;

  public CombinedProvider(javax.inject.Provider<NetworkHub.DataSource> firstProvider, javax.inject.Provider<ResultCallbacks.Controller> secondProvider, javax.inject.Provider<DataConfig> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    return new RecyclerListFragment.ViewModelFactory(
        firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

}
