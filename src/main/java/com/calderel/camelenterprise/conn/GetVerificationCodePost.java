/*
 * Asks the "User/sencode" path for a code for one phone number and maps the reply onto an
 * InfoBean. Only the app secret is read from preferences; there is no token field.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/sencode")
public class GetVerificationCodePost extends BaseAsyPost<InfoBean> {
	public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String mobile;//	是	用户电话
	public String from;//	是	1登入2注册3忘记密码


	public GetVerificationCodePost(AsyCallBack set) {
		super(set);
	}

	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
		// TOAST is set after super.parser returns, so afterwards it holds the reply's msg.
		TOAST = o.optString("msg");

		return GsonUtil.GsonToBean(o.toString(), InfoBean.class);
	}
}
