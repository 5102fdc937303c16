/*
 * Wires the providers a list fragment needs. Name, context and key providers read straight from
 * the App holder and feed a CpuFeedFactory. That request provider is combined with an injected
 * presenter provider and the fragment provider into a view-model factory provider. The request,
 * presenter and combined providers are wrapped in CachingProvider unless they already are one.
 * onResult then injects the factory and presenter into a RecyclerListFragment.
 */
package app.di.provider;

import android.content.Context;

import app.base.ui.page.common.fragment.BaseFragment;
import app.cpu.feed.CpuAdRequest;
import app.main.content.feed.di.source.CpuFeedFactory;

import di.internal.CachingProvider;

import javax.inject.Provider;

/**
 * 依赖模块
 */
public final class DependencyModule extends BaseTabHolder {
    public Provider<CpuAdRequest> repositoryProvider;
    public Provider<ResultCallbacks.Controller> stateProvider;
    public Provider<BaseFragment> dataProvider;
    public Provider<EventLogger> modelProvider;
    public Provider<RecyclerListFragment.ViewModelFactory> resultProvider;
    public Provider<String> keyProvider;
    public Provider<Context> contextProvider;
    public Provider<String> nameProvider;

    public DependencyModule(App holder, EmptyTabHolder argHolder, Options argHolder2) {
        this.nameProvider = new PathHolderProvider(holder);
        this.contextProvider = new ContextProvider(holder);
        this.keyProvider = new StringProvider(holder);
        Provider feedFactory = new CpuFeedFactory(nameProvider, contextProvider, keyProvider);
        // read only so that the caching provider class is initialized
        Object emptyMarker = CachingProvider.EMPTY;
        this.repositoryProvider = !(feedFactory instanceof CachingProvider) ? new CachingProvider(feedFactory) : feedFactory;
        this.modelProvider = new WrappingProvider(nameProvider);
        Provider injectingProvider = new InjectingProvider(argHolder, modelProvider);
        if (!(injectingProvider instanceof CachingProvider)) {
            injectingProvider = new CachingProvider(injectingProvider);
        }
        this.stateProvider = injectingProvider;
        this.dataProvider = new DataHolderProvider(holder);
        // This must come after the assignments of repositoryProvider, stateProvider and
        // dataProvider, because it captures their current values; moving it earlier would pass
        // nulls.
        Provider combinedProvider = new CombinedProvider(repositoryProvider, stateProvider, dataProvider);
        this.resultProvider = !(combinedProvider instanceof CachingProvider) ? new CachingProvider(combinedProvider) : combinedProvider;
    }

    @Override
    public void onResult(RecyclerListFragment arg) {
        // The factory provider itself reads stateProvider, so both fields draw on the same
        // presenter provider.
        arg.factory = resultProvider.get();
        arg.presenter = stateProvider.get();
    }
}
