/*
 * Routes log calls to the agent's tag with the message prefixed by "msg : "; the throwable
 * argument is not used.
 */
package app.headline.report;

import com.vimedia.track.headline.HeadLineAgent;

import app.sdk.callback.HeadLineLog;
import app.util.text.TextLogHelper;

public class HeadLineLogger implements HeadLineLog {
    public final HeadLineAgent agent;

    public HeadLineLogger(HeadLineAgent agent) {
        this.agent = agent;
    }

    @Override
    public void log(String msg, Throwable throwable) {
        TextLogHelper.logInfoConcat("msg : ", msg, agent.tag);
    }
}
