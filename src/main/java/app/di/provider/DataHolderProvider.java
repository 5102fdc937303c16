/*
 * Supplies the holder's fragment itself on each get call, throwing NullPointerException with a
 * decoded message when the fragment is null.
 */
package app.di.provider;

import app.text.codec.Base64Codec;

import java.util.Objects;

import javax.inject.Provider;

public final class DataHolderProvider implements Provider {
    public final App holder;

    public DataHolderProvider(App holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(holder.fragment, Base64Codec.decodeBase64Decrypt(new byte[]{}, 176));
    }
}
