package app.di.provider;

import app.data.config.DataConfig;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombinedProvider implements ooOOo000.oO0OOo0.oO0OOo0 {
  public final ooOOo000.oO0OOo0.oO0OOo0<NetworkHub.DataSource> firstProvider;
  public final ooOOo000.oO0OOo0.oO0OOo0<ResultCallbacks.Controller> secondProvider;
  public final ooOOo000.oO0OOo0.oO0OOo0<DataConfig> thirdProvider;

  public CombinedProvider(ooOOo000.oO0OOo0.oO0OOo0<NetworkHub.DataSource> firstProvider, ooOOo000.oO0OOo0.oO0OOo0<ResultCallbacks.Controller> secondProvider, ooOOo000.oO0OOo0.oO0OOo0<DataConfig> thirdProvider) {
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
