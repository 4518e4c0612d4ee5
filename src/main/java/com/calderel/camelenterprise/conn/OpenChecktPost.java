/*
 * Bundles a house_id and several check fields with credentials under "House/add_check". The reply
 * comes back as the shared InfoBean, whose msg is also stored in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("House/add_check")
public class OpenChecktPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * house_id is an int and defaults to 0 if never assigned. The String fields below default to
     * null.
     */
    public int house_id;
    public String check_in;
    public String check_name;
    public String check_time;
    public String check_again;
    /**
     * type is a String here, unlike the int type in MyWorkerReportRawSettingListPost.
     */
    public String type;

    public OpenChecktPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        // Only msg is pulled out by hand. The rest of the reply is mapped by GsonUtil.GsonToBean
        // into InfoBean.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }

}
