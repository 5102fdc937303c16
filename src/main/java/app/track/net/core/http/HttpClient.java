/*
 * Fetches a URL with a GET request and returns its body as UTF-8 text; I/O failures are returned
 * in the body rather than thrown.
 */
package app.track.net.core.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpClient {

    public HttpResponse request(String url) {
        HttpResponse response = new HttpResponse();
        HttpURLConnection connection = null;
        try {
            // The URL must be http or https; any other scheme fails this cast with a
            // ClassCastException, which is not caught.
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and for reading; passing either limit raises an
            // IOException, whose text ends up in the body.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Codes of 400 and up are read from the error stream, which may be null and then
            // leaves the body empty; a 404 page body is returned just as a 200 body would be.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                response.body = out.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException e) {
            // The exception's message becomes the body, or the text null when the exception has no
            // message.
            response.body = String.valueOf(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }
}
