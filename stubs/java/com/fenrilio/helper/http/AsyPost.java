// Stand-in for the maker's helper library class com.fenrilio.helper.http.AsyPost, written from the app's calls.
package com.fenrilio.helper.http;

/**
 * A request sent as a form-encoded POST (multipart when a field holds a File). Subclasses carry @HttpServer / @HttpInlet, declare the
 * public fields to send and override parser(JSONObject); see {@link AsyRequest}.
 */
public class AsyPost<T> extends AsyRequest<T> {
    public AsyPost(AsyCallBack<T> asyCallBack) {
        super(asyCallBack, POST);
    }
}
