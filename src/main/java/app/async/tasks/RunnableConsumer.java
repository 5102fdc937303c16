package app.async.tasks;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A functional interface implementation that runs a given {@link Action}.
 * <p>
 * This implementation of {@link Consumer} is used to execute the provided {@link Action}
 * when the functional interface's {@code accept} method is called; the accepted
 * {@link Throwable} is ignored.
 */
public final class RunnableConsumer implements Consumer<Throwable> {
    public final Action task;

    /**
     * Constructs a new {@code RunnableConsumer} with the specified {@link Action}.
     *
     * @param task the task to be executed when {@code accept} is called
     */
    public RunnableConsumer(Action task) {
        this.task = task;
    }

    /**
     * Executes the provided {@link Action} when called.
     */
    @Override
    public final void accept(Throwable throwable) throws Throwable {
        task.run();
    }
}
