/*
 * Builds a fresh AdListLoader on every get call, reading the string argument from the wrapped
 * provider at that moment rather than at construction.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Creates an {@link AdListLoader} from the provided string.
 */
public final class WrappingProvider2 implements Provider {
    public final Provider<String> provider;

    public WrappingProvider2(Provider<String> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        final String arg = provider.get();
        return new AdListLoader(arg);
    }
}
