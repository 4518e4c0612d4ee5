/*
 * Requests a Circle/index listing filtered by type. token, company_id and appsecret come from
 * BaseApplication.BasePreferences at construction, and parser stores the reply's msg in TOAST,
 * then returns a CircleListBean built from the entire JSON reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostMall;
import com.calderel.camelenterprise.bean.CircleListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Circle/index")
public class CircleListPost extends BaseAsyPostMall<CircleListBean> {
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    /**
     * Left null until the caller sets it.
     */
    public String type;
    public int p;

    public CircleListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CircleListBean parser(JSONObject obj) throws Exception {
        // The base parser sees obj before this class reads msg. optString gives an empty string
        // when msg is missing, so TOAST is never null here.
        super.parser(obj);
        TOAST = obj.optString("msg");
        return GsonUtil.GsonToBean(obj.toString(), CircleListBean.class);
    }
}
