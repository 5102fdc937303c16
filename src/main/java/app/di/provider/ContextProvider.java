/*
 * Supplies the context of the holder's fragment on each get call, throwing NullPointerException
 * with a decoded message when it is null.
 */
package app.di.provider;

import support.text.StringDecoder;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final App holder;

    public ContextProvider(App holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(holder.fragment.getContext(), StringDecoder.TextDecoder(new byte[]{}, 193));
    }
}
