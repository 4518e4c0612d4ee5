/*
 * Sends an order's edited fields and a list of image files as a form post to
 * Operorder/operation_save_detail, and turns the JSON reply into an InfoBean. The secret and token
 * are read from BaseApplication.BasePreferences when an instance is built. The caller fills in the
 * other public fields before the post is used. parser then handles the reply.
 */
package com.calderel.camelenterprise.conn.operationaldepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("Operorder/operation_save_detail")
public class AmendOrderOperationalPost extends BaseAsyPostForm<InfoBean> {
    /**
     * Field initializers run in the constructor, so a secret or token stored later is only seen by
     * posts created after it.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token =  BaseApplication.BasePreferences.readToken();
    public int order_id;
    public String finish_time;
    public String series;
    public String product_name;
    public String attr;
    public String price;
    public String num;
    public String unit;
    public String order_amount;
    public String control_num;
    public String volume;
    public String product_spec;
    public String mobile;
    public String desc;

     public List<File> img = new ArrayList<>();

    public AmendOrderOperationalPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected String fieldKey(String base, int requestCode) {
        return base + requestCode;
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        super.parser(jo);
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(),InfoBean.class);
    }
}
