/*
 * Mall counterpart of BaseAsyPost: same parsing, annotated with the mall address. parser stores
 * the message in TOAST and hands data to parserData only on code 200.
 */
package com.calderel.camelenterprise.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpServer;

import org.json.JSONObject;

@HttpServer("http://mall.example/")
@HttpFiltration({})
public class BaseAsyPostMall<T> extends AsyPost<T> {
    public BaseAsyPostMall(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected T parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        // Non-200 or missing codes (optInt yields 0) return null, and parserData receives null
        // when data is absent.
        return jsonObject.optInt("code") == 200 ? parserData(jsonObject.optJSONObject("data")) : null;
    }

    protected T parserData(JSONObject data) {
        return null;

    }
}
