package app.async.tasks;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.config.pool.AppProxy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * {@code AsyncTaskRunner} runs the {@link AppProxy#isPrivacyRequired()} check asynchronously
 * and hands its result to a {@link BooleanResultConsumer} on the main thread.
 *
 * <p>If {@link AppProxy#isPrivacyRequired()} returns {@code false}, the given {@code action}
 * is run; otherwise an event is broadcast.
 */
public final class AsyncTaskRunner implements Action {

    public final SyncReceiver context;
    public final Action action;

    /**
     * Constructs an {@code AsyncTaskRunner} with the specified context and action.
     *
     * @param context the {@link SyncReceiver} passed on to the result consumer
     * @param action  the action to execute if {@link AppProxy#isPrivacyRequired()} returns {@code false}
     */
    public AsyncTaskRunner(SyncReceiver context, Action action) {
        this.context = context;
        this.action = action;
    }

    /**
     * Performs the check asynchronously.
     *
     * <p>Implementation details:
     * <ul>
     *   <li>Calls {@code isPrivacyRequired} on the IO scheduler.</li>
     *   <li>Observes the result on the main thread.</li>
     *   <li>Passes the result to a {@link BooleanResultConsumer}.</li>
     * </ul>
     */
    @Override
    public final void run() {
        Objects.requireNonNull(context);
        AppProxy proxy = AppProxy.INSTANCE;
        Callable<Boolean> callable = () -> proxy.isPrivacyRequired();
        Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanResultConsumer(context, action));
    }

}
