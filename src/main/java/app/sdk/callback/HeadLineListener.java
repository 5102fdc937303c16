/*
 * Callbacks for payment success and failure, account events and errors, and config events; amounts
 * and product fields arrive as strings.
 */
package app.sdk.callback;

import org.json.JSONObject;

public interface HeadLineListener {
    void onPaySuccess(boolean status, String amount, String amount1, String productId, String productName, String channelExtend, String adLabel);

    void onPayFailure(String amount, String productId, String productName);

    void onAccountEvent(boolean status, JSONObject params);

    void onAccountError(String value1, String value2);

    void onConfigEvent(boolean status, JSONObject params);
}
