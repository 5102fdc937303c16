package app.async.tasks;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * A class that implements the {@link BiFunction} interface to perform a logical OR operation
 * on two boolean values. The result is true if either of the booleans is true.
 */
public class BooleanOrFunction implements BiFunction<Boolean, Boolean, Boolean> {

    /**
     * Constructs a new {@code BooleanOrFunction}.
     *
     * @param context the {@link SyncReceiver} (not used).
     */
    public BooleanOrFunction(SyncReceiver context) {
    }

    /**
     * Applies the bi-function to two boolean values.
     *
     * @param aBoolean1 The first boolean value.
     * @param aBoolean2 The second boolean value.
     * @return True if either of the boolean values is true.
     */
    @Override
    public Boolean apply(Boolean aBoolean1, Boolean aBoolean2) {
        return aBoolean1 || aBoolean2;
    }
}
