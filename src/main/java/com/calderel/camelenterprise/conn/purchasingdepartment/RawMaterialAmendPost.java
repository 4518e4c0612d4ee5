/*
 * Revises or confirms the per-unit usage of one material on an order and maps the reply to an
 * InfoBean. Only appsecret and token come from preferences; the caller sets the order, material,
 * change-log id and usage.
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
 * 采购部原材料修订/确认
 */

@HttpInlet("Purorder/confirm")
public class RawMaterialAmendPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    /**
     * All three ids are ints, so any the caller leaves unset are sent as 0 rather than omitted.
     */
    public int order_id;//订单id
    public int mater_id;//物料id
    public int log_id;//变更id　历史记录id
    /**
     * Kept as text, so a decimal usage such as 1.5 goes out as written.
     */
    public String single_num;//单件用量

    public RawMaterialAmendPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // Reads msg and maps the reply directly, without calling super.parser.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
