/*
 * Pages through stock-in and stock-out records under Stock/stockout and maps the reply to a
 * CargoStorageRecordBean. The caller sets page p and may narrow the list with corporation_id,
 * user_id, timegap and keywords, while only appsecret and token come from BasePreferences.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.CargoStorageRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 入库管理-出入库记录
 * Stock/stockout
 */
@HttpInlet("Stock/stockout")
public class CargoStorageRecordPost extends BaseAsyPost<CargoStorageRecordBean> {
    public CargoStorageRecordPost(AsyCallBack back) {
        super(back);
    }
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * These four are strings and stay null unless assigned, while p defaults to 0.
     */
    public String corporation_id;//int 	订单id
    public String user_id;//int 	动物id
    public String timegap;//int 	时间段
    public String keywords;//int 	搜索
    public int p;//int 	页数int	必须

    @Override
    protected CargoStorageRecordBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), CargoStorageRecordBean.class);
    }
}
