/*
 * Fetches the earlier material settings for a product series on an order and maps the reply to a
 * RawMaterialHistorySettingBean. appsecret, token and company_id are read from preferences when
 * the instance is built. The caller sets series and order_id.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.RawMaterialHistorySettingBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 采购部历史设置
 */

@HttpInlet("Purorder/history_mater")
public class RawMaterialHistorySettingPost extends BaseAsyPost<RawMaterialHistorySettingBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * A string that stays null if the caller does not set it.
     */
    public String series;//产品系列
    /**
     * An int that stays 0 if unset.
     */
    public int order_id;//订单id


    public RawMaterialHistorySettingPost(AsyCallBack<RawMaterialHistorySettingBean> back) {
        super(back);
    }

    @Override
    protected RawMaterialHistorySettingBean parser(JSONObject jsonObject) throws Exception {
        // msg is read without calling super.parser first.
        TOAST = jsonObject.optString("msg");
        // The whole reply is mapped, so the bean has to mirror the reply's top-level keys.
        return GsonUtil.GsonToBean(jsonObject.toString(), RawMaterialHistorySettingBean.class);
    }
}
