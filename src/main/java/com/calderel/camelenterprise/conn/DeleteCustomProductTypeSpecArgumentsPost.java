/*
 * Request object bound to Company/del_item that holds the stored credentials with item_id and
 * spec_id, and parses the reply into an InfoBean after copying its msg text into TOAST.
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
 * 删除分类产品规格项
 *
 */
@HttpInlet("Company/del_item")
public class DeleteCustomProductTypeSpecArgumentsPost extends BaseAsyPost<InfoBean>{

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Both ids default to 0 when the caller leaves them unset, since they are primitive ints.
     */
    public int item_id;
    public int spec_id;

    public DeleteCustomProductTypeSpecArgumentsPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected InfoBean parser(JSONObject jo) throws Exception {
        TOAST = jo.optString("msg");
        return GsonUtil.GsonToBean(jo.toString(), InfoBean.class);
    }

}
