package app.async.tasks;

import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oO0OOo0;
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.ooOOoO_2;

import java.util.Objects;

public final class FinallyChainTask implements oO0OOo0 {
   public final SyncReceiver owner;
   public final oO0OOo0 task;
   public final oO0OOo0 onFinally;

   public FinallyChainTask(final SyncReceiver owner, final oO0OOo0 task, final oO0OOo0 onFinally) {
      this.owner = owner;
      this.task = task;
      this.onFinally = onFinally;
   }

   @Override
   public final void run() {
      SyncReceiver receiver = this.owner;
      oO0OOo0 finallyAction = this.task;
      oO0OOo0 resultAction = this.onFinally;
      Objects.requireNonNull(receiver);
      ooOOoO_2 enabled = AppBootstrap.INSTANCE.observeEnabled();
      ErrorReporter mapper = new ErrorReporter(receiver);
      ooOOoO_2 guarded = new oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.o0o00O0.oo00o00O<>(enabled, mapper).o000Oooo(Boolean.FALSE);
      Objects.requireNonNull(finallyAction, "onFinally is null");
      new oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.o0o00O0.ooO0OO<>(guarded, finallyAction).o000OOo(new BooleanResultHandler(receiver, resultAction), new RunnableConsumer(resultAction));
   }
}
