/*
 * Holds a staff member's health record for the "Staff/health_submit" path and maps the reply to an
 * InfoBean. It has the same record fields as SaveMyHealthPost, plus emp_id. Credentials are read
 * from BaseApplication.BasePreferences when the object is built. The caller sets the rest, and
 * parser takes "msg" into TOAST before converting.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Staff/health_submit")
public class SaveStaffHealthPost extends BaseAsyPost<InfoBean> {
    public String code_num;
    public int health_id;
    public String name;
    public int sex;
    public String ill;
    public String past_ill;
    public String height;
    public String weight;
    public int blood;
    public int eye;
    public int hear;
    public String touch_ill;
    public int smoking;
    public int drinking;
    /**
     * emp_id is the field SaveMyHealthPost lacks; being an int, it is 0 when a caller forgets it.
     */
    public int emp_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    /**
     * The callback goes to BaseAsyPost; this class keeps no reference of its own.
     */
    public SaveStaffHealthPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject o) throws Exception {
        TOAST = o.optString("msg");
        return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
    }
}
