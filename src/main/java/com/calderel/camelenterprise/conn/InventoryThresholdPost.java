package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Stock/stock_save")
public class InventoryThresholdPost extends BaseAsyPost<InfoBean> {
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String top;//	是	高位
    public String bottom;//	是	低位
    public String low_status;//	是	低位开关 ，高位默认开启
    /**
     * Send "0" for no quiet hours or "1" to set them. When set, night_value carries the start-end
     * range.
     */
    public String night_set;//	是	是否设置夜间不提示 0不设置 1设置
    /**
     * Per the note, this is needed only when modifying a device. Left unset, it stays 0.
     */
    public int stock_id;//	是	设备ID  （修改必传）
    public String night_value;//	是	设置 开始-结束
    public String name;//	是	设备名称
    public String series;//	是	收藏id
    public String price;//	是	零售价
    public String volume;//	是	容量
    public String unit;//	是	单位
    public String goods_type;//	是	是否联网
    public String desc;//	是	描述
    /**
     * This is a String: "0" bills monthly, "1" bills per use.
     */
    public String count_type;//	是	计费方式：0-按月计费，1-按次计费
    /**
     * This is an int, so it stays 0 if the warehouse is never chosen.
     */
    public int house_id;//	是	仓库ID
    /**
     * Per the note, either this or add_time must be filled; one is enough.
     */
    public String count_value;//	是	计费总次数/低位阈值
    public String add_time;//	是	有效期，有效期和低位阈值必须有一个填写即可
    public String product_spec;//	产品参数
    public String attr;//	产品属性


    public InventoryThresholdPost(AsyCallBack set) {
        super(set);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");


        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
