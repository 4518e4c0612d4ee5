/*
 * Carries a driver's plate, name and mobile for Combasic/save_drive and parses the JSON reply into
 * an InfoBean after copying msg into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Combasic/save_drive")
public class AddEditeDirverPost  extends BaseAsyPost<InfoBean> {
	
	public AddEditeDirverPost (AsyCallBack cb) {
		super(cb);
	}
	
		
	/**
	 * Filled from BasePreferences when the instance is built, after super(cb) returns.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId();
	//drive_id,cart_num,name,mobile,company_id
    public String drive_id;//新建为空【非必填】
    public String cart_num;//车牌号【必填】
    public String name;//司机名【必填】
    public String mobile;//司机号码【必填】
    

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
