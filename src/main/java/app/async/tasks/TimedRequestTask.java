package app.async.tasks;

import app.ad.config.model.RemoteConfig;
import app.auth.session.AppSession;
import app.auth.session.SessionManager;
import app.config.timer.TimerSource;
import app.files.filter.CrashReporter;
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oO0OOo0;
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO000O00;
import text.codec.StringDecoder;

import java.util.Objects;

public final class TimedRequestTask implements oO0OOo0 {
   public final SyncReceiver owner;
   public final oO0OOo0 finishAction;

   public TimedRequestTask(final SyncReceiver owner, final oO0OOo0 finishAction) {
      this.owner = owner;
      this.finishAction = finishAction;
   }

   @Override
   public final void run() {
      SyncReceiver receiver = this.owner;
      oO0OOo0 action = this.finishAction;
      Objects.requireNonNull(receiver);
      AppBootstrap bootstrap = AppBootstrap.INSTANCE;
      AppSession session = SessionManager.INSTANCE.getSession();
      RemoteConfig config;
      long timeoutMs;
      if (session != null && (config = session.getBConfig()) != null) {
         timeoutMs = config.getTimeoutMs();
      } else {
         timeoutMs = -1L;
      }

      oO000O00 source;
      if (timeoutMs > 0L) {
         source = TimerSource.ticks().o0oOO0Oo(new ElapsedTimeCheck<>(timeoutMs)).o000Oooo(Boolean.TRUE).oooOoOOo();
         oo00O0OO.O00O000O.ooO0OO.oooooOO.oo0oo0oo(source, StringDecoder.decode(new byte[]{}, 160));
      } else {
         CrashReporter.Logger logger = ApiConfig.INSTANCE.getPrimaryConfigCopy();
         // each byte is chained to the one before it
         byte[] message = {};
         for (int i = 22; i >= 1; i--) {
            message[i] = (byte)(message[i] ^ message[i - 1]);
         }
         message[0] = (byte)((byte)1 ^ message[0]);
         logger.warn(new String(message, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0));
         source = oO000O00.O00O000O(Boolean.TRUE);
         oo00O0OO.O00O000O.ooO0OO.oooooOO.oo0oo0oo(source, StringDecoder.decode(new byte[]{}, 131));
      }

      source.O00000(new TimerResultConsumer(receiver, action), IgnoreErrorConsumer.INSTANCE, oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.ooO0OO.oO0OOo0.oo00o00O);
   }
}
