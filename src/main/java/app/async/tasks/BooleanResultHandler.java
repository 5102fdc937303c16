package app.async.tasks;

import app.config.pool.EventDispatcher;
import app.files.filter.CrashReporter;
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2;
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oO0OOo0;

import java.util.Objects;

public final class BooleanResultHandler implements o0o00O0_2 {
   public final SyncReceiver owner;
   public final oO0OOo0 callback;

   public BooleanResultHandler(final SyncReceiver owner, final oO0OOo0 callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      SyncReceiver receiver = this.owner;
      oO0OOo0 action = this.callback;
      Boolean result = (Boolean)value;
      Objects.requireNonNull(receiver);
      SafeErrorReporter reporter = SafeErrorReporter.INSTANCE;
      boolean buffering = result;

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
            message[i] = (byte)(message[i] ^ message[i - 1]);
         }
         message[0] = (byte)((byte)167 ^ message[0]);
         logger.debug(new String(message, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0));
         byte[] event = {};
         for (int i = 17; i >= 1; i--) {
            event[i] = (byte)(event[i] ^ event[i - 1]);
         }
         event[0] = (byte)((byte)185 ^ event[0]);
         EventDispatcher.broadcastEvent(new String(event, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0), receiver.buildParams(3));
      }

      CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
      byte[] message = {};
      for (int i = 20; i >= 1; i--) {
         message[i] = (byte)(message[i] ^ message[i - 1]);
      }
      message[0] ^= (byte)192;
      logger.info(new String(message, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0));
      action.run();
   }
}
