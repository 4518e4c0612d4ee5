/*
 * Lists the adjusted stock-in and stock-out records of one order detail under stock/chlist and
 * maps the reply to a CargoStorageAdjustRecordBean. The caller sets log_id, which stays 0
 * otherwise, and session values come from BasePreferences.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.CargoStorageAdjustRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 入库管理-调整出入库记录
 * stock/chlist
 */
@HttpInlet("stock/chlist")
public class CargoStorageAdjustRecordPost extends BaseAsyPost<CargoStorageAdjustRecordBean> {
    public CargoStorageAdjustRecordPost(AsyCallBack back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int log_id;//int 	订单详情id

    @Override
    protected CargoStorageAdjustRecordBean parser(JSONObject jsonObject) throws Exception {

        // Parsing starts here with no super.parser call, reading msg from the raw reply.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), CargoStorageAdjustRecordBean.class);
    }
}
