/*
 * Resubmits one order for the purchasing department, with a reason, and maps the reply to an
 * InfoBean. Only appsecret and token come from preferences; the caller sets order_id and reason.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 采购部重新提交
 */

@HttpInlet("Purorder/purchase_submit")
public class ResubmitPurchasingPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    /**
     * An unset order_id is 0, not null.
     */
    public int order_id;
    /**
     * Not checked here; an empty or null reason is kept as is.
     */
    public String reason;

    public ResubmitPurchasingPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // Reads msg and maps the reply directly, without calling super.parser.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
