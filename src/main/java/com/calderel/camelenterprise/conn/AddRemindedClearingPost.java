/*
 * Carries a description, a time gap and an optional reminder for Point/achandle_edit and parses
 * the JSON reply into an InfoBean, copying msg into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/achandle_edit")
public class AddRemindedClearingPost extends BaseAsyPost<InfoBean>{

	public AddRemindedClearingPost (AsyCallBack cb) {
		super(cb);
	}
	
	/**
	 * Read from BasePreferences after super(cb) returns, once per instance.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;
	
	public String desc;//描述，必填
	/**
	 * Numeric by its note but held as a String.
	 */
	public String timegap;//时间间隔，数字，必填
	public String account;//提醒，非必填
	

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// Empty string when msg is missing.
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
