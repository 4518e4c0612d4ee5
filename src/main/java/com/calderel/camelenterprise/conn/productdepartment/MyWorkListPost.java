/*
 * Loads one page of workers, optionally filtered by keyword, and maps the reply to a
 * MyWorkerListBean. Stored credentials and company id are copied in when the object is built.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyWorkerListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/pro_worker")
public class MyWorkListPost extends BaseAsyPost<MyWorkerListBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Page number, 0 if never set.
     */
    public int p;
    /**
     * Null when no search text is given.
     */
    public String keywords; //搜索内容

    public MyWorkListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyWorkerListBean parser(JSONObject root) throws Exception {
        TOAST = root.optString("msg");
        // msg goes to TOAST, or an empty string if missing, before the whole reply is mapped.
        return GsonUtil.GsonToBean(root.toString(), MyWorkerListBean.class);
    }
}
