/*
 * Sets the reviewers of one approval group under Company/aud_emp and maps the reply to an
 * ApproveGroupSelectStaffBean. The caller supplies the group id and emp_list, while session values
 * are read from BasePreferences at construction.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.ApproveGroupSelectStaffBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 选择审核人
 * Company/aud_emp
 */
@HttpInlet("Company/aud_emp")
public class ApproveGroupSelectStaffPost extends BaseAsyPost<ApproveGroupSelectStaffBean> {

    public ApproveGroupSelectStaffPost(AsyCallBack back) {
        super(back);
    }

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public int id; // int 类型 id分组id
    /**
     * A single string such as "3,7,12" for three reviewers, so ids are joined with commas rather
     * than passed as a list type.
     */
    public String emp_list; // 必须 审核人id,逗号隔开

    @Override
    protected ApproveGroupSelectStaffBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), ApproveGroupSelectStaffBean.class);
    }
}
