/*
 * Deletes one material from an order for the purchasing department and maps the reply to an
 * InfoBean. Only appsecret and token come from preferences. The caller sets order_id, mater_id and
 * log_id.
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
 * 采购部删除订单物料
 */

@HttpInlet("Purorder/del")
public class RawMaterialDletePost extends BaseAsyPost<InfoBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    /**
     * Unset ids stay 0, so each of the three has to be assigned before sending.
     */
    public int order_id;//订单id
    public int mater_id;//物料id
    public int log_id;//变更id　历史记录id

    public RawMaterialDletePost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // Goes straight to reading msg without calling super.parser.
        TOAST = jsonObject.optString("msg");
        // The reply is mapped as a whole into InfoBean.
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
