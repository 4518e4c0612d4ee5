/*
 * Carries the edited fields of one order plus a list of image files and maps the reply onto an
 * InfoBean. It extends BaseAsyPostForm rather than BaseAsyPost and overrides fieldKey to build
 * indexed keys. Only appsecret and token are read from BaseApplication.BasePreferences.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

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

@HttpInlet("Departorder/saler_save_detail")
public class AmendOrderBusinessPost extends BaseAsyPostForm<InfoBean> {
    public int order_id;
    public String product_name;
    public String volume;
    public String attr;
    public String series;
    public String product_spec;
    public String num;
    public String unit;
    public String price;
    public String control_num;
    public String desc;
    public String mobile;
    public String finish_time;
    public String order_amount;

    /**
     * img starts as an empty list, not null, so callers can add files to it directly.
     */
    public List<File> img = new ArrayList<>();
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    @Override
    protected String fieldKey(String s, int i) {
        // The index is appended with no separator, so "img" with index 1 gives "img1".
        return s + i;
    }

    public AmendOrderBusinessPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject json) throws Exception {
        super.parser(json);
        TOAST = json.optString("msg");
        return GsonUtil.GsonToBean(json.toString(), InfoBean.class);
    }
}
