/*
 * Lists the change log of one stock item from the "stock/stock_log" path and maps it onto an
 * InventoryVariationRecordBean. stock_id picks the item. The name and timegap Strings narrow the
 * search and can stay null.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InventoryVariationRecordBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("stock/stock_log")
public class InventoryVariationRecordPost extends BaseAsyPost<InventoryVariationRecordBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * An int, so it stays 0 if never assigned; there is no null to mark it as missing.
     */
    public int stock_id;//	是	设备ID
    public String name;//	否	日志名称搜索关键词
    public String timegap;//	否	日志时间搜索，格式：时间戳-时间戳，不传搜索全部


    public InventoryVariationRecordPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected InventoryVariationRecordBean parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), InventoryVariationRecordBean.class);
    }
}
