/*
 * Adopts one history record as the current material setting of an order and maps the reply to a
 * SelectRawMaterialHistorySettingBean. Only appsecret and token come from preferences. The caller
 * sets order_id and history_log_id.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SelectRawMaterialHistorySettingBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 采购部调入历史记录作为现设置保存
 */

@HttpInlet("Purorder/history_submit")
public class SelectRawMaterialHistorySettingPost extends BaseAsyPost<SelectRawMaterialHistorySettingBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    /**
     * An unset int is 0, so both ids need to be assigned before sending.
     */
    public int order_id;//订单ｉｄ
    /**
     * Identifies which stored record is copied onto order_id.
     */
    public int history_log_id;//历史订单ｉｄ

    public SelectRawMaterialHistorySettingPost(AsyCallBack<SelectRawMaterialHistorySettingBean> back) {
        super(back);
    }

    @Override
    protected SelectRawMaterialHistorySettingBean parser(JSONObject jsonObject) throws Exception {
        // msg is read directly, without calling super.parser.
        TOAST = jsonObject.optString("msg");
        // The reply is mapped as a whole into the result bean.
        return GsonUtil.GsonToBean(jsonObject.toString(), SelectRawMaterialHistorySettingBean.class);
    }
}
