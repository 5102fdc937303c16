/*
 * Receives messages on the main thread and, for what 100, applies window flags to the Activity
 * behind a given View. The Activity is looked up from the message's View first and then from the
 * context given at construction. Any exception during that work is swallowed, so a failed lookup
 * or flag change does not reach the message loop.
 */
package app.feed.universal.window;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;

import app.common.util.helper.StringDecoder;
import app.sdk.dp.core.feed.util.MessageHandler;

public class ActivityHandler implements MessageHandler.MessageCallback {
  public Context context;
  public boolean attached = false;
  public int retryCount = 0;

  public int lastState = -1;
  /**
   * Bound to the main looper so handleMessage runs on the UI thread, where window changes are
   * made.
   */
  public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
  public boolean pending;

  public ActivityHandler(Context context) {
    this.context = context;
  }

  @Override
  public void handleMessage(Message msg) {
    // Messages with any other what value are ignored.
    if (msg.what == 100) {
      try {
        // a message without a view still falls back to the stored context
        Activity activity = findActivity(msg.obj instanceof View ? (View) msg.obj : null);
        if (activity != null) {
          Window window = activity.getWindow();
          if (window != null) {
            StringDecoder.applyWindowFlags(window, window.getDecorView(), 2);
          }
        }
      } catch (Throwable ignored) {}
    }
  }

  /**
   * Tries four sources in order and stops at the first Activity: the view's context, the stored
   * context, the view's context's base, then the stored context's base. Only one wrapper level is
   * unwrapped. For example, a ContextWrapper around an Activity is found in the third step, but a
   * wrapper around another wrapper yields null.
   */
  public final Activity findActivity(View view) {
    Activity activity = null;
    if (view != null && view.getContext() instanceof Activity) {
      activity = (Activity) view.getContext();
    }

    if (activity == null && context instanceof Activity) {
      activity = (Activity) context;
    }

    if (activity == null
            && view != null
            && view.getContext() instanceof ContextWrapper
            && ((ContextWrapper) view.getContext()).getBaseContext() != null
            && ((ContextWrapper) view.getContext()).getBaseContext() instanceof Activity) {
      activity = (Activity) ((ContextWrapper) view.getContext()).getBaseContext();
    }

    if (activity == null
            && context instanceof ContextWrapper
            && ((ContextWrapper) context).getBaseContext() != null
            && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
      activity = (Activity) ((ContextWrapper) context).getBaseContext();
    }
    return activity;
  }
}
