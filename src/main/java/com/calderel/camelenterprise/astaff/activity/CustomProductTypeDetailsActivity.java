/*
 * Shows one custom product type for editing: it loads the type's Chinese and English names and its
 * list of processes with their options, and lets the user save the names, delete the type, add a
 * process, and rename, add, edit or delete processes and options. Every server call goes through a
 * request object held in a field; the caller sets that object's public fields and then calls
 * execute, and the request's callback reports back. Process and option actions come in through the
 * inner CallBack registered in initView. After a successful process or option change the screen
 * reloads everything through initData, and saving or deleting the type also asks the product type
 * list screen to refresh.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.CustomProductTypeDetailsOneAdapter;
import com.calderel.camelenterprise.base.BaseActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.ProductTypeDetailsBean;
import com.calderel.camelenterprise.conn.AddCustomProductTypeSpecArgumentsPost;
import com.calderel.camelenterprise.conn.CustomProductTypeDetailsPost;
import com.calderel.camelenterprise.conn.DeleteCustomProductTypePost;
import com.calderel.camelenterprise.conn.DeleteCustomProductTypeProcessPost;
import com.calderel.camelenterprise.conn.DeleteCustomProductTypeSpecArgumentsPost;
import com.calderel.camelenterprise.conn.EditCustomProductTypeProcessNamePost;
import com.calderel.camelenterprise.conn.EditCustomProductTypeSpecArgumentsPost;
import com.calderel.camelenterprise.conn.SaveCustomProductTypeBaicInfoPost;
import com.calderel.camelenterprise.dialog.AddSpecArgumentsPopupView;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.view.CustomRecycleView;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class CustomProductTypeDetailsActivity extends BaseActivity {


    @BindView(R.id.menu_back)
    RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_right_name)
    TextView titleRightName;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.et_type_name)
    TextView etTypeName;
    @BindView(R.id.et_type_name_english)
    TextView etTypeNameEnglish;
    @BindView(R.id.rv_view)
    CustomRecycleView rvView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Id of the product type being shown, read from the "id" intent extra (0 if absent). It is
     * sent with the details, save, type delete, process rename and process delete requests, and
     * passed on to the add-process screen.
     */
    private int id;
    /**
     * Holds the spec list from the latest details response; setList replaces its whole contents on
     * each reload.
     */
    private CustomProductTypeDetailsOneAdapter customProductTypeDetailsOneAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_product_type_details;
    }

    @Override
    protected void initView() {
        // Registers the inner CallBack with the base activity so its process and option actions
        // can be invoked from outside this class.
        setAppCallBack(new CallBack());
        // Read in initView, so the id is already set when initData first runs.
        id = getIntent().getIntExtra("id", 0);
        setTitleName("自定义类型");

        rvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and kept in a field because the details callback later fills
        // it and sets its empty view.
        rvView.setAdapter(customProductTypeDetailsOneAdapter = new CustomProductTypeDetailsOneAdapter());

    }

    @Override
    protected void initData() {
        // The request fields are initialised when the activity is constructed, so this object
        // exists here. The id is set on it right before each execute, so every reload asks for the
        // current type; initData is also reused by CallBack.onRefresh and after each successful
        // change.
        customProductTypeDetailsPost.id = id;
        customProductTypeDetailsPost.execute(true);

    }

    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, CustomProductTypeDetailsActivity.class)
                .putExtra("id", id));
    }

    @OnClick({R.id.tv_save, R.id.tv_delete, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Both names are required and checked in order. An empty Chinese name shows that
                // field's hint as a toast and stops before the English name is looked at, so with
                // both empty only the first hint appears.
                if (TextUtils.isEmpty(etTypeName.getText().toString())) {
                    UtilToast.show(etTypeName.getHint().toString());
                    return;
                }
                saveCustomProductTypeBaicInfoPost.type_name = etTypeName.getText().toString();
                if (TextUtils.isEmpty(etTypeNameEnglish.getText().toString())) {
                    UtilToast.show(etTypeNameEnglish.getHint().toString());
                    return;
                }
                saveCustomProductTypeBaicInfoPost.type_en = etTypeNameEnglish.getText().toString();
                saveCustomProductTypeBaicInfoPost.id = id;
                saveCustomProductTypeBaicInfoPost.execute(true);
                break;
            case R.id.tv_delete:
                // The type is deleted only after the user confirms in the popup, whose message
                // warns that related process options are removed too. autoOpenSoftInput(false)
                // keeps the keyboard closed while the popup is shown.
                new XPopup.Builder(CustomProductTypeDetailsActivity.this).autoOpenSoftInput(false)
                        .asCustom(new SurePopupView(CustomProductTypeDetailsActivity.this, "删除产品类型将会同步清除相关工艺选项,是否确认进行删除！", new SurePopupView.OnSelectCallBack() {
                            @Override
                            public void onSelect() {
                                deleteCustomProductTypePost.id = id;
                                deleteCustomProductTypePost.execute(true);
                            }
                        })).show();
                break;
            case R.id.iv_add:
                // Adding a process happens on a separate screen that gets this type's id; the list
                // here changes only once initData runs again.
                AddCustomProductTypeCraftActivity.StartActivity(CustomProductTypeDetailsActivity.this, id);
                break;
        }
    }

    /**
     * Fills the screen from the details response. On status 1 both name fields and the spec list
     * are replaced; any other status shows the server's message and leaves the current contents in
     * place.
     */
    private CustomProductTypeDetailsPost customProductTypeDetailsPost = new CustomProductTypeDetailsPost(new AsyCallBack<ProductTypeDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, ProductTypeDetailsBean productTypeDetailsBean) throws Exception {
            if (productTypeDetailsBean.getStatus() == 1) {
                etTypeName.setText(productTypeDetailsBean.getData().getInfo().getName());
                etTypeNameEnglish.setText(productTypeDetailsBean.getData().getInfo().getEn_name());
                customProductTypeDetailsOneAdapter.setList(productTypeDetailsBean.getData().getSpec());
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
            // Sets the no-data layout as the adapter's empty view once the request ends, so an
            // empty spec list shows that layout instead of a blank area.
            customProductTypeDetailsOneAdapter.setEmptyView(R.layout.no_data);

        }
    });

    private DeleteCustomProductTypePost deleteCustomProductTypePost = new DeleteCustomProductTypePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server message is shown whatever the status, so the user sees both success and
            // refusal text.
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                try {
                    // Asks the product type list screen to reload through the callback registered
                    // for it in BaseApplication. Any exception from the lookup, the cast or the
                    // refresh is caught, so this screen still closes.
                    ProductTypeListActivity.CallBack callBack = (ProductTypeListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductTypeListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }
                // Closes this screen only after a successful delete, because the type it shows no
                // longer exists; on any other status the user stays here.
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Unlike the delete, a successful save keeps this screen open and only refreshes the list
     * screen, so the names typed here stay as they are.
     */
    private SaveCustomProductTypeBaicInfoPost saveCustomProductTypeBaicInfoPost = new SaveCustomProductTypeBaicInfoPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                try {
                    ProductTypeListActivity.CallBack callBack = (ProductTypeListActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProductTypeListActivity.class);
                    callBack.onRefresh();
                } catch (Exception e) {
                }

            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Entry points for actions on single processes and options. Each fills the matching request
     * object and executes it: directly for a rename or an option edit, after a confirmation popup
     * for deletes, and after an input popup for adding an option.
     */
    public class CallBack implements AppCallBack {
        //刷新
        public void onRefresh() {
            // Reloads names and spec list from the server by rerunning initData.
            initData();
        }

        /**
         * Renames a process with no confirmation step; the type id is sent along with the process
         * id and new name.
         */
        public void saveProcessName(int spec_id, String spec_name) {
            editCustomProductTypeProcessNamePost.spec_id = spec_id;
            editCustomProductTypeProcessNamePost.spec_name = spec_name;
            editCustomProductTypeProcessNamePost.id = id;
            editCustomProductTypeProcessNamePost.execute(true);
        }

        /**
         * spec_id is final because the anonymous confirm callback captures it and runs later, only
         * if the user confirms; dismissing the popup sends nothing.
         */
        public void deleteProcess(final int spec_id) {
            new XPopup.Builder(CustomProductTypeDetailsActivity.this).autoOpenSoftInput(false)
                    .asCustom(new SurePopupView(CustomProductTypeDetailsActivity.this, "确认删除本工艺设置吗,相关工艺选项将同步删除！", new SurePopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect() {
                            deleteCustomProductTypeProcessPost.spec_id = spec_id;
                            deleteCustomProductTypeProcessPost.id = id;
                            deleteCustomProductTypeProcessPost.execute(true);
                        }
                    })).show();
        }

        /**
         * Sends the edited option text and placeholder for one option of one process. Unlike the
         * process requests, this one is given no type id.
         */
        public void editSpecArguments(int spec_id, int item_id, String item, String placeholder) {
            editCustomProductTypeSpecArgumentsPost.item_id = item_id;
            editCustomProductTypeSpecArgumentsPost.spec_id = spec_id;
            editCustomProductTypeSpecArgumentsPost.item = item;
            editCustomProductTypeSpecArgumentsPost.placeholder = placeholder;
            editCustomProductTypeSpecArgumentsPost.execute(true);
        }

        /**
         * Both ids are captured by the confirm callback, so the delete request is built only after
         * the user confirms.
         */
        public void deleteSpecArguments(final int spec_id, final int item_id) {
            new XPopup.Builder(CustomProductTypeDetailsActivity.this).autoOpenSoftInput(false)
                    .asCustom(new SurePopupView(CustomProductTypeDetailsActivity.this, "确认删除本工艺选项吗?", new SurePopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect() {
                            deleteCustomProductTypeSpecArgumentsPost.spec_id = spec_id;
                            deleteCustomProductTypeSpecArgumentsPost.item_id = item_id;
                            deleteCustomProductTypeSpecArgumentsPost.execute(true);
                        }
                    })).show();
        }

        /**
         * The option text and placeholder come from the input popup, so the request is filled only
         * inside its onSelect; the process id is the one captured by this method.
         */
        public void addSpecArguments(final int spec_id) {
            new XPopup.Builder(CustomProductTypeDetailsActivity.this).autoOpenSoftInput(false)
                    .asCustom(new AddSpecArgumentsPopupView(CustomProductTypeDetailsActivity.this, new AddSpecArgumentsPopupView.OnSelectCallBack() {
                        @Override
                        public void onSelect(String item, String placeholder) {
                            addCustomProductTypeSpecArgumentsPost.spec_id = spec_id;
                            addCustomProductTypeSpecArgumentsPost.item = item;
                            addCustomProductTypeSpecArgumentsPost.placeholder = placeholder;
                            addCustomProductTypeSpecArgumentsPost.execute(true);

                        }
                    })).show();
        }
    }

    /**
     * Each of the five request objects from here on follows one pattern: the server message is
     * always shown, and on status 1 initData reloads the whole screen so the list reflects the
     * change instead of being patched locally.
     */
    private EditCustomProductTypeProcessNamePost editCustomProductTypeProcessNamePost = new EditCustomProductTypeProcessNamePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });
    private EditCustomProductTypeSpecArgumentsPost editCustomProductTypeSpecArgumentsPost = new EditCustomProductTypeSpecArgumentsPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Deleting a process is confirmed before this request is sent; a reload then drops the process
     * and its options from the list.
     */
    private DeleteCustomProductTypeProcessPost deleteCustomProductTypeProcessPost = new DeleteCustomProductTypeProcessPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });
    private DeleteCustomProductTypeSpecArgumentsPost deleteCustomProductTypeSpecArgumentsPost = new DeleteCustomProductTypeSpecArgumentsPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * Adding an option reloads the list, so the new option shows up as the server returns it in
     * the next details response.
     */
    private AddCustomProductTypeSpecArgumentsPost addCustomProductTypeSpecArgumentsPost = new AddCustomProductTypeSpecArgumentsPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            if (infoBean.getStatus() == 1) {
                initData();
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });
}
