/*
 * An editable product row for a stock-out or sale form. It shows name, unit price, stock price and
 * three linked quantities (total, self-produced, outsourced), plus outsourced price and supplier
 * text. TextWatchers write each edit back into the bound DataBean, then ask whichever host
 * activity registered a callback to recalculate the order total. Each watcher is kept in its
 * EditText's tag, so a recycled row removes the previous record's watchers before its text is
 * reset. Without that, the setText calls would fire old watchers and write this row's values into
 * the other record. The shared flag stops the quantity watchers from setting off each other while
 * one fills in the others.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.astaff.activity.ProcudtCargoStorageActivity;
import com.calderel.camelenterprise.astaff.activity.SellAndReturnBillsDetailsActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.SelectProductEditBean;
import com.fenrilio.helper.util.UtilToast;

public class CargoStorageProductAdapter extends BaseQuickAdapter<SelectProductEditBean.DataBean, BaseViewHolder> {

    /**
     * When true, the unit price field is enabled only when change_match is 0. When false, its
     * enabled state is left as it was, which may come from a recycled row.
     */
    private Boolean isCk = false;
    /**
     * Shared by every MyTextWatcher of this adapter. It is true while one watcher pushes text into
     * sibling fields, so the callbacks those setText calls trigger return at once instead of
     * bouncing back.
     */
    private Boolean flag = false;

    public void setCk(Boolean ck) {
        isCk = ck;
    }

    //选中产品适配器
    public CargoStorageProductAdapter() {
        super(R.layout.item_sposp);
        // Taps on iv_close go to the adapter's child click listener, so the host can remove the
        // product.
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectProductEditBean.DataBean item) {
        try {
            if (isCk) {
                if (item.getChange_match() == 0) {
                    helper.getView(R.id.tv_unit_price).setEnabled(true);
                } else {
                    helper.getView(R.id.tv_unit_price).setEnabled(false);
                }
            }

            // Listeners must be removed before the setText calls below. Otherwise each setText
            // would run the watchers still attached from the record this view showed before.
            for (int id : new int[]{R.id.tv_unit_price, R.id.et_fillin_number, R.id.et_zi_number, R.id.et_wai_number, R.id.et_wai_price, R.id.et_wai_gy}) {
                detachWatcher(helper.getView(id));
            }

            helper
                    .setText(R.id.tv_unit_price, item.getNew_price())
                    .setText(R.id.tv_product_name, item.getName())
                    .setText(R.id.tv_inventory_price, item.getStock_price())
                    .setText(R.id.et_fillin_number, item.getNumber())
                    .setText(R.id.et_zi_number, item.getZi_number())
                    .setText(R.id.et_wai_number, item.getWai_number())
                    .setText(R.id.et_wai_price, item.getWai_price())
                    .setText(R.id.et_wai_gy, item.getWai_desc());

            // The last-time price block is shown only for items flagged isOldPrice; otherwise it
            // is GONE, so a recycled row never shows the price of another item.
            if (item.isOldPrice()) {
                helper.setVisible(R.id.ll_old_price, true);
                helper.setText(R.id.tv_last_time_price, item.getLast_price());
            } else {
                helper.setGone(R.id.ll_old_price, true);
            }

            EditText tv_unit_price = helper.getView(R.id.tv_unit_price);
            EditText et_fillin_number = helper.getView(R.id.et_fillin_number);
            EditText et_zi_number = helper.getView(R.id.et_zi_number);
            EditText et_wai_number = helper.getView(R.id.et_wai_number);
            EditText et_wai_price = helper.getView(R.id.et_wai_price);
            EditText et_wai_gy = helper.getView(R.id.et_wai_gy);

            //生产数量
            attachWatcher(et_fillin_number, new MyTextWatcher(et_fillin_number.getId(), helper, item, et_fillin_number, et_zi_number, et_wai_number));
            //自己生产
            attachWatcher(et_zi_number, new MyTextWatcher(et_zi_number.getId(), helper, item, et_fillin_number, et_zi_number, et_wai_number));
            //外生产
            attachWatcher(et_wai_number, new MyTextWatcher(et_wai_number.getId(), helper, item, et_fillin_number, et_zi_number, et_wai_number));


            //价格      单位
            attachWatcher(tv_unit_price, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Stores the raw text on each keystroke, even an empty or partial value such as
                // "", and then asks the host to recompute the total.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    item.setNew_price(s.toString());
                    calculateTotalPrice();

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //外购价格
            attachWatcher(et_wai_price, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The outsourced price is kept as typed, and the total is recomputed at once,
                    // as for the unit price.
                    item.setWai_price(s.toString());
                    calculateTotalPrice();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //外购
            attachWatcher(et_wai_gy, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The supplier text does not change any number, but it still triggers a total
                    // recalculation like the other fields.
                    item.setWai_desc(s.toString());
                    calculateTotalPrice();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
        }

    }


    /**
     * One instance is attached to each quantity field. mViewId picks the branch that reacts, and
     * the three EditTexts passed in let it read and fill the sibling fields.
     */
    public class MyTextWatcher implements TextWatcher {

        private int mViewId;
        private SelectProductEditBean.DataBean item;
        private EditText et_fillin_number;
        private EditText et_zi_number;
        private EditText et_wai_number;
        private BaseViewHolder helper;


        public MyTextWatcher(int id, BaseViewHolder helper, SelectProductEditBean.DataBean item, EditText et_fillin_number, EditText et_zi_number, EditText et_wai_number) {
            this.mViewId = id;
            this.item = item;
            this.helper = helper;
            this.et_fillin_number = et_fillin_number;
            this.et_zi_number = et_zi_number;
            this.et_wai_number = et_wai_number;
        }

        public int getId() {
            return mViewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A setText made by this watcher runs the sibling's watcher, which returns here
            // without doing anything, so it does not overwrite the values just set.
            if (flag) {
                return;
            }
            flag = true;

            try {
            // Editing the total resets the split: typing 12 sets self-produced to 12 and
            // outsourced to 0, in both the item and the fields.
            if (mViewId == R.id.et_fillin_number) {
                item.setNumber(s.toString());
                item.setZi_number(s.toString());
                item.setWai_number("0");

                helper.setText(R.id.et_zi_number, s.toString());
                helper.setText(R.id.et_wai_number, "0");
                calculateTotalPrice();
            } else if (mViewId == R.id.et_zi_number) {
                item.setZi_number(s.toString());
                // The split is recomputed only when both the total and the self-produced field
                // hold text; the typed self-produced value is saved to the item in every case.
                if (TextUtils.isEmpty(et_fillin_number.getText().toString()))    //为空

                {
                } else if (TextUtils.isEmpty(et_zi_number.getText().toString()))  //为空
                {
                } else {
                    // Example: total 10 and self-produced 4 gives outsourced 10.0 - 4.0 = 6.0,
                    // stored as the string "6.0". Self-produced 12 over a total of 10 only shows
                    // the toast and leaves outsourced unchanged.
                    if (Double.valueOf(et_fillin_number.getText().toString()) < Double.valueOf(et_zi_number.getText().toString())) {

                        UtilToast.show("出库数量中生产占比不得超过总出库数");
                    } else {
                        double c = Double.valueOf(et_fillin_number.getText().toString()) - Double.valueOf(et_zi_number.getText().toString());
                        helper.setText(R.id.et_wai_number, "" + c);
                        item.setWai_number(c + "");
                        calculateTotalPrice();
                    }
                }
            } else if (mViewId == R.id.et_wai_number) {
                item.setWai_number(s.toString());
                if (TextUtils.isEmpty(et_fillin_number.getText().toString()))    //为空
                {
                } else if (TextUtils.isEmpty(et_wai_number.getText().toString()))  //为空
                {
                } else {
                    // Mirrors the branch above: total 10 and outsourced 3 gives self-produced
                    // "7.0". A value over the total only shows the toast.
                    if (Double.valueOf(et_fillin_number.getText().toString()) < Double.valueOf(et_wai_number.getText().toString())) {

                        UtilToast.show("出库数量中外采占比不得超过总出库数");
                    } else {
                        double c = Double.valueOf(et_fillin_number.getText().toString()) - Double.valueOf(et_wai_number.getText().toString());

                        helper.setText(R.id.et_zi_number, "" + c);
                        item.setZi_number(c + "");
                        calculateTotalPrice();
                    }
                }
            }
            } catch (NumberFormatException e) {
            }
            // Reached after a NumberFormatException too, so text that does not parse, such as ".",
            // does not leave the guard stuck and block later edits.
            flag = false;

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Only the one watcher kept in the tag is removed; a listener added to the field any other way
     * stays attached.
     */
    private void detachWatcher(EditText et) {
        if (et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
    }

    /**
     * The tag replaces any earlier one, so at most one watcher per field can be found and removed
     * on the next bind.
     */
    private void attachWatcher(EditText et, TextWatcher watcher) {
        et.setTag(watcher);
        et.addTextChangedListener(watcher);
    }

    /**
     * Looks up the callbacks that BaseApplication keeps for two host activities and calls each one
     * it finds. Each call has its own try, so if one activity's callback is missing or fails, the
     * other is still notified.
     */
    public void calculateTotalPrice( ) {
        try {
            ProcudtCargoStorageActivity.CallBack callBack2 = (ProcudtCargoStorageActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(ProcudtCargoStorageActivity.class);
            callBack2.calculateTotalPrice();
        } catch (Exception e) {

        }
        try {
            SellAndReturnBillsDetailsActivity.CallBack callBack = (SellAndReturnBillsDetailsActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(SellAndReturnBillsDetailsActivity.class);
            callBack.calculateTotalPrice();
        } catch (Exception e) {

        }

    }
}
