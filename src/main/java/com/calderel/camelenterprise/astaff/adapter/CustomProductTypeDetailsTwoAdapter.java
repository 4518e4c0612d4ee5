/*
 * Binds the editable options of one product specification and sends the user's edits to the
 * hosting screen. The nesting adapter first sets the shared spec name and id, then the list. The
 * first row shows the name, and every row shows its option text and placeholder. Each row has five
 * buttons that call the CustomProductTypeDetailsActivity callback registered with BaseApplication.
 * Every call passes spec_id, and the option-level actions also pass the row's item id.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.CustomProductTypeDetailsActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.ProductTypeDetailsBean;
import com.fenrilio.helper.util.UtilToast;

public class CustomProductTypeDetailsTwoAdapter extends BaseQuickAdapter<ProductTypeDetailsBean.DataBean.SpecBean.ItemListBean, BaseViewHolder> {
    /**
     * The spec name shared by all rows of this adapter. The nesting adapter sets it, and it is
     * replaced when the user saves a non-empty name.
     */
    private String title;
    /**
     * The id of the spec these rows belong to; every callback sends it.
     */
    private int spec_id;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public CustomProductTypeDetailsTwoAdapter() {
        super(R.layout.item_custom_product_type_details_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeDetailsBean.DataBean.SpecBean.ItemListBean item) {
        try {
            // Only layout position 0 fills and shows the name block. Other rows use setVisible
            // false, which hides the block but keeps its space.
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.tv_one, title);
                helper.setVisible(R.id.ll_name, true);
            } else {
                helper.setVisible(R.id.ll_name, false);
            }
            helper.setText(R.id.tv_two, item.getItem());
            helper.setText(R.id.tv_three, item.getPlaceholder());
            // Listeners are reattached on every bind and capture the current helper and item, so a
            // reused row acts on the item it now shows. tv_one, tv_two and tv_three are read as
            // EditText fields.
            helper.getView(R.id.img_name_gou).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty name field keeps the previous title. With title A and a cleared
                    // field, saveProcessName receives spec_id and A. A non-empty entry also
                    // updates the shared title that later binds of row 0 display.
                    if (!TextUtils.isEmpty(((EditText) helper.getView(R.id.tv_one)).getText().toString())) {
                        title = ((EditText) helper.getView(R.id.tv_one)).getText().toString();
                    }
                    // If no callback is registered for the activity class, or the registered
                    // object is not a CallBack, the exception is caught and the tap does nothing.
                    try {
                        ((CustomProductTypeDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CustomProductTypeDetailsActivity.class)).saveProcessName(spec_id, title);
                    } catch (Exception e) {

                    }
                }
            });
            helper.getView(R.id.img_name_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((CustomProductTypeDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CustomProductTypeDetailsActivity.class)).deleteProcess(spec_id);
                    } catch (Exception e) {

                    }
                }
            });
            helper.getView(R.id.img_default_gou).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty option name shows a toast and stops. The placeholder field may be
                    // empty, and it is then sent as an empty string.
                    if (TextUtils.isEmpty(((EditText) helper.getView(R.id.tv_two)).getText().toString())) {
                        UtilToast.show("请输入工艺项名称");
                        return;
                    }
                    try {
                        ((CustomProductTypeDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CustomProductTypeDetailsActivity.class)).editSpecArguments(spec_id, item.getItem_id(), ((EditText) helper.getView(R.id.tv_two)).getText().toString(), ((EditText) helper.getView(R.id.tv_three)).getText().toString());
                    } catch (Exception e) {

                    }
                }
            });
            // Sends the spec id and this row's item id so the screen removes this one option
            // rather than the whole spec.
            helper.getView(R.id.img_default_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((CustomProductTypeDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CustomProductTypeDetailsActivity.class)).deleteSpecArguments(spec_id, item.getItem_id());
                    } catch (Exception e) {

                    }
                }
            });
            // Adding sends only the spec id; this adapter does not insert a row itself.
            helper.getView(R.id.img_name_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((CustomProductTypeDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(CustomProductTypeDetailsActivity.class)).addSpecArguments(spec_id);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
