/*
 * Carries the inputs for the Point/handle_edit request and parses its JSON reply into an InfoBean,
 * first copying the reply's msg into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Point/handle_edit")
public class AddEditDepartmentRemindedPost extends BaseAsyPost<InfoBean>{

	public AddEditDepartmentRemindedPost (AsyCallBack cb) {
		super(cb);
	}
	
	/**
	 * Field initializers run after super(cb) returns, so the stored credentials are read when each
	 * instance is built.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;
	
	public int id;//数字，必填
	public String desc;//描述，必填
	public String min;//最小点数1，必填
	public String max;//最大数点2，必填
	public String percent;//应扣百分比，必填
	

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// optString gives an empty string, not null, when msg is absent.
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
