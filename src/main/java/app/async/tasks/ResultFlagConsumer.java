package app.async.tasks;

import app.config.pool.EventDispatcher;
import app.files.filter.CrashReporter;
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2;

import java.util.Objects;

public final class ResultFlagConsumer implements o0o00O0_2 {
   public final SyncReceiver owner;

   public ResultFlagConsumer(final SyncReceiver owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      SyncReceiver receiver = this.owner;
      Boolean result = (Boolean)value;
      Objects.requireNonNull(receiver);
      if (result) {
         CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
         // each byte is chained to the one before it
         byte[] message = {};
         for (int i = 25; i >= 1; i--) {
            message[i] = (byte)(message[i] ^ message[i - 1]);
         }
         message[0] = (byte)((byte)221 ^ message[0]);
         logger.debug(new String(message, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0));
         byte[] event = {};
         for (int i = 17; i >= 1; i--) {
            event[i] = (byte)(event[i] ^ event[i - 1]);
         }
         event[0] ^= (byte)185;
         EventDispatcher.broadcastEvent(new String(event, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0), receiver.buildParams(5));
      } else {
         receiver.retryPending = true;
         receiver.dispatchPending();
      }
   }
}
