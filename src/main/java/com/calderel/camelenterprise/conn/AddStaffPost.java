/*
 * Sends only the stored credentials to Staff/addstaff and converts the JSON reply into an
 * AddStaffBean, keeping the reply's msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AddStaffBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//获取公司的员工预览信息

@HttpInlet("Staff/addstaff")
public class AddStaffPost extends BaseAsyPost<AddStaffBean>{
	public AddStaffPost (AsyCallBack cb) {
		super(cb);
	}
	
	/**
	 * Read from BasePreferences after super(cb) returns; these three are the only public fields.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;

	@Override
	protected AddStaffBean parser(JSONObject jsonObject) throws Exception {
		// optString leaves TOAST empty, not null, if msg is absent.
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), AddStaffBean.class);
	}


}
