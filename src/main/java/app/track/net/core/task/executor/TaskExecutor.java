/*
 * One shared thread that runs submitted tasks one at a time, in the order given.
 */
package app.track.net.core.task.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
