/*
 * Queries the "Point/checksale" path with optional filter fields and maps the JSON reply to a
 * SearchDepartmentRemindBean. The caller sets timegap, user_id, name and mp after construction.
 * Construction has already read the credentials from BaseApplication.BasePreferences. parser
 * stores "msg" in TOAST and then builds the bean from the whole response.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SearchDepartmentRemindBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/checksale")
public class SearchDepartmentRemindPost extends BaseAsyPost<SearchDepartmentRemindBean> {

    /**
     * All four filter fields are Strings and stay null until a caller sets them.
     */
    public String timegap;
    public String user_id;
    public String name;
    public String mp;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public SearchDepartmentRemindPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected SearchDepartmentRemindBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        // The complete reply text, not a sub-object, goes to GsonUtil.GsonToBean.
        return GsonUtil.GsonToBean(o.toString(), SearchDepartmentRemindBean.class);
    }
}
