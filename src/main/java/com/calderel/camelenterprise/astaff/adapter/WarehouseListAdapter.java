/*
 * Lists warehouses with their QR code image, name, location and description, and lets a tap on a
 * missing QR code ask the server to generate one. One request object serves every row: the click
 * handler fills its type and id from the tapped row and executes it, and the callback only shows
 * the server's message as a toast. The isProduct flag given at construction decides which
 * warehouse type is sent. Delete, centre, check and report views are registered as child click
 * targets for the hosting screen.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.InfoBean;
import com.calderel.camelenterprise.bean.WarehouseListBean;
import com.calderel.camelenterprise.conn.WareHouseGetQrcodePost;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class WarehouseListAdapter extends BaseQuickAdapter<WarehouseListBean.DataBean.HouseListBean, BaseViewHolder> {

    private boolean isProduct;
    private Context context;
    /**
     * Created once per adapter and reused for every request, so type and id are set right before
     * each execute call.
     */
    public WareHouseGetQrcodePost wareHouseGetQrcodePost = new WareHouseGetQrcodePost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            UtilToast.show(toast);
            infoBean.getStatus();
        }

        @Override
        public void onFail(String toast, int type, Object error) throws Exception {
            UtilToast.show(toast);
        }
    });

    public WarehouseListAdapter(Context context, boolean isProduct) {
        super(R.layout.item_product_warehouse_list);
        this.context = context;
        this.isProduct = isProduct;
        addChildClickViewIds(R.id.tv_delete, R.id.ll_center, R.id.tv_check, R.id.tv_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WarehouseListBean.DataBean.HouseListBean item) {
        try {
            //仓库二维码图片
            if (!TextUtils.isEmpty(item.getQrcode())) {
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getQrcode()),
                        (ImageView) helper.getView(R.id.qmui_img));
            } else {
                helper.setImageResource(R.id.qmui_img, R.mipmap.img_get_qrcode);
            }
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_location, "位置：" + item.getPlace());
            helper.setText(R.id.tv_desc, "简介：" + item.getHouse_desc());

            // The listener is set on every bind and captures this row's item, replacing any
            // listener left by a recycled row; taps on a row that already has a QR code do
            // nothing.
            helper.getView(R.id.qmui_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(item.getQrcode())) {
                        if (isProduct) {
                            wareHouseGetQrcodePost.type = "prohouse";
                        } else {
                            wareHouseGetQrcodePost.type = "mathouse";
                        }
                        wareHouseGetQrcodePost.id = item.getId();
                        wareHouseGetQrcodePost.execute(true);
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
