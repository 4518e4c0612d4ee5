/*
 * Request object bound to Combasic/drive_detail that holds the stored credentials with an int
 * drive_id, and converts the reply into a DirverDetailsBean after copying its msg text into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DirverDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 司机详情
 *
 */
@HttpInlet("Combasic/drive_detail")
public class DircerDetailsPost extends BaseAsyPost<DirverDetailsBean>{

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Defaults to 0 when the caller leaves it unset.
     */
    public int drive_id; //司机id

    public DircerDetailsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DirverDetailsBean parser(JSONObject jo) throws Exception {
        // TOAST is written before the Gson mapping, so the message survives even if the mapping
        // throws.
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), DirverDetailsBean.class);
    }
}
