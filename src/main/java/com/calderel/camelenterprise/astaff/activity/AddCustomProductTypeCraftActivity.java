/*
 * Adds a craft to a product type whose id arrives in the intent extra "id". The screen holds a
 * name field and a list of item rows backed by AddCustomProductTypeCraftAdapter; plus and minus
 * add a row or remove the last one. On confirm, the name must be non-empty and there must be at
 * least one row, each with a non-empty item. The rows are then serialized to a JSON array and sent
 * with the name and id. On success, the product type details screen's callback is refreshed and
 * this screen closes; on failure it stays open for editing.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.AddCustomProductTypeCraftAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.AddCustomProductTypeCraftBean;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.conn.AddCustomProductTypeCraftPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCustomProductTypeCraftActivity extends BaseActivity {

    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;

    /**
     * Defaults to 0 when the intent carries no "id" extra.
     */
    private int id;
    private AddCustomProductTypeCraftAdapter addCustomProductTypeCraftAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_custom_product_type_craft;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        setTitleName("新增工艺");
        setRightName("确认");

        rvView.setLayoutManager(new LinearLayoutManager(this));
        addCustomProductTypeCraftAdapter = new AddCustomProductTypeCraftAdapter();
        rvView.setAdapter(addCustomProductTypeCraftAdapter);
        // Starts with one blank row so the user has an item to fill in.
        addCustomProductTypeCraftAdapter.addData(new AddCustomProductTypeCraftBean());

    }

    @Override
    protected void initData() {

    }

    /**
     * The only place shown that puts the "id" extra that initView reads.
     */
    public static void StartActivity(Context context, int id) {
        Intent intent = new Intent(context, AddCustomProductTypeCraftActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @OnClick({R.id.title_right_name, R.id.iv_add, R.id.iv_minus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_minus:
                // The size check makes minus do nothing on an empty list; otherwise it removes the
                // last row.
                if (addCustomProductTypeCraftAdapter.getData().size() > 0) {
                    addCustomProductTypeCraftAdapter.removeAt(addCustomProductTypeCraftAdapter.getData().size() - 1);
                }
                break;
            case R.id.iv_add:
                addCustomProductTypeCraftAdapter.addData(new AddCustomProductTypeCraftBean());
                break;
            case R.id.title_right_name:
                // The craft name is checked before any row is read.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    addCustomProductTypeCraftPost.spec_name = etName.getText().toString();
                    // With every row removed by minus, this branch shows "请填写完整数据" and nothing is
                    // sent.
                    if (addCustomProductTypeCraftAdapter != null && addCustomProductTypeCraftAdapter.getData().size() > 0) {
                        JSONArray params = new JSONArray();
                        // For example, rows {item "A", placeholder empty} and {item "B",
                        // placeholder "x"} become
                        // [{"item":"A","placeholder":""},{"item":"B","placeholder":"x"}]; an empty
                        // placeholder is always sent as "" and never left out.
                        for (int i = 0; i < addCustomProductTypeCraftAdapter.getData().size(); i++) {
                            AddCustomProductTypeCraftBean bean = addCustomProductTypeCraftAdapter.getData().get(i);
                            JSONObject param = null;
                            try {
                                param = new JSONObject();
                                if (!TextUtils.isEmpty(bean.getItem())) {
                                    param.put("item", bean.getItem());
                                    if (!TextUtils.isEmpty(bean.getPlaceholder())) {
                                        param.put("placeholder", bean.getPlaceholder());
                                    } else {
                                        param.put("placeholder", "");
                                    }
                                    params.put(param);
                                } else {
                                    UtilToast.show("工艺项名称不能为空");
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The array is sent as a single JSON string in the param field.
                        addCustomProductTypeCraftPost.param = params.toString();
                        // Takes the id from the intent, which is 0 if the extra was missing.
                        addCustomProductTypeCraftPost.id = id;
                        addCustomProductTypeCraftPost.execute(true);
                    } else {
                        UtilToast.show("请填写完整数据");
                    }


                } else {
                    UtilToast.show(etName.getHint().toString());
                }

                break;

        }
    }

    private AddCustomProductTypeCraftPost addCustomProductTypeCraftPost = new AddCustomProductTypeCraftPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int i, InfoBean info) throws Exception {
            UtilToast.show(toast);
            // Only status 1 refreshes the details screen and closes this one; any other status
            // keeps the entered rows for correction.
            if (info.getStatus() == 1) {
                try {
                    // Any exception from the lookup, cast or refresh is ignored, so the screen
                    // still closes.
                    CustomProductTypeDetailsActivity.CallBack callBack = (CustomProductTypeDetailsActivity.CallBack)
                            BaseApplication.INSTANCE.getAppCallBack(CustomProductTypeDetailsActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                    //产品类型详情页可能已被销毁
                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int i, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

}
