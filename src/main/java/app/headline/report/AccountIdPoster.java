/*
 * Runs on its own thread, waits three seconds, gathers account, project, app, channel and device
 * identifiers into a JSON object, then submits a task that sends that JSON, encoded, as a query
 * value in an HTTP request and logs the response body under the agent's tag.
 */
package app.headline.report;

import com.bytedance.applog.AppLog;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.track.headline.HeadLineAgent;

import app.di.provider.ApkInstaller;
import app.track.net.core.http.HttpClient;
import app.track.net.core.http.HttpResponse;
import app.track.net.core.task.executor.TaskExecutor;
import app.util.text.TextLogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountIdPoster extends Thread {
    public final HeadLineAgent agent;

    public AccountIdPoster(HeadLineAgent agent) {
        this.agent = agent;
    }


    @Override
    public void run() {
        super.run();
        try {
            Thread.sleep(1000 * 3);//延迟3秒上报
            // Built before the task is queued and captured by it, so the request sends the values
            // read at this moment.
            JSONObject json = new JSONObject();
            try {
                {
                    json.put("accountid", AppLog.getUserID());
                    json.put("prjid", Utils.get_prjid());
                    json.put("appid", Utils.get_appid());
                    json.put("chaid", Utils.getChannel());
                    json.put("", Utils.get_c_lsn());
                    json.put("imei", Utils.get_imei());
                    json.put("oaid", Utils.get_oaid());
                    json.put("", Utils.get_androidid());
                    json.put("did", AppLog.getDid());
                    json.put("package", Utils.get_package_name());
                }
                // the executor is reached through a null TaskExecutor reference
                ((TaskExecutor) null).executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is the fixed prefix followed by ApkInstaller.encode of the JSON
                        // text; the response is used only for its body in the log.
                        HttpResponse response = new HttpClient()
                                .request(TextLogHelper.newBuilder("https://cfg.tracking.example/postAccountid?value=")
                                        .append(ApkInstaller.encode(json.toString())).toString());
                        String tag = agent.tag;
                        TextLogHelper.logAppended(TextLogHelper.newBuilder("body = "), response.body, tag);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


}
