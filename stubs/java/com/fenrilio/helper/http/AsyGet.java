// Stand-in for the maker's helper library class com.fenrilio.helper.http.AsyGet, written from the app's calls.
package com.fenrilio.helper.http;

/**
 * A request sent as a GET with the fields as query. Subclasses carry @HttpServer / @HttpInlet, declare the
 * public fields to send and override parser(JSONObject); see {@link AsyRequest}.
 */
public class AsyGet<T> extends AsyRequest<T> {
    public AsyGet(AsyCallBack<T> asyCallBack) {
        super(asyCallBack, GET);
    }
}
