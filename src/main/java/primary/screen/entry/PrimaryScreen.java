/*
 * Reads the out-of-app rules from the current session's config and tries each rule in list order.
 * For each rule it asks FragmentFactory for a creator, and it launches the first fragment a
 * creator builds through ScreenLauncher, then notes the open time with AppBootstrap. It then
 * cancels the TaskScheduler task whose id the extras carry and finishes, all inside onCreate.
 */
package primary.screen.entry;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.ad.config.model.RemoteConfig;
import app.async.tasks.AppBootstrap;
import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.flow.fragment.FragmentCreator;
import app.flow.fragment.FragmentFactory;
import app.launch.intent.ScreenLauncher;
import app.scheduling.queue.TaskScheduler;

/**
 * The out-of-app entry {@code app.async.tasks.ActivityLauncher} starts: opens the screen of the first
 * out-of-app rule of the session config that {@link FragmentFactory} has a page for, in
 * {@code FragmentHostActivity}, and hands the popup queue its turn back.
 */
public class PrimaryScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        AppConfig session = SessionManager.INSTANCE.getSession();
        // A missing session or config leaves rules null: no page opens, but the task is still
        // cancelled and the activity still finishes.
        RemoteConfig config = session != null ? session.getBConfig() : null;
        List<RemoteConfig.UrlRule> rules = config != null ? config.getOutRules() : null;
        if (rules != null) {
            for (RemoteConfig.UrlRule rule : rules) {
                FragmentCreator creator = FragmentFactory.createFragment(
                        new FragmentFactory.FlowRequest(rule, rule.getTitle(), "", false));
                // A rule with no creator, or whose creator builds no fragment, is passed over for
                // the next rule.
                Fragment fragment = creator != null ? creator.buildFragment(rule, null) : null;
                if (fragment != null) {
                    ScreenLauncher launcher = new ScreenLauncher(getApplicationContext(), fragment);
                    launcher.extras = extras;
                    creator.setup(launcher);
                    launcher.launch();
                    AppBootstrap.INSTANCE.markOpened(System.currentTimeMillis());
                    // Only the first rule that yields a fragment opens; the rules after it are not
                    // tried.
                    break;
                }
            }
        }
        if (extras != null) {
            // Bundle.getInt gives 0 when the key is absent, so cancelById then receives 0.
            TaskScheduler.INSTANCE.cancelById(extras.getInt(TaskScheduler.TASK_KEY));
        }
        finish();
    }
}
