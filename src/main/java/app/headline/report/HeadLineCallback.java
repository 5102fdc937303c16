/*
 * Forwards payment results to the agent's updateId and ignores the account and config callbacks.
 */
package app.headline.report;

import com.vimedia.track.headline.HeadLineAgent;

import app.sdk.callback.HeadLineListener;

import org.json.JSONObject;

public class HeadLineCallback implements HeadLineListener {
    public final HeadLineAgent agent;

    public HeadLineCallback(HeadLineAgent agent) {
        this.agent = agent;
    }

    @Override
    public void onPaySuccess(boolean status, String amount, String amount1, String product_id, String product_name, String channelExtend,String adLabel) {
        // On success the third argument, amount1, is passed on, not amount.
        agent.updateId(amount1);
    }

    @Override
    public void onPayFailure(String amount, String product_id, String product_name) {
        // On failure the first argument, amount, is passed on.
        agent.updateId(amount);
    }

    @Override
    public void onAccountEvent(boolean status, JSONObject params) {
    }

    @Override
    public void onAccountError(String value1, String value2) {

    }

    @Override
    public void onConfigEvent(boolean b, JSONObject jsonObject) {

    }
}
