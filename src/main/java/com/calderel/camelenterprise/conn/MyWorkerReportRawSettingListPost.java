/*
 * Carries credentials plus paging and search fields under "Worker/check_ordermater" and maps the
 * reply into a RawSettingListBean. parser only records msg and converts the full reply.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawSettingListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/check_ordermater")
public class MyWorkerReportRawSettingListPost extends BaseAsyPost<RawSettingListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * None of these is set by the constructor. p and type start at 0, and order_id, keywords and
     * series start as null.
     */
    public int p;
    public String order_id;
    public String keywords;
    public String series;
    /**
     * type is an int here, while other calls in this package declare a String type.
     */
    public int type;

    public MyWorkerReportRawSettingListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected RawSettingListBean parser(JSONObject object) throws Exception {
        // Unlike several neighbours, this parser skips super.parser and goes straight to msg and
        // conversion.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), RawSettingListBean.class);
    }
}
