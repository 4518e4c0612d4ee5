/*
 * Carries a client address to save at client/adr_submit and parses the JSON reply into an
 * InfoBean, copying its msg into TOAST first.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//新增或修改客户的地址
@HttpInlet("client/adr_submit")
public class AddEditeClientAddressPost  extends BaseAsyPost<InfoBean> {

	public AddEditeClientAddressPost (AsyCallBack cb) {
		super(cb);
	}
	
	/**
	 * Read from BasePreferences after super(cb) returns, so each instance takes the values stored
	 * when it is created.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;
	
	public int user_id;//所属客户ID
	/**
	 * Unlike user_id, this is a String, so it can stay null rather than defaulting to 0.
	 */
	public String id;//地址id
	public String contactor;//联系人
	public String mobile;//手机号
	public String address;//地址


	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
