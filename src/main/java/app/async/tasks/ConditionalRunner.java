package app.async.tasks;

import java.util.Objects;

import app.config.pool.EventDispatcher;
import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.ad.config.model.RemoteConfig;
import io.reactivex.rxjava3.functions.Action;
import kotlin.text.Charsets;

/**
 * An {@link Action} implementation that executes a given {@code action}
 * if the {@code isCdnEnabled} flag of the session's {@link RemoteConfig} is {@code true}.
 * <p>
 * Otherwise it broadcasts an event with the parameters built for code 131.
 */
public final class ConditionalRunner implements Action {

    public final SyncReceiver context;
    public final Action action;

    /**
     * Constructs a new {@code ConditionalRunner} instance with the specified context and action.
     *
     * @param context the {@link SyncReceiver} that builds the event parameters
     * @param action  the action to execute if {@code isCdnEnabled} is true
     */
    public ConditionalRunner(SyncReceiver context, Action action) {
        this.context = context;
        this.action = action;
    }

    /**
     * Executes the specified {@code action} if the {@code isCdnEnabled} flag is true.
     * <p>
     * Workflow:
     * <ul>
     *   <li>Checks {@code isCdnEnabled} in the {@link RemoteConfig} of the current {@link AppConfig}:</li>
     *   <ul>
     *     <li>If true, runs the {@code action}.</li>
     *     <li>If false or missing, broadcasts an event.</li>
     *   </ul>
     * </ul>
     */
    @Override
    public final void run() throws Throwable {
        Objects.requireNonNull(context);
        // reading the field makes sure AppBootstrap is initialized
        AppBootstrap bootstrap = AppBootstrap.INSTANCE;
        AppConfig config = SessionManager.INSTANCE.getSession();
        RemoteConfig bconfig = config != null ? config.getBConfig() : null;
        if (bconfig != null && bconfig.hasCdnFlag()) {
            action.run();
        } else {
            // decodes the obfuscated string in place
            byte[] bytes = {};
            int prev;
            for (int pos = 17; pos >= 1; pos = prev) {
                support.text.StringDecoder.decode(bytes, 185);
                prev = pos - 1;
                support.text.StringDecoder.decode(bytes, 185);
            }
            support.text.StringDecoder.decode(bytes, 185);
            EventDispatcher.broadcastEvent(new String(bytes, Charsets.UTF_8), context.buildParams(131));
        }
    }
}
