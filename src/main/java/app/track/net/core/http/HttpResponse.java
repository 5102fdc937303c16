/*
 * Holder of response text; body starts empty.
 */
package app.track.net.core.http;

public class HttpResponse {
    public String body = "";
}
