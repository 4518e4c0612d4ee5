/*
 * Shows a centered popup with an invoice card. On creation it binds the views, loads the logo into
 * the round image view, and fills the title and six invoice text fields from the plant details
 * bean given to the constructor. The cancel icon only dismisses the popup. The save icon captures
 * the top layout section as a screenshot through the stored activity, then dismisses. The logo and
 * bean are read only in onCreate, so their values at construction are what gets shown.
 */
package com.calderel.camelenterprise.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.utils.ImageUrlUtil;
import com.calderel.camelenterprise.utils.ScreenshotUtil;
import com.fenrilio.helper.glide.GlideLoader;

public class InvoiceInfoPopupView extends CenterPopupView {
    @BindView(R.id.iv_img)
    QMUIRadiusImageView ivImg;
    @BindView(R.id.tv_gc_start)
    ImageView tvGcStart;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_invoice_title)
    TextView etInvoiceTitle;
    @BindView(R.id.et_nssb)
    TextView etNssb;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.et_bank_number)
    TextView etBankNumber;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.iv_save_img)
    ImageView ivSaveImg;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private PlantDetailsBean plantDetailsBean;
    private OnSelectCallBack onSelectCallBack;
    private String logo;
    /**
     * Held for ScreenshotUtil, which takes an Activity rather than the plain Context handed to the
     * superclass.
     */
    private Activity activity;

    public InvoiceInfoPopupView(Activity activity, String logo, PlantDetailsBean plantDetailsBean, OnSelectCallBack onSelectCallBack) {
        super(activity);
        this.plantDetailsBean = plantDetailsBean;
        this.onSelectCallBack = onSelectCallBack;
        this.logo=logo;
        this.activity=activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because every view field used below is null until this call
        // fills it from the inflated layout.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(logo),ivImg);

        // getData() and its getTax() must both be non-null here, since each of the six invoice
        // lines dereferences them.
        tvTitle.setText(plantDetailsBean.getData().getName());
        etInvoiceTitle.setText(plantDetailsBean.getData().getTax().getInhead());
        etNssb.setText(plantDetailsBean.getData().getTax().getInnum());
        etBankName.setText(plantDetailsBean.getData().getTax().getInbank());
        etBankNumber.setText(plantDetailsBean.getData().getTax().getInbknum());
        etPhone.setText(plantDetailsBean.getData().getTax().getInpho());
        etAddress.setText(plantDetailsBean.getData().getTax().getInadd());

    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invoice_info;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }


    /**
     * Both icons route here and the view ID picks the action; any other ID falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.iv_cancle, R.id.iv_save_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancle:
                dismiss();
                break;
            case R.id.iv_save_img:
                // Only the llTop section is captured, not the whole popup, and the capture happens
                // before dismiss() starts hiding it.
                ScreenshotUtil.saveScreenshotFromView(llTop,activity);
                dismiss();
                break;
        }
    }


    public interface OnSelectCallBack {
        void onSelect();
    }
}
