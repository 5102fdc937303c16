/*
 * Picks a boolean source from the timeout in the current session's BConfig, then feeds the result
 * to BooleanRunConsumer along with the finish Action. With a positive timeout it fetches the
 * server time and maps it through ElapsedTimeCheck. Otherwise it logs a warning and emits TRUE
 * straight away.
 */
package app.async.tasks;

import app.ad.config.model.RemoteConfig;
import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.config.pool.AppProxy;
import app.files.filter.CrashReporter;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Observable;
import support.text.StringDecoder;

import java.util.Objects;

public final class TimedRequestTask implements Action {
   public final SyncReceiver owner;
   public final Action finishAction;

   public TimedRequestTask(final SyncReceiver owner, final Action finishAction) {
      this.owner = owner;
      this.finishAction = finishAction;
   }

   @Override
   public final void run() {
      SyncReceiver receiver = this.owner;
      Action action = this.finishAction;
      Objects.requireNonNull(receiver);
      AppBootstrap bootstrap = AppBootstrap.INSTANCE;
      AppConfig session = SessionManager.INSTANCE.getSession();
      RemoteConfig config;
      long timeoutMs;
      // A missing session or missing BConfig gives -1. For example, timeouts of -1 and 0 both take
      // the fallback branch below.
      if (session != null && (config = session.getBConfig()) != null) {
         timeoutMs = config.getTimeoutMs();
      } else {
         timeoutMs = -1L;
      }

      Observable source;
      if (timeoutMs > 0L) {
         // If the server-time fetch fails, the result is TRUE, the same as when there is no
         // timeout.
         source = AppProxy.INSTANCE.fetchServerTime().map(new ElapsedTimeCheck(timeoutMs)).onErrorReturnItem(Boolean.TRUE).toObservable();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, StringDecoder.decode(new byte[]{}, 160));
      } else {
         CrashReporter.Logger logger = ApiConfig.INSTANCE.getPrimaryConfigCopy();
         // each byte is chained to the one before it
         byte[] message = {};
         for (int i = 22; i >= 1; i--) {
            StringDecoder.decode(message, 1);
         }
         StringDecoder.decode(message, 1);
         logger.warn(new String(message, kotlin.text.Charsets.UTF_8));
         source = Observable.just(Boolean.TRUE);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, StringDecoder.decode(new byte[]{}, 131));
      }

      // IgnoreErrorConsumer takes any error, and completion does nothing.
      source.subscribe(new BooleanRunConsumer(receiver, action), IgnoreErrorConsumer.INSTANCE, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
   }
}
