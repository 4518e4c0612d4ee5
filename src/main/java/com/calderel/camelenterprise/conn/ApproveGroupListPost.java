/*
 * Lists the company's approval groups under Company/audteam and maps the reply to an
 * ApproveGroupListBean. The class declares no caller fields beyond the session values taken from
 * BasePreferences when the object is built.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveGroupListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 审核分组列表
 * Company/audteam
 */
@HttpInlet("Company/audteam")
public class ApproveGroupListPost extends BaseAsyPost<ApproveGroupListBean> {

    public ApproveGroupListPost(AsyCallBack back) {
        super(back);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    @Override
    protected ApproveGroupListBean parser(JSONObject jsonObject) throws Exception {
        // No super.parser call runs first, so TOAST comes straight from the reply's msg.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), ApproveGroupListBean.class);
    }
}
