/*
 * Carries a handover from one operations employee to another for Company/hand_submit and parses
 * the JSON reply into an InfoBean with msg stored in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/hand_submit")
public class AddOperationApplyChangePost  extends BaseAsyPost<InfoBean> {
	public AddOperationApplyChangePost (AsyCallBack cb) {
		super(cb);
	}
	
	/**
	 * Read from BasePreferences after super(cb) returns.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;
				
	//company_id,appsecret,token,new_emp,emp_id,hand_desc,end_time
	public int emp_id;//前运营ID，数字
	public int new_emp;//新员工ID，数字
	public String hand_desc;//对企业的操作，必填
	/**
	 * Held as a String even though its note calls it a number.
	 */
	public String end_time;//维护结束时间，数字

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
