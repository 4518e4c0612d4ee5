/*
 * Loads one page of stock items filtered by product name, series and employee, and maps the reply
 * to a MyWorkerReportListBean. Stored credentials and company id are read in at construction.
 */
package com.calderel.camelenterprise.conn.productdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MyWorkerReportListBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Worker/choose_stock")
public class MyWorkReportListPost extends BaseAsyPost<MyWorkerReportListBean> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token = BaseApplication.BasePreferences.readToken();
    public String company_id = BaseApplication.BasePreferences.readCompanyId();
    /**
     * Page number, 0 when left unset.
     */
    public int p;
    public String keywords; //产品名称
    public String series; //系列
    /**
     * Held as a String, so an unset id stays null.
     */
    public String emp_id; //员工ID

    public MyWorkReportListPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected MyWorkerReportListBean parser(JSONObject root) throws Exception {
        TOAST = root.optString("msg");
        // The full reply text is mapped after msg is copied into TOAST.
        return GsonUtil.GsonToBean(root.toString(), MyWorkerReportListBean.class);
    }
}
