/*
 * Builds a new CpuAdRequest on every get, asking each of the three injected providers afresh and
 * passing path, context and key in that order; nothing is cached between calls.
 */
package app.cpu.feed;

import android.content.Context;

import javax.inject.Provider;

public final class CpuAdRequestProvider implements Provider<CpuAdRequest> {
    private final Provider<String> pathProvider;
    private final Provider<Context> contextProvider;
    private final Provider<String> keyProvider;

    public CpuAdRequestProvider(Provider<String> pathProvider, Provider<Context> contextProvider, Provider<String> keyProvider) {
        this.pathProvider = pathProvider;
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public CpuAdRequest get() {
        return new CpuAdRequest(pathProvider.get(), contextProvider.get(), keyProvider.get());
    }
}
