/*
 * Uses BaseAsyPostForm instead of BaseAsyPost for "Card/mycode", carrying only appsecret and
 * token, and maps the reply into a MyQrCodeBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.MyQrCodeBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Card/mycode")
public class MyQrCodeListPost extends BaseAsyPostForm<MyQrCodeBean> {
    /**
     * No company_id is held here. Both values come from preferences at construction time.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    public MyQrCodeListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected MyQrCodeBean parser(JSONObject object) throws Exception {
        // An absent msg key gives an empty TOAST rather than null.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), MyQrCodeBean.class);
    }
}
