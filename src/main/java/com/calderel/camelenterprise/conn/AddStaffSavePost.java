/*
 * Carries a new employee's account, role, department, personal and education details for
 * Staff/add_save and parses the JSON reply into an InfoBean after copying msg into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//添加员工信息

@HttpInlet("Staff/add_save")
public class AddStaffSavePost extends BaseAsyPost<InfoBean>{
	public AddStaffSavePost (AsyCallBack cb) {
		super(cb);
	}
	
	/**
	 * Read from BasePreferences after super(cb) returns, once per instance.
	 */
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String company_id = BaseApplication.BasePreferences.readCompanyId() ;

	/**
	 * Every field here is a String, so any not set stays null; yes/no flags such as is_work and
	 * is_lock are held as text too.
	 */
	public String parent_id;//上级ID
	public String pro_role;//权限
	public String selfcode;
	public String paid;
	public String password;
	public String name;//员工姓名
	public String mobile;//手机号
	public String is_lock;
	public String app_password;
	public String pc_password;
	public String emp_cate;//员工类型
	public String apartment_id;//部门
	public String banz;//班组
	public String is_position;//是否有直属领导
	public String position;
	public String is_work;//是否在职
	public String is_manage;
	public String is_operation;
	public String work_time;//入职时间
	public String sex;
	public String birth;//生日
	public String nation;//民族
	/**
	 * Its note marks it as native place; city and district follow it as separate fields.
	 */
	public String province;//籍贯
	public String city;
	public String district;
	public String address;//居住地址
	public String birthday;
	public String hight_xueli;//最高学历
	public String school;//毕业学校
	public String graduation_time;//毕业时间
    

	@Override
	protected InfoBean parser(JSONObject jsonObject) throws Exception {
		// Empty string, not null, when msg is absent.
		TOAST = jsonObject.optString("msg");
		return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
	}


}
