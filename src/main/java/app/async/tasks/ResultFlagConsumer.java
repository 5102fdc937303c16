/*
 * Reacts to a boolean result passed to accept. On true it logs a debug message and broadcasts an
 * event with receiver.buildParams(5). On false it marks the receiver's retry as pending and asks
 * it to dispatch pending work.
 */
package app.async.tasks;

import app.config.pool.EventDispatcher;
import app.files.filter.CrashReporter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ResultFlagConsumer implements Consumer {
   public final SyncReceiver owner;

   public ResultFlagConsumer(final SyncReceiver owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      SyncReceiver receiver = this.owner;
      // A non-Boolean value throws ClassCastException here. A null value throws
      // NullPointerException at the if test.
      Boolean result = (Boolean)value;
      Objects.requireNonNull(receiver);
      if (result) {
         CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
         // each byte is chained to the one before it
         byte[] message = {};
         for (int i = 25; i >= 1; i--) {
            support.text.StringDecoder.decode(message, 221);
         }
         support.text.StringDecoder.decode(message, 221);
         logger.debug(new String(message, kotlin.text.Charsets.UTF_8));
         byte[] event = {};
         for (int i = 17; i >= 1; i--) {
            support.text.StringDecoder.decode(event, 185);
         }
         support.text.StringDecoder.decode(event, 185);
         EventDispatcher.broadcastEvent(new String(event, kotlin.text.Charsets.UTF_8), receiver.buildParams(5));
      } else {
         // The flag is set before dispatchPending() is called, so it is already true during that
         // call.
         receiver.retryPending = true;
         receiver.dispatchPending();
      }
   }
}
