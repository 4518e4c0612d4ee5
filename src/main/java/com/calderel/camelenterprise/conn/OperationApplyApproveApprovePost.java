/*
 * Sends an int status and id with credentials under "My/ckstatus" and returns the shared InfoBean.
 * The base parser runs before msg is read.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/ckstatus")
public class OperationApplyApproveApprovePost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Both ints default to 0 when left unset. The constructor only passes the callback up, so
     * callers assign them afterwards.
     */
    public int status;
    public int id;

    public OperationApplyApproveApprovePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        // The base parser's return value is ignored. Whatever TOAST it sets is overwritten by msg
        // on the next line.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
