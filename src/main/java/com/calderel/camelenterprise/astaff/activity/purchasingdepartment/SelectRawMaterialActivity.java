/*
 * Lets the user pick raw materials for an order and save the selection. initData requests the list
 * using the current mater_type and keywords. Those two fields change through the search key, the
 * search icon, clearing the search box, or a type picked in the popup, and each of these reloads
 * the list. Save joins the ids of the selected rows into a comma-separated string and sends it
 * with order_id. On status 1 it refreshes OrderDetailsPurchasingActivity through its registered
 * callback and closes. The activity also registers its own CallBack, whose onRefesh reloads the
 * list.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.SelectRawMateriaListAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.bean.OrderStateSelectBean;
import com.calderel.camelenterprise.bean.SaveSelectRawMaterialBean;
import com.calderel.camelenterprise.bean.SelectRawMaterialListBean;
import com.calderel.camelenterprise.conn.purchasingdepartment.SaveSelectRawMaterialPost;
import com.calderel.camelenterprise.conn.purchasingdepartment.SelectRawMaterialListPost;
import com.calderel.camelenterprise.dialog.ClientDetailsStatePopupView;
import com.calderel.camelenterprise.dialog.OrderStatePopupView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class SelectRawMaterialActivity extends BaseActivity {
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Holds the two filter options built in initView; the popup shows them, and the position it
     * reports indexes into this list.
     */
    private List<OrderStateSelectBean> list = new ArrayList<>();
    private OrderStatePopupView orderStatePopupView;
    private SelectRawMateriaListAdapter selectRawMateriaListAdapter;
    /**
     * Null until the user types or searches, so the first request sends null keywords.
     */
    private String keywords;
    private int order_id;
    /**
     * Sent as null until a type is picked in the popup.
     */
    private String mater_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_raw_material;
    }

    @Override
    protected void initView() {
        setTitleName("选择原料");
        setRightName("新增原料");
        // Registers this screen's CallBack so that other code holding it can call onRefesh to
        // reload the list.
        setAppCallBack(new CallBack());
        order_id = getIntent().getIntExtra("order_id", 0);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(selectRawMateriaListAdapter = new SelectRawMateriaListAdapter());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action starts a query, but returning true consumes every
                // editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是“SEARCH”键
                    keywords = etSearch.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keywords tracks every edit, but a reload happens only when the trimmed text
                // becomes empty, which restores the unfiltered list. Non-empty text is still used
                // by the next reload from any trigger, such as a type pick.
                keywords = etSearch.getText().toString().trim();
                if (keywords.equals("")) {
                    initData();
                }
            }
        });
        // Each ordertype code ("1" and "2") becomes mater_type when its option is picked.
        OrderStateSelectBean generalBean = new OrderStateSelectBean();
        generalBean.setTitle("通用原料");
        generalBean.setSelect(false);
        generalBean.setOrdertype("1");
        list.add(generalBean);
        OrderStateSelectBean temporaryBean = new OrderStateSelectBean();
        temporaryBean.setTitle("临时原料");
        temporaryBean.setSelect(false);
        temporaryBean.setOrdertype("2");
        list.add(temporaryBean);
    }

    @Override
    protected void initData() {
        // Called from the search key, the search icon, a cleared box, a type pick and onRefesh; it
        // always sends both current filters together.
        selectRawMaterialListPost.mater_type = mater_type;
        selectRawMaterialListPost.keywords = keywords;
        selectRawMaterialListPost.execute(true);
    }

    public static void StartActivity(Context context, int order_id) {
        context.startActivity(new Intent(context, SelectRawMaterialActivity.class).putExtra("order_id", order_id));
    }

    @OnClick({R.id.title_right_name, R.id.tv_search_name, R.id.iv_arrow, R.id.iv_search, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                AddRawMaterialActivity.StartActivity(this, order_id);
                break;
            case R.id.tv_search_name:
            case R.id.iv_arrow:
                showOrderState(tvSearchName);
                break;
            case R.id.iv_search:
                keywords = etSearch.getText().toString().trim();
                initData();
                break;
            case R.id.tv_save:
                // Builds the selected ids into a comma-separated string.
                StringBuilder selectData = new StringBuilder();
                // With no rows loaded, Save does nothing and shows no message.
                if (selectRawMateriaListAdapter.getData()!=null&&selectRawMateriaListAdapter.getData().size() > 0) {
                    for (int i = 0; i < selectRawMateriaListAdapter.getData().size(); i++) {
                        SelectRawMaterialListBean.DataBean dataBean = selectRawMateriaListAdapter.getData().get(i);
                        if (dataBean.isSelect()) {
                            selectData.append(dataBean.getMater_id());
                            selectData.append(",");
                        }
                    }
                    // An empty builder means no row has its select flag set; break leaves the
                    // switch before any request is sent.
                    if (TextUtils.isEmpty(selectData)) {
                        UtilToast.show("请先选择原料");
                        break;
                    }
                    // Drops the trailing comma: ids 3 and 7 build "3,7," and become "3,7". The
                    // empty check above guarantees the builder holds at least one id and a comma,
                    // so length - 1 is never negative.
                    saveSelectRawMaterialPost.mater_str = selectData.toString().substring(0, selectData.length() - 1);
                    saveSelectRawMaterialPost.order_id = order_id;
                    saveSelectRawMaterialPost.execute(true);
                }
                break;
        }
    }

    private void showOrderState(View view) {
        // Anchors the popup at the tapped label, shifted by -20 and 30, without a shadow; the
        // arrow icon flips up on show and back down on dismiss.
        ClientDetailsStatePopupView clientDetailsStatePopupView = (ClientDetailsStatePopupView) new XPopup.Builder(SelectRawMaterialActivity.this).atView(view).hasShadowBg(false).offsetX(-20).offsetY(30)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        ivArrow.setImageResource(R.mipmap.img_gray_arrow_up);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        ivArrow.setImageResource(R.mipmap.img_gray_arrow_down);
                    }
                }).asCustom(new ClientDetailsStatePopupView(SelectRawMaterialActivity.this, list));
        clientDetailsStatePopupView.OnSelectCallBack(new ClientDetailsStatePopupView.OnSelectCallBack() {
            @Override
            public void onSelect(int position) {
                // Picking an option updates the label and mater_type, then reloads while keeping
                // the current keywords.
                tvSearchName.setText(list.get(position).getTitle());
                mater_type = list.get(position).getOrdertype();
                initData();
            }
        });
        clientDetailsStatePopupView.show();
    }

    /**
     * Callback for the material-list request; any status other than 1 only shows the toast and
     * keeps the old rows.
     */
    private SelectRawMaterialListPost selectRawMaterialListPost = new SelectRawMaterialListPost(new AsyCallBack<SelectRawMaterialListBean>() {
        @Override
        public void onSuccess(String toast, int type, SelectRawMaterialListBean data) throws Exception {
            if (data.getStatus() == 1) {
                selectRawMateriaListAdapter.setList(data.getData());
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Installs the no_data placeholder after the request; it is visible only while the
            // adapter has no rows.
            selectRawMateriaListAdapter.setEmptyView(R.layout.no_data);
        }
    });

    /**
     * Callback for saving the selection; on status 1 it refreshes the order details screen and
     * closes this one.
     */
    private SaveSelectRawMaterialPost saveSelectRawMaterialPost = new SaveSelectRawMaterialPost(new AsyCallBack<SaveSelectRawMaterialBean>() {
        @Override
        public void onSuccess(String toast, int type, SaveSelectRawMaterialBean data) throws Exception {
            if (data.getStatus() == 1) {
                // The lookup and cast are guarded so that a missing or differently typed callback
                // cannot block finish(); exceptions are swallowed.
                try {
                    ((OrderDetailsPurchasingActivity.CallBack)getAppCallBack(OrderDetailsPurchasingActivity.class)).onRefesh();
                }catch (Exception e){}
                finish();
            }
            // Shown for every status, including the success case where the screen is closing.
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * onRefesh simply re-runs initData with whatever mater_type and keywords are current.
     */
    public class CallBack implements AppCallBack {
        public void onRefesh() {
            initData();
        }
    }
}
