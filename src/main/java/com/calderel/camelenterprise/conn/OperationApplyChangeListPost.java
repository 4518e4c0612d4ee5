/*
 * Carries only the three preference credentials under "Company/handover" and maps the reply into
 * an OperationApplyChangeListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OperationApplyChangeListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/handover")
public class OperationApplyChangeListPost extends BaseAsyPost<OperationApplyChangeListBean> {
    /**
     * No filter or page field exists, so these three values are everything this class holds for
     * the call.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public OperationApplyChangeListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected OperationApplyChangeListBean parser(JSONObject object) throws Exception {
        // No super.parser call comes first, so TOAST is set only from msg here.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), OperationApplyChangeListBean.class);
    }
}
