/*
 * Base for GET requests against the server named in the annotation. parser stores the response's
 * "message" in TOAST, and only a "code" of 200 goes on to parse "data". An object or an array is
 * handed to the matching parserData overload for subclasses to override; each default returns
 * null, as does any other code.
 */
package com.calderel.camelenterprise.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyGet;
import com.fenrilio.helper.http.note.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpServer("http://www.server.example/index.php/Api/")
public class BaseAsyGet<T> extends AsyGet<T> {

    public BaseAsyGet(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected T parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        // optInt returns 0 when "code" is absent, which is treated like any other code that is not
        // 200, giving a null result.
        int status = jsonObject.optInt("code");
        T t = null;
        if (status == 200) {
            JSONObject data = null;
            try {
                // getJSONObject throws when "data" is an array, and the catch then reads it as an
                // array instead. If "data" is missing, getJSONArray throws too, and that exception
                // propagates out of parser.
                data = jsonObject.getJSONObject("data");
            } catch (Exception e) {
                JSONArray array = jsonObject.getJSONArray("data");
                t = parserData(array);
            }
            if (data != null) {
                t = parserData(data);
            }
        }
        return t;
    }

    protected T parserData(JSONObject data) {
        return null;
    }

    protected T parserData(JSONArray data) {
        return null;
    }
}
