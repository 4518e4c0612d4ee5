// Stand-in for the maker's helper library class com.fenrilio.helper.http.AsyPostForm, written from the app's calls.
package com.fenrilio.helper.http;

/**
 * A request sent as a multipart/form-data POST; File and List<File> fields go as file parts. Subclasses carry @HttpServer / @HttpInlet, declare the
 * public fields to send and override parser(JSONObject); see {@link AsyRequest}.
 */
public class AsyPostForm<T> extends AsyRequest<T> {
    public AsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack, FORM);
    }
}
