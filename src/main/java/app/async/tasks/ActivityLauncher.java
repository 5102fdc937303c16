/*
 * Builds an Intent for one of two screens and passes it to RouterDelegate to launch, then
 * broadcasts an event through EventDispatcher. DeviceCheck.isEligible() picks the target:
 * PrimaryScreen if it returns true, otherwise DisabledSwitch. The Application comes from
 * AppComponentHolder.baseAppComponent, so that holder must be set before run() is called. The
 * owner's Bundle is attached as extras, and a request id is added before the Intent is launched.
 */
package app.async.tasks;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.config.pool.EventDispatcher;
import app.auth.session.SessionManager;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.files.filter.CrashReporter;
import app.requestid.RequestIdTracker;
import app.routing.core.RouterDelegate;
import app.flags.DisabledSwitch;
import primary.screen.entry.PrimaryScreen;
import support.text.StringDecoder;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ActivityLauncher implements Runnable {
   public final SyncReceiver owner;
   public final Bundle extras;

   public ActivityLauncher(final SyncReceiver owner, final Bundle extras) {
      this.owner = owner;
      this.extras = extras;
   }

   @Override
   public final void run() {
      SyncReceiver receiver = this.owner;
      Bundle bundle = this.extras;
      Objects.requireNonNull(receiver);
      Class target;
      if (DeviceCheck.isEligible()) {
         target = PrimaryScreen.class;
      } else {
         target = DisabledSwitch.class;
      }

      AppComponent component = AppComponentHolder.baseAppComponent;
      // An unset baseAppComponent makes run() throw UninitializedPropertyAccessException before
      // any Intent is built; the throw null after it is never reached.
      if (component == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
         throw null;
      } else {
         Application application = component.getApplication();
         Intent intent = new Intent(application, target);
         // Extras are copied only when the bundle has at least one entry. A null bundle throws
         // NullPointerException here.
         if (!bundle.isEmpty()) {
            intent.putExtras(bundle);
         }

         // The target class name is logged only while the session refresh job exists and has not
         // been disposed; otherwise nothing is logged.
         if (SessionManager.INSTANCE.getRefreshJob() != null && !SessionManager.INSTANCE.getRefreshJob().isDisposed()) {
            ComponentName componentName = intent.getComponent();
            String className;
            // An Intent with no component leaves className null, and string concatenation then
            // appends the text "null".
            if (componentName == null) {
               className = null;
            } else {
               className = componentName.getClassName();
            }

            CrashReporter.Logger logger = ApiConfig.getPrimaryConfig();
            logger.info(StringDecoder.decode(new byte[]{}, 184) + className);
         }

         // The id is attached before launch so the Intent handed to the router carries it.
         RequestIdTracker.instance.attachId(intent);
         RouterDelegate router = RouterDelegate.INSTANCE;
         // The holder is read again here, so it is checked a second time before the router call.
         component = AppComponentHolder.baseAppComponent;
         if (component != null) {
            router.launch(component.getApplication(), intent);
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
         }

         // The event is broadcast only after the launch call returns, with an empty map as its
         // parameters.
         Map<String, String> params = Collections.emptyMap();
         // each byte is chained to the one before it
         byte[] event = {};
         for (int i = 18; i >= 1; i--) {
            StringDecoder.decode(event, 33);
         }
         StringDecoder.decode(event, 33);
         Charset charset = kotlin.text.Charsets.UTF_8;
         EventDispatcher.broadcastEvent(new String(event, charset), params);
      }
   }
}
