/*
 * Subscribes to AppBootstrap.observeEnabled() so that any error is reported and then turned into
 * false. BooleanResultHandler therefore gets a boolean on the success path. The task Action runs
 * through doFinally once the Single ends or is disposed. RunnableConsumer, built from onFinally,
 * is the error consumer of the subscription.
 */
package app.async.tasks;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

public final class FinallyChainTask implements Action {
   public final SyncReceiver owner;
   public final Action task;
   public final Action onFinally;

   public FinallyChainTask(final SyncReceiver owner, final Action task, final Action onFinally) {
      this.owner = owner;
      this.task = task;
      this.onFinally = onFinally;
   }

   @Override
   public final void run() {
      SyncReceiver receiver = this.owner;
      Action finallyAction = this.task;
      Action resultAction = this.onFinally;
      Objects.requireNonNull(receiver);
      Single enabled = AppBootstrap.INSTANCE.observeEnabled();
      ErrorReporter mapper = new ErrorReporter(receiver);
      // doOnError sits before onErrorReturnItem, so ErrorReporter sees the original error before
      // it is replaced by FALSE.
      Single guarded = enabled.doOnError(mapper).onErrorReturnItem(Boolean.FALSE);
      // A null task fails here with the given message, before anything is subscribed.
      Objects.requireNonNull(finallyAction, "onFinally is null");
      guarded.doFinally(finallyAction).subscribe(new BooleanResultHandler(receiver, resultAction), new RunnableConsumer(resultAction));
   }
}
