/*
 * Lists raw materials through "Worker/check_mater", filtered by series, stock_id, keywords, type
 * and page, and maps the reply onto RawSettingListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawSettingListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/check_mater")
public class PutInStorageRawSettingListPost extends BaseAsyPost<RawSettingListBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String series;
    /**
     * stock_id is a String here, so an unset one stays null.
     */
    public String stock_id;
    public String keywords;
    public PutInStorageRawSettingListPost(AsyCallBack back) {
        super(back);
    }
    /**
     * These ints are declared after the constructor but are ordinary fields, 0 until assigned.
     */
    public int type;
    public int p;

    @Override
    protected RawSettingListBean parser(JSONObject object) throws Exception {
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), RawSettingListBean.class);
    }
}
