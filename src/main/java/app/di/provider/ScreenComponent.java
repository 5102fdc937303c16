package app.di.provider;

import android.content.Context;

import app.cpu.feed.CpuAdRequest;
import app.cpu.feed.CpuAdRequestProvider;
import app.data.config.DataConfig;

public final class ScreenComponent extends BaseTabListener {

  public ooOOo000.oO0OOo0.oO0OOo0<String> stringProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<String> pathProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<Context> contextProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<CpuAdRequest> cpuAdRequest;
  public ooOOo000.oO0OOo0.oO0OOo0<ResultCallbacks.Controller> controller;
  public ooOOo000.oO0OOo0.oO0OOo0<DataConfig> dataHolderProvider;
  public ooOOo000.oO0OOo0.oO0OOo0<RecyclerListFragment.ViewModelFactory> factory;

  public ScreenComponent(App appHolder, TabUtils engineHolder, ScreenComponent$Listener displayHolder) {
    this.pathProvider = new PathHolderProvider(appHolder);
    this.contextProvider = new ContextProvider(appHolder);
    this.stringProvider = new StringProvider(appHolder);
    ooOOo000.oO0OOo0.oO0OOo0 cpuAdRequestSource =
        new CpuAdRequestProvider(pathProvider, contextProvider, stringProvider);
    Object uninitialized = oo00O00.oO0OOo0.oO0OOo0.oo00o00O;
    this.cpuAdRequest =
        !(cpuAdRequestSource instanceof oo00O00.oO0OOo0.oO0OOo0)
            ? new oo00O00.oO0OOo0.oO0OOo0(cpuAdRequestSource)
            : cpuAdRequestSource;
    SingletonFactory singletonFactory = SingletonFactory.Instance.instance;
    ooOOo000.oO0OOo0.oO0OOo0 controllerSource =
        new InitializingProvider(engineHolder, singletonFactory);
    if (!(controllerSource instanceof oo00O00.oO0OOo0.oO0OOo0)) {
      controllerSource = new oo00O00.oO0OOo0.oO0OOo0(controllerSource);
    }
    this.controller = controllerSource;
    this.dataHolderProvider = new DataHolderProvider(appHolder);
    ooOOo000.oO0OOo0.oO0OOo0 factorySource =
        new CombinedProvider((ooOOo000.oO0OOo0.oO0OOo0) cpuAdRequest, controller, dataHolderProvider);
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
