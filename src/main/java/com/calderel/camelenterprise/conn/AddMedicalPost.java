/*
 * Carries a health-check entry and a list of image files for My/hcheck_submit as a form post, and
 * parses the JSON reply into an InfoBean with msg copied to TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("My/hcheck_submit")
public class AddMedicalPost  extends BaseAsyPostForm<InfoBean> {
	public AddMedicalPost (AsyCallBack cb) {
		super(cb);
	}
	
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;

				
	
	public String check_title;//.标题,必填
	public String check_content;//内容,必填
	public String check_time;//复查时间,必填
	/**
	 * An int, so it is 0 unless the caller sets it when editing.
	 */
	public int health_id;//编辑时用 非必填

    /**
     * Starts empty rather than null, so files can be added directly.
     */
    public List<File> img = new ArrayList<>();
	
	@Override
	protected String fieldKey(String origin, int index) {
		return origin + index;
	}
	
	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
