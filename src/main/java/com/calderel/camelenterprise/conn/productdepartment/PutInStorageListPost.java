/*
 * Holds one page of the entry name list query, filtered by house, series, keyword and employee,
 * and maps the reply into a PutInStorageListBean. Credentials are read from
 * BaseApplication.BasePreferences when the object is constructed. The caller sets the paging and
 * filter fields, and the parser stores msg in TOAST.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.PutInStorageListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***
 * 入库名单列表
 * 生产部
 */
@HttpInlet("Worker/choose_pro")
public class PutInStorageListPost extends BaseAsyPost<PutInStorageListBean> {

    /**
     * appsecret
     * token
     * company_id
     * p : 1  pageindex
     * house_id : 1
     * series : 20171121175527
     * keywords : 1
     * emp_id : 1
     */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();    //用户登录验证token
    public String company_id = BaseApplication.BasePreferences.readCompanyId();   //登陆公司id
    /**
     * p defaults to 0, so the caller must assign the page index, which the comment above starts at
     * 1.
     */
    public int p;
    /**
     * house_id, series, keywords and emp_id are Strings and stay null when the caller leaves a
     * filter unset.
     */
    public String house_id;
    public String series;
    public String keywords;
    public String emp_id;

    public PutInStorageListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected PutInStorageListBean parser(JSONObject jsonObject) throws Exception {
        // Because optString falls back to an empty string, TOAST is never null even when msg is
        // missing.
        TOAST = jsonObject.optString("msg");
        return GsonUtil.GsonToBean(jsonObject.toString(), PutInStorageListBean.class);
    }
}
