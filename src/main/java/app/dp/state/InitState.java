package app.dp.state;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitState {
    /**
     * Process-wide flag that lets threads test and set initialization atomically.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
}
