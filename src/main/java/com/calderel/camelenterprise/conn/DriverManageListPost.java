/*
 * Request object bound to Combasic/drive_list that holds the stored credentials with a page number
 * p and an optional keywords string, and turns the reply into a DirverManageListBean after copying
 * its msg text into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.DirverManageListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 司机列表
 *
 */
@HttpInlet("Combasic/drive_list")
public class DriverManageListPost extends BaseAsyPost<DirverManageListBean>{

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * An int that is 0 unless the caller sets it.
     */
    public int p;
    /**
     * Stays null unless the caller assigns it.
     */
    public String keywords;

    public DriverManageListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected DirverManageListBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), DirverManageListBean.class);
    }

}
