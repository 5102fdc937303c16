/*
 * Returns the holder's key string on each get call, throwing NullPointerException with a decoded
 * message when the key is null.
 */
package app.di.provider;

import support.text.StringDecoder;

import java.util.Objects;

import javax.inject.Provider;

public final class StringProvider implements Provider {
    public final App holder;

    public StringProvider(App holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(holder.key, StringDecoder.TextDecoder(new byte[]{}, 177));
    }
}
