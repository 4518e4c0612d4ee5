/*
 * Lists entries under "My/checklist", filtered by status, timegap and keywords along with
 * credentials. The reply maps into an OperationApplyApproveBean after the base parser has run.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.OperationApplyApproveBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/checklist")
public class OperationApplyApprovePost extends BaseAsyPost<OperationApplyApproveBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * status starts at 0 and the two String filters start as null until the caller assigns them.
     */
    public int status;
    public String timegap;
    public String keywords;

    public OperationApplyApprovePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected OperationApplyApproveBean parser(JSONObject object) throws Exception {
        // The base parser runs first and its result is dropped. Because TOAST is assigned
        // afterwards, msg always wins.
        super.parser(object);
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), OperationApplyApproveBean.class);
    }
}
