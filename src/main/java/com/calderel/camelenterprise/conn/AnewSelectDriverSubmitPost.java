/*
 * Submits a driver choice for an order detail under stock/drive_submit and maps the reply to an
 * InfoBean. The caller sets log_id, drive_id and address, plus old_drive when the driver is being
 * replaced and an optional desc.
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
 * 企业后台-添加物流公司司机
 * stock/drive_submit
 */
@HttpInlet("stock/drive_submit")
public class AnewSelectDriverSubmitPost extends BaseAsyPost<InfoBean> {
    public AnewSelectDriverSubmitPost(AsyCallBack<InfoBean> back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int log_id;//int 	必须 订单详情页id
    public int drive_id;//int 	必须 司机id
    /**
     * Stays at 0 unless the caller sets it for a driver change.
     */
    public int old_drive;//int 	选填 原司机id，若修改要传递此字段
    public String address;//string 	必须 地址
    public String desc;//string 	选填 备注

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // The base result is discarded; if the base sets TOAST, the next line overwrites it.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
