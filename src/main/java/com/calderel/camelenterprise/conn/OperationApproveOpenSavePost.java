/*
 * Submits a group of int switches and a check_time to "Company/advset_submit" with credentials and
 * returns the shared InfoBean. The values are set on fields, not passed through the constructor.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/advset_submit")
public class OperationApproveOpenSavePost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * Every int here starts at 0, so any switch the caller forgets to assign goes out as 0, not as
     * its previous server value.
     */
    public int pass_access;
    public int sale_pass;
    public int sale_edit;
    public int sale_trash;
    public int return_pass;
    public int return_edit;
    public int return_trash;
    /**
     * check_time is the only String setting and is null until assigned.
     */
    public String check_time;

    public OperationApproveOpenSavePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected InfoBean parser(JSONObject object) throws Exception {
        // Only msg is taken out by hand. InfoBean is built from the full reply text.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), InfoBean.class);
    }
}
