/*
 * Submits is_right, return_desc, an image File and a log_id through the form-based base class
 * BaseAsyPostForm, then maps the reply onto an InfoBean after copying msg into TOAST.
 */
package com.calderel.camelenterprise.conn;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPostForm;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 *	请求详情: 仓库备注提交
 *	方法名: Combasic/detail_submit
 */

@HttpInlet(value = "Combasic/detail_submit")
public class StorageFeedbackSubmitPost extends BaseAsyPostForm<InfoBean> {
    
    /**
	 * is_right : is_right未指定
	 * return_desc : return_desc未指定
	 * img : [二进制图片流]
	 * log_id : log_id未指定
	 */

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
	public String token = BaseApplication.BasePreferences.readToken();
	public String is_right;
	public String return_desc;
	/**
	 * Null until the caller assigns a file; this is the only request here that carries a File
	 * field and the only one built on BaseAsyPostForm rather than BaseAsyPost or BaseAsyPostMall.
	 */
	public File img;
	public int log_id;
    public String company_id = BaseApplication.BasePreferences.readCompanyId();

	

	    
	public StorageFeedbackSubmitPost(AsyCallBack back) {
	    super(back);
	}
	
	@Override
	protected InfoBean parser(JSONObject o) throws Exception {
		super.parser(o);
			// If the key is missing, optString returns a default value instead of throwing.
			TOAST = o.optString("msg");
			return GsonUtil.GsonToBean(o.toString(),InfoBean.class);
	}

}
