/*
 * Request object bound to Point/proaccount that carries the stored credentials and an optional
 * keywords string, and maps the JSON reply to a DepartmentRemindedClearingListBean with its msg
 * text kept in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DepartmentRemindedClearingListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/proaccount")
public class DepartmentRemindedClearingListPost extends BaseAsyPost<DepartmentRemindedClearingListBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * A String that stays null unless the caller sets it, unlike the int fields of the delete
     * requests, which default to 0.
     */
    public String keywords;

    public DepartmentRemindedClearingListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DepartmentRemindedClearingListBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        // The reply is mapped onto the list bean type rather than InfoBean, so the bean class has
        // to match the keys this path returns.
        return GsonUtil.GsonToBean(jo.toString(), DepartmentRemindedClearingListBean.class);
    }

}
