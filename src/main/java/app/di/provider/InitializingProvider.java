/*
 * Pulls a NewsStatePresenter from the wrapped provider and returns it unchanged. The provider is
 * called before the TabUtils holder is null-checked, and a null presenter fails through
 * Preconditions.checkNotNull with a decoded message.
 */
package app.di.provider;

import app.text.codec.Base64Codec;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class InitializingProvider implements Provider {

    public final TabUtils holder;
    public final Provider<NewsStatePresenter> provider;

    public InitializingProvider(TabUtils holder, Provider<NewsStatePresenter> provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public Object get() {
        TabUtils holder = this.holder;
        final NewsStatePresenter arg = provider.get();
        Objects.requireNonNull(holder);
        Preconditions.checkNotNull(arg, Base64Codec.decodeBase64Decrypt(new byte[]{}, 120));
        Base64Codec.decodeBase64Decrypt(new byte[]{}, 0);
        return arg;
    }
}
