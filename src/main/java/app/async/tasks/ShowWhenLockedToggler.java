package app.async.tasks;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.config.pool.AppProxy;

/**
 * A {@link Runnable} that toggles the {@code showWhenLocked} property of the
 * activity tracked by {@link AppProxy} when it is not {@code null}.
 *
 * <p>The task sets {@code setShowWhenLocked(true)} on the activity and then
 * reverts it back to {@code setShowWhenLocked(false)}.
 *
 * <p>This behavior is only applied if the Android version is {@code O MR1}
 * or above.
 */
public class ShowWhenLockedToggler implements Runnable {

    public final SyncReceiver context;


    /**
     * Constructs a new {@code ShowWhenLockedToggler} instance.
     *
     * @param context the {@link SyncReceiver} held by this task.
     */
    public ShowWhenLockedToggler(SyncReceiver context) {
        this.context = context;
    }

    /**
     * Retrieves the tracked {@link Activity} from the activity tracker
     * and toggles {@code setShowWhenLocked} for API level {@code O_MR1} and above.
     *
     * <p>Steps:
     * <ol>
     *     <li>Call {@code setShowWhenLocked(true)} on the tracked {@link Activity}.</li>
     *     <li>Call {@code setShowWhenLocked(false)} on it.</li>
     * </ol>
     */
    @Override
    public void run() {
        WeakReference<Activity> ref = AppProxy.INSTANCE.getActivityTracker().activityRef;
        Activity resumedActivity = ref != null ? ref.get() : null;

        if (resumedActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            resumedActivity.setShowWhenLocked(true);
        }
        Objects.requireNonNull(context);
        if (resumedActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            resumedActivity.setShowWhenLocked(false);
        }
    }
}
