/*
 * Fetches the detail of one stock record by log_id under Stock/out_detail and maps the reply to a
 * CargoStorageRecordDetailsBean. Only appsecret and token are read from BasePreferences, and the
 * caller must set log_id, which otherwise stays 0.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.CargoStorageRecordDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 入库管理-入库记录详情
 * Stock/out_detail
 */
@HttpInlet("Stock/out_detail")
public class CargoStorageRecordDetailsPost extends BaseAsyPost<CargoStorageRecordDetailsBean> {
    public CargoStorageRecordDetailsPost(AsyCallBack back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public int log_id;//int 	必须 详情id

    @Override
    protected CargoStorageRecordDetailsBean parser(JSONObject jsonObject) throws Exception {
        // The base parser's return is discarded before TOAST is assigned.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), CargoStorageRecordDetailsBean.class);
    }
}
