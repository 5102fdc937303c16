/*
 * Builds the RecyclerListFragment graph from the App holder instead of a config holder. The app
 * name, context and string providers from appHolder feed a CpuAdRequestProvider, and its result is
 * memoized as the first factory input. The controller comes from InitializingProvider over
 * engineHolder and the SingletonFactory singleton, also memoized. DataHolderProvider reads from
 * the same App. CombinedProvider joins these three into a memoized ViewModelFactory, and inject
 * copies the factory and the controller into the fragment.
 */
package app.di.provider;

import android.content.Context;

import app.cpu.feed.CpuAdRequest;
import app.cpu.feed.CpuAdRequestProvider;
import app.data.config.DataConfig;

public final class ScreenComponent extends BaseTabListener {

  public javax.inject.Provider<String> stringProvider;
  public javax.inject.Provider<String> pathProvider;
  public javax.inject.Provider<Context> contextProvider;
  public javax.inject.Provider<CpuAdRequest> cpuAdRequest;
  public javax.inject.Provider<ResultCallbacks.Controller> controller;
  public javax.inject.Provider<DataConfig> dataHolderProvider;
  public javax.inject.Provider<RecyclerListFragment.ViewModelFactory> factory;

  public ScreenComponent(App appHolder, TabUtils engineHolder, Object displayHolder) {
    this.pathProvider = new PathHolderProvider(appHolder);
    this.contextProvider = new ContextProvider(appHolder);
    this.stringProvider = new StringProvider(appHolder);
    // The argument order of path, context and string must match the CpuAdRequestProvider
    // constructor.
    javax.inject.Provider cpuAdRequestSource =
        new CpuAdRequestProvider(pathProvider, contextProvider, stringProvider);
    this.cpuAdRequest =
        !(cpuAdRequestSource instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(cpuAdRequestSource)
            : cpuAdRequestSource;
    // The shared singleton factory is used for every component.
    SingletonFactory singletonFactory = SingletonFactory.Instance.INSTANCE;
    javax.inject.Provider controllerSource =
        new InitializingProvider(engineHolder, singletonFactory);
    if (!(controllerSource instanceof dagger.internal.DoubleCheck)) {
      controllerSource = dagger.internal.DoubleCheck.provider(controllerSource);
    }
    this.controller = controllerSource;
    this.dataHolderProvider = new DataHolderProvider(appHolder);
    javax.inject.Provider factorySource =
        new CombinedProvider((javax.inject.Provider) cpuAdRequest, controller, dataHolderProvider);
    this.factory =
        !(factorySource instanceof dagger.internal.DoubleCheck)
            ? dagger.internal.DoubleCheck.provider(factorySource)
            : factorySource;
  }

  @Override
  public void inject(RecyclerListFragment fragment) {
    // Memoized, so later injects from this component reuse the same factory and controller.
    fragment.factory = factory.get();
    fragment.presenter = controller.get();
  }

}
