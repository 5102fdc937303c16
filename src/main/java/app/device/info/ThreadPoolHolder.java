/*
 * Keeps a shared executor wrapper and a lock object; the static block leaves the executor null,
 * and the wrapper's constructor stores none of its sizes, so its pool stays null.
 */
package app.device.info;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import support.text.StringDecoder;

public class ThreadPoolHolder {
    public static ExecutorWrapper executor;
    public static Object lock;

    static {
        // the decoded result is not used
        StringDecoder.decode(new byte[]{}, 134);
        executor = null;
        lock = new Object();
        new HashMap<>();
    }

    public static class ExecutorWrapper {
        public ThreadPoolExecutor pool;

        public ExecutorWrapper(int coreSize, int maxSize, long keepAlive) {
        }
    }
}
