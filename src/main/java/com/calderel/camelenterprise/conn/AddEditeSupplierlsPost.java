/*
 * Carries a supplier's name, contacts, phone and description for Materials/save_sup and parses the
 * JSON reply into an InfoBean, first storing its msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Materials/save_sup")
public class AddEditeSupplierlsPost  extends BaseAsyPost<InfoBean> {
	
	public AddEditeSupplierlsPost (AsyCallBack cb) {
		super(cb);
	}
	
		
	/**
	 * Read from BasePreferences after super(cb) returns, once per instance.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId();
	//suppliers_id,company_id,name,contacts,phone,desc
    public String suppliers_id;//必填
    public String name;//供应商名称,必填
    public String contacts;//联系人,必填
    public String phone;//联系电话,必填
    public String desc;//介绍,非必填
    

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// Empty string, not null, when the reply lacks msg.
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
