/*
 * Request object for Staff/detail_save, carrying an edited employee profile. The caller copies
 * each form value into the public fields, nearly all Strings, while appsecret, token and
 * company_id are read from BaseApplication.BasePreferences at construction. parser returns an
 * InfoBean and records msg in TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 员工资料保存
 */

@HttpInlet("Staff/detail_save")
public class StaffDetailsSavePost extends BaseAsyPost<InfoBean> {
    public StaffDetailsSavePost(AsyCallBack callBack) {
        super(callBack);
    }

    /**
     * This is the only int field. It selects which employee record is saved and is 0 when unset.
     */
    public int emp_id;
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    public String name;
    public String sex;
    public String birth;
    public String nation;

    public String apartment_id;
    public String emp_cate;
    public String position;

    /**
     * password and password2 are separate fields and nothing here compares them, so any match
     * check has to happen before they are assigned.
     */
    public String password;
    public String password2;

    public String parent_id;//  上级代表

    public String hight_xueli;
    public String school;
    public String graduation_time;
    public String banz;//专业

    /**
     * Flag fields such as is_work, is_lock, is_manage, is_operation and is_position are Strings,
     * so their codes are given as text; unset ones stay null.
     */
    public String is_work;//离职在职1:在职，2:离职
    public String pro_role; //后台权限
    public String work_time;//入职时间
    public String province;
    public String city;
    public String district;
    public String address;

    public String paid;//薪资
    public String birthday;
    public String is_lock;//是否锁定
    public String pc_password;
    public String app_password;//小程序登录密码

    public String is_manage;//管理员
    public String selfcode; //自编码
    public String is_operation;//操作人员
    public String is_position;//是否是驻厂员


    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(),InfoBean.class);
    }
}
