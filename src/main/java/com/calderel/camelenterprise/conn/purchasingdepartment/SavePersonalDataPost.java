/*
 * Saves the employee's personal profile, including an optional avatar file, and maps the reply to
 * an InfoBean. appsecret and token are read from preferences when the instance is built. The
 * caller fills the text fields and head_pic.
 */
package com.calderel.camelenterprise.conn.purchasingdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 采购部保存个人资料
 */

@HttpInlet("Employee/info_save")
public class SavePersonalDataPost extends BaseAsyPostForm<InfoBean> {
    /**
     * Captured at construction, so the request carries whatever token was stored when it was
     * created.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();

    /**
     * Every profile field is a string, dates included, so their format is left to the caller.
     */
    public String name;//姓名
    public String sex;//性别
    public String birth;//出生地
    public String nation;//民族
    public String position;//职位
    public String hight_xueli;//学历
    public String school;//毕业学校
    public String graduation_time;//毕业时间
    public String work_time;//工作时间
    public String province;//省
    public String city;//市
    public String district;//区
    public String address;//详细地址
    public String birthday;//生日
    /**
     * A File rather than a string. This class extends BaseAsyPostForm instead of BaseAsyPost, and
     * it is the only class here that does.
     */
    public File head_pic;

    public SavePersonalDataPost(AsyCallBack<InfoBean> back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jsonObject) throws Exception {
        // Like the other requests, it runs the base parser, then sets TOAST and maps the reply.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), InfoBean.class);
    }
}
