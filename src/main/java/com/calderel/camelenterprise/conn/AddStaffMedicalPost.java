/*
 * Carries a staff health-check entry and its image files for Staff/hcheck_submit as a form post;
 * parser copies the reply's msg into TOAST and converts the reply into an InfoBean, and fieldKey
 * builds keys by appending an index to a name.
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

//添加员工体检
@HttpInlet("Staff/hcheck_submit")
public class AddStaffMedicalPost  extends BaseAsyPostForm<InfoBean> {
	public AddStaffMedicalPost (AsyCallBack cb) {
		super(cb);
	}

	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId();

	public String check_title;//.标题,必填
	public String check_content;//内容,必填
	public String check_time;//复查时间,必填
	/**
	 * An int, so it stays 0 unless set when editing.
	 */
	public int health_id;//非必填,编辑时使用

	public List<File> img = new ArrayList<>();

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}
	@Override
	protected String fieldKey(String origin, int index) {
		// No separator is added: origin img with index 0 gives img0.
		return origin + index;
	}

}
