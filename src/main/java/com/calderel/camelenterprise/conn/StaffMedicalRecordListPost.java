/*
 * Request object for Staff/check_list, the check records of one employee chosen by the caller-set
 * emp_id. It uses credentials captured from BaseApplication.BasePreferences when the object is
 * built and maps the reply to MedicalRecordListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MedicalRecordListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 员工体检记录列表
 */

@HttpInlet("Staff/check_list")
public class StaffMedicalRecordListPost extends BaseAsyPost<MedicalRecordListBean> {
    public StaffMedicalRecordListPost(AsyCallBack callBack) {
        super(callBack);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    /**
     * Assign this before the request is used; an unset int reads as 0.
     */
    public int emp_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();


    /**
     * super.parser is not called, so the method relies only on msg and the Gson mapping.
     */
    @Override
    protected MedicalRecordListBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),MedicalRecordListBean.class);
    }
}
