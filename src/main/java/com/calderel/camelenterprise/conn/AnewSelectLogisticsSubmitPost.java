/*
 * Sends logistics entry data for an order detail under Stock/wuliu_submit and maps the reply to an
 * InfoBean. All four caller fields are marked required: log_id, code, wlsn and address, with the
 * session strings filled from BasePreferences.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 企业后台-物流信息录入
 * Stock/wuliu_submit
 */
@HttpInlet("Stock/wuliu_submit")
public class AnewSelectLogisticsSubmitPost extends BaseAsyPost<InfoBean> {
    public AnewSelectLogisticsSubmitPost(AsyCallBack<InfoBean> back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int log_id;//int 	必须 订单详情页id
    public String code;//string 	必须 物流编号
    public String wlsn;//string 	必须 物流单号
    public String address;//string 	必须 装货地址

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // Runs the base parser first and drops its result, so the msg read below is what TOAST
        // keeps.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
