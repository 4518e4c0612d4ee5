/*
 * Requests the attribute specs for a goods type (stock_id) and a user id, and parses the reply by
 * hand instead of mapping it whole with Gson. Each spec in data.spec_list, and each of its
 * spec_item entries, is turned into a bean and appended to one flat list of MySection values. A
 * caller can therefore walk the specs and their items as a single sequence.
 */
package com.calderel.camelenterprise.conn.businessdepartment;

import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.base.BaseAsyPost;
import com.calderel.camelenterprise.bean.MySection;
import com.calderel.camelenterprise.bean.NewOrderSpecBusinessBean;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Describe: 新增订单属性
 */

@HttpInlet("Order/emp_attrshow")
public class NewOrderSpecBusinessPost extends BaseAsyPost<NewOrderSpecBusinessPost.Info> {

    public String appsecret = BaseApplication.BasePreferences.readAppsecret();
    public String token=BaseApplication.BasePreferences.readToken();
    public String company_id=BaseApplication.BasePreferences.readCompanyId();

    //货品类型ID
    public int stock_id;
    //用户id
    public int id;



    public NewOrderSpecBusinessPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        super.parser(jobj);
        TOAST=jobj.optString("msg");
        Info info=new Info();
        info.status=jobj.optInt("status");
        info.msg=jobj.optString("msg");

        // When data is absent, Info keeps only status and msg, with type_name null, change_limit 0
        // and an empty list.
        JSONObject data=jobj.optJSONObject("data");
        if(data!=null){
            info.type_name=data.optString("type_name");
            info.change_limit=data.optInt("change_limit");
            JSONArray spec_list=data.optJSONArray("spec_list");
            if(spec_list!=null&&spec_list.length()>0){
                for(int i=0;i<spec_list.length();i++){
                    JSONObject bean=spec_list.optJSONObject(i);
                    // Each spec is added with true and is followed by its items, each added with
                    // false; for example, spec A with two items and spec B with one give five
                    // entries in the order A, A1, A2, B, B1.
                    info.list.add(new MySection(true,GsonUtil.GsonToBean(bean.toString(), NewOrderSpecBusinessBean.DataBean.SpecListBean.class)));
                    //内层解析
                    JSONArray spec_item=bean.optJSONArray("spec_item");
                    if(spec_item!=null&&spec_item.length()>0){
                        for(int j=0;j<spec_item.length();j++){
                            JSONObject bean2=spec_item.optJSONObject(j);
                            info.list.add(new MySection(false,GsonUtil.GsonToBean(bean2.toString(), NewOrderSpecBusinessBean.DataBean.SpecListBean.SpecItemBean.class)));
                        }
                    }
                }
            }
        }
        return info;
    }

    /**
     * Result type filled field by field in parser; list starts as an empty list when the object is
     * created.
     */
    public static class Info{
        public int status;
        public String msg;
        public String type_name;
        public int change_limit;
        public List<MySection> list=new ArrayList<>();
    }
}
