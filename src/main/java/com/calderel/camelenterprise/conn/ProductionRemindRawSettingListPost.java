/*
 * Lists raw materials for "Worker/log_mater", filtered by page, keywords, type, log_id and series,
 * and returns a RawSettingListBean; PutInStorageRawSettingListPost maps its reply onto the same
 * bean class.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawSettingListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/log_mater")
public class ProductionRemindRawSettingListPost extends BaseAsyPost<RawSettingListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int p;
    public String keywords;
    /**
     * type and p are ints and default to 0; the String filters default to null.
     */
    public int type;
    public String log_id;
    public String series;

    public ProductionRemindRawSettingListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected RawSettingListBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), RawSettingListBean.class);
    }
}
