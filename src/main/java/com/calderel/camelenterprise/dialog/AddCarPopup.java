/*
 * Bottom popup for choosing one product's specification values before adding it to the cart. The
 * constructor starts a request for the product's attribute groups, and the reply fills the
 * GoodsAttrAdapter list. Each tag tap toggles a value per specification and rebuilds the "chosen"
 * text. Once every specification has a value, a second request fetches the price and stock for
 * that combination and updates the display. The submit button only closes the popup.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.adapter.GoodsAttrAdapter;
import com.calderel.camelenterprise.bean.GetGoodsAttrBean;
import com.calderel.camelenterprise.bean.GetGoodsPriceInventoryBean;
import com.calderel.camelenterprise.conn.GetGoodsAttrPost;
import com.calderel.camelenterprise.conn.GetGoodsPriceInventoryPost;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.Map;
import java.util.TreeMap;

public class AddCarPopup extends BottomPopupView {

    /**
     * Product id and the initial image, price and stock passed in by the caller. price is later
     * overwritten by the price lookup.
     */
    private int goodsId;
    private int is_bind;
    private float price;
    private int num;
    private String img;


    private Context context;

    @BindView(R.id.qmui_img)
    QMUIRadiusImageView qmuiImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private GoodsAttrAdapter goodsAttrAdapter;
    /**
     * Both maps are keyed by the specification name. check holds the chosen value text, and
     * checkId holds the chosen value's id.
     */
    private Map<String, String> check;
    private Map<String, Integer> checkId;
    private String attr;
    /**
     * attr and attrID are comma-terminated joins rebuilt on every tap, e.g. "Red,XL," and
     * "12,15,".
     */
    private String attrID = "";
    /**
     * Current stock count: first from num, later from the price and stock reply.
     */
    private int number = 1;
    private GetGoodsAttrBean getGoodsAttrBean;
    private GetGoodsPriceInventoryBean getGoodsPriceInventoryBean;

    public AddCarPopup(Context context, int goodsId, int is_bind, String img, float price, int num) {
        super(context);
        this.context = context;
        this.goodsId = goodsId;
        this.is_bind = is_bind;
        this.img = img;
        this.price = price;
        this.num = num;
        // The attribute request is sent here, so its reply can arrive before or after onCreate
        // builds the adapter.
        getGoodsAttrPost.id = goodsId;
        getGoodsAttrPost.execute(true);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        rvView.setLayoutManager(new LinearLayoutManager(context));
        goodsAttrAdapter = new GoodsAttrAdapter();
        rvView.setAdapter(goodsAttrAdapter);
        // This covers a reply that arrived before onCreate. The null check in the response
        // callback covers a reply that arrives after onCreate.
        if (getGoodsAttrBean != null) {
            goodsAttrAdapter.setList(getGoodsAttrBean.getData());
        }


        GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(img), qmuiImg);
        check = new TreeMap<>();
        checkId = new TreeMap<>();

        number = num;
        if (number > 0) {
            tvInventory.setText("有货");
        } else {
            tvInventory.setText("缺货");
        }
        tvPrice.setText("¥" + price);
        tvSpec.setText("已选:暂无");

        // Tapping the value already chosen for a specification clears it, and tapping a different
        // value replaces it. The name map and the id map are toggled the same way.
        goodsAttrAdapter.setTagCheckListener(new GoodsAttrAdapter.OnTagCheckListener() {
            @Override
            public void TagCheckListener(String s, String s1,int attrID) {
                if (check.get(s1) != null) {
                    if (check.get(s1).equals(s)) {
                        check.remove(s1);
                    } else {
                        check.put(s1, s);
                    }
                } else {
                    check.put(s1, s);
                }

                if (checkId.get(s1) != null) {
                    if (checkId.get(s1).equals(attrID)) {
                        checkId.remove(s1);
                    } else {
                        checkId.put(s1, attrID);
                    }
                } else {
                    checkId.put(s1, attrID);
                }

                setNewView();
            }
        });
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_car;
    }


    /**
     * Submit only closes the popup; the selection in check and checkId is not sent anywhere from
     * here.
     */
    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                dismiss();
                break;
        }
    }

    /**
     * Joins the chosen values and ids in the order the specifications appear in the attribute
     * list, not in the TreeMap's key order.
     */
    private void setNewView() {
        attr = "";
        attrID = "";
        for (int n = 0; n < getGoodsAttrBean.getData().size(); n++) {
            for (Map.Entry<String, String> entry : check.entrySet()) {
                if (getGoodsAttrBean.getData().get(n).getSpec().equals(entry.getKey())) {
                    if (TextUtils.isEmpty(attr)) {
                        attr = entry.getValue() + ",";

                    } else {
                        attr = attr + entry.getValue() + ",";
                    }
                }
            }
        }

        for (int n = 0; n < getGoodsAttrBean.getData().size(); n++) {
            for (Map.Entry<String, Integer> entry : checkId.entrySet()) {
                if (getGoodsAttrBean.getData().get(n).getSpec().equals(entry.getKey())) {
                    if (TextUtils.isEmpty(attrID)) {
                        attrID = entry.getValue() + ",";

                    } else {
                        attrID = attrID + entry.getValue() + ",";
                    }
                }
            }
        }


        tvSpec.setText("已选:" + attr);
        // The price lookup runs only when every specification has a chosen value.
        if (check.size() == getGoodsAttrBean.getData().size()) {

            getGoodsPriceInventoryPost.id = goodsId;
            // The trailing comma is cut off, so "12,15," is sent as item_key "12,15".
            getGoodsPriceInventoryPost.item_key = attrID.substring(0, attrID.length() - 1);
            getGoodsPriceInventoryPost.execute(true);

        } else {
            if (TextUtils.isEmpty(attr)) {

            } else {
            }
        }
    }

    /**
     * A status-1 reply stores the bean and refreshes the adapter if it exists yet. Any other
     * status only shows the server message.
     */
    private GetGoodsAttrPost getGoodsAttrPost = new GetGoodsAttrPost(new AsyCallBack<GetGoodsAttrBean>() {
        @Override
        public void onSuccess(String toast, int type, GetGoodsAttrBean getGoodsAttrBean) throws Exception {
            if (getGoodsAttrBean.getStatus() == 1) {
                AddCarPopup.this.getGoodsAttrBean = getGoodsAttrBean;
                if (goodsAttrAdapter != null) {
                    goodsAttrAdapter.setList(getGoodsAttrBean.getData());
                }

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object object) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * Replaces the displayed price and the stock label with the values for the chosen combination.
     */
    private GetGoodsPriceInventoryPost getGoodsPriceInventoryPost = new GetGoodsPriceInventoryPost(new AsyCallBack<GetGoodsPriceInventoryBean>() {
        @Override
        public void onSuccess(String toast, int type, GetGoodsPriceInventoryBean getGoodsPriceInventoryBean) throws Exception {
            if (getGoodsPriceInventoryBean.getStatus() == 1) {
                AddCarPopup.this.getGoodsPriceInventoryBean = getGoodsPriceInventoryBean;
                price = getGoodsPriceInventoryBean.getData().getPrice();
                tvPrice.setText("¥" + price);
                number = getGoodsPriceInventoryBean.getData().getNum();
                if (getGoodsPriceInventoryBean.getData().getNum() > 0) {
                    tvInventory.setText("有货");
                } else {
                    tvInventory.setText("缺货");
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object object) throws Exception {
            UtilToast.show(toast);
        }
    });
}
