/*
 * Pairs the HttpInlet path "My/check_list" with a MedicalRecordListBean result. Three credential
 * fields are filled from BaseApplication.BasePreferences when an instance is built, and parser
 * turns the JSON reply into the bean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MedicalRecordListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("My/check_list")
public class MedicalRecordListPost extends BaseAsyPost<MedicalRecordListBean> {
    /**
     * Each field is read once, when the instance is constructed, so a credential saved after that
     * is not seen by this object.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

    public MedicalRecordListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected MedicalRecordListBean parser(JSONObject object) throws Exception {
        // optString returns "" when the reply has no msg key, so TOAST is never null after this
        // line.
        TOAST = object.optString("msg");
        return GsonUtil.GsonToBean(object.toString(), MedicalRecordListBean.class);
    }
}
