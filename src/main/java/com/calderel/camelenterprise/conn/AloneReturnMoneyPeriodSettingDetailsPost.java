/*
 * Sends a client id to Client/pay_detail and converts the JSON reply into an
 * AloneReturnMoneyPeriodSettingDetailsBean, keeping the reply's msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.AloneReturnMoneyPeriodSettingDetailsBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Client/pay_detail")
public class AloneReturnMoneyPeriodSettingDetailsPost extends BaseAsyPost<AloneReturnMoneyPeriodSettingDetailsBean>{
	public AloneReturnMoneyPeriodSettingDetailsPost (AsyCallBack cb) {
		super(cb);
	}
	
	/**
	 * Read from BasePreferences after super(cb) returns, once per instance.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;

	/**
	 * An int, so it is 0 until the caller sets it.
	 */
	public int client_id;//客户id
	
	@Override
	protected AloneReturnMoneyPeriodSettingDetailsBean parser(JSONObject jsonObject) throws Exception {
		// optString gives an empty string rather than null when msg is missing.
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), AloneReturnMoneyPeriodSettingDetailsBean.class);
	}


}
