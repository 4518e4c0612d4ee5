/*
 * Saves the materials the user added to an order and maps the reply to a
 * SaveSelectRawMaterialBean. Only appsecret and token come from preferences. The caller builds
 * mater_str and sets order_id.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SaveSelectRawMaterialBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 采购部保存添加物料
 */
@HttpInlet("Purorder/mater_submit")
public class SaveSelectRawMaterialPost extends BaseAsyPost<SaveSelectRawMaterialBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    /**
     * Within an entry, prod_id, product and count are joined by commas, and entries are joined by
     * a hyphen. A single material 15 of product 7 with count 2 gives prod_id=15,product=7,count=2,
     * with no hyphen at all.
     */
    public String mater_str;//前端处理　prod_id＝物料id　,product＝产品id ,count=用户添加的物料数量 值如：mater_str＝prod_id＝222,product＝3333,count＝3-prod_id＝232,product＝3334,count＝4
    /**
     * An unset order_id is 0.
     */
    public int order_id;//订单id

    public SaveSelectRawMaterialPost(AsyCallBack<SaveSelectRawMaterialBean> back) {
        super(back);
    }

    @Override
    protected SaveSelectRawMaterialBean parser(JSONObject jsonObject) throws Exception {
        // Reads msg without calling super.parser, then maps the whole reply.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), SaveSelectRawMaterialBean.class);
    }
}
