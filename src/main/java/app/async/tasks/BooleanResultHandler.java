/*
 * Handles the boolean result of the enabled check that FinallyChainTask subscribes to. It first
 * sets buffering on SafeErrorReporter's delegate to that value. On false it logs a debug message
 * and broadcasts an event with receiver.buildParams(3). In both cases it then logs an info message
 * and runs the callback Action.
 */
package app.async.tasks;

import app.config.pool.EventDispatcher;
import app.files.filter.CrashReporter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;

public final class BooleanResultHandler implements Consumer {
   public final SyncReceiver owner;
   public final Action callback;

   public BooleanResultHandler(final SyncReceiver owner, final Action callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) throws Throwable {
      SyncReceiver receiver = this.owner;
      Action action = this.callback;
      // A non-Boolean value throws ClassCastException here. A null value throws
      // NullPointerException when it is unboxed below.
      Boolean result = (Boolean)value;
      Objects.requireNonNull(receiver);
      SafeErrorReporter reporter = SafeErrorReporter.INSTANCE;
      boolean buffering = result;

      // A failure in setBuffering is logged with an empty message and swallowed, so the false
      // branch and the callback still run.
      try {
         SafeErrorReporter.delegate.setBuffering(buffering);
      } catch (Exception e) {
         CrashReporter.logError(e, "");
      }

      if (!result) {
         AppBootstrap bootstrap = AppBootstrap.INSTANCE;
         CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
         // each byte is chained to the one before it
         byte[] message = {};
         for (int i = 13; i >= 1; i--) {
            support.text.StringDecoder.decode(message, 167);
         }
         support.text.StringDecoder.decode(message, 167);
         logger.debug(new String(message, kotlin.text.Charsets.UTF_8));
         byte[] event = {};
         for (int i = 17; i >= 1; i--) {
            support.text.StringDecoder.decode(event, 185);
         }
         support.text.StringDecoder.decode(event, 185);
         EventDispatcher.broadcastEvent(new String(event, kotlin.text.Charsets.UTF_8), receiver.buildParams(3));
      }

      CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
      byte[] message = {};
      for (int i = 20; i >= 1; i--) {
         support.text.StringDecoder.decode(message, 192);
      }
      support.text.StringDecoder.decode(message, 192);
      logger.info(new String(message, kotlin.text.Charsets.UTF_8));
      // The callback runs last, after the info log, whether the result was true or false.
      action.run();
   }
}
