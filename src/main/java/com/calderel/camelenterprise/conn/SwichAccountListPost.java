/*
 * Requests the account list with only appsecret and token, and no company_id field, then maps the
 * reply onto a SwichAccountListBean.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.SwichAccountListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *	请求详情: 切换账号列表
 *	方法名: Employee/account_list
 */

@HttpInlet(value = "Employee/account_list")
public class SwichAccountListPost extends BaseAsyPost<SwichAccountListBean> {

    /**
     * Both values are read from preferences each time an instance is created, so after the stored
     * token changes, build a new request instead of reusing an old one.
     */
    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();

	    
	public SwichAccountListPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected SwichAccountListBean parser(JSONObject o) throws Exception {
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),SwichAccountListBean.class);
	}

}
