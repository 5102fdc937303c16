package app.async.tasks;

import android.os.Bundle;

import java.util.Objects;

import app.scheduling.queue.Task;
import app.scheduling.queue.TaskScheduler;
import support.text.StringDecoder;

/**
 * A {@link Runnable} implementation that enqueues a {@link Runnable} task into a {@link TaskScheduler}
 * and stores the task's id in the provided {@link Bundle}.
 * <p>
 * This implementation utilizes {@link Task} to manage the execution of the provided runnable
 * and stores its identifier in the given bundle at the key {@link TaskScheduler#TASK_KEY}.
 * <pre>
 * Example of usage:
 * Bundle bundle = new Bundle();
 * {@code Runnable} myRunnable = () -> System.out.println("Task execution");
 * BundleTaskRunner runner = new BundleTaskRunner(bundle, myRunnable);
 * runner.run();
 * </pre>
 */
public final class BundleTaskRunner implements Runnable {

    public final Bundle bundle;
    public final Runnable action;

    /**
     * Constructs a new {@code BundleTaskRunner} instance.
     *
     * @param bundle the Bundle to which the task ID will be added
     * @param action the Runnable task to be enqueued and executed
     */
    public BundleTaskRunner(Bundle bundle, Runnable action) {
        this.bundle = bundle;
        this.action = action;
    }

    /**
     * Adds the task to the {@link TaskScheduler} and stores the task ID in the bundle.
     */
    @Override
    public final void run() {
        Task task = new Task(StringDecoder.decode(new byte[]{}, 104), 2);
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        bundle.putInt(TaskScheduler.TASK_KEY, task.id);

        Objects.requireNonNull(action, StringDecoder.decode(new byte[]{}, 79));
        task.action = action;
        scheduler.enqueue(task);
    }
}
