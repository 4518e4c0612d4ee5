/*
 * Shows the selected products as rows where the user types a quantity and a unit price, and
 * reports a running total to a listener. Typed text is kept in two maps keyed by bean, because
 * rows are recycled and their input fields are reused across items. A change in either field
 * stores both texts for the row's bean and calls calculateTotalPrice. That method sums quantity
 * times price over the beans that hold both values.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class SelectedPospAdapter extends RecyclerView.Adapter<SelectedPospAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ProductInventoryEditBean> selectedProducts;
    private OnPriceChangesListener onPriceChangesListener;
    /**
     * Accumulator used only inside calculateTotalPrice; it is reset to 0 after each report.
     */
    private double totalOriginalPrice;
    private LayoutInflater mLayoutInflater;
    // Last text typed per item, kept apart from the recycled input fields.
    private final Map<ProductInventoryEditBean, String> quantities = new IdentityHashMap<>();
    /**
     * Keys are compared by reference, so two equal beans keep separate text, and a bean replaced
     * by a new instance starts with none.
     */
    private final Map<ProductInventoryEditBean, String> prices = new IdentityHashMap<>();

    public interface OnPriceChangesListener {
        void onPriceChanges(Double price);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private EditText tv_unit_price;
        private TextView tv_product_name;
        private EditText et_fillin_number;
        private TextView tv_last_time_price;
        private TextView tv_inventory_price;
        /**
         * Watchers attached at the last bind, kept so the next bind can detach them.
         */
        private TextWatcher numberWatcher;
        private TextWatcher priceWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_unit_price = itemView.findViewById(R.id.tv_unit_price);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            et_fillin_number = itemView.findViewById(R.id.et_fillin_number);
            tv_last_time_price = itemView.findViewById(R.id.tv_last_time_price);
            tv_inventory_price = itemView.findViewById(R.id.tv_inventory_price);
        }
    }

    public void setOnPriceChangesListener(OnPriceChangesListener onPriceChangesListener) {
        this.onPriceChangesListener = onPriceChangesListener;
    }

    public SelectedPospAdapter(Context context, ArrayList<ProductInventoryEditBean> selectedProducts) {
        this.context = context;
        this.selectedProducts = selectedProducts;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return selectedProducts == null ? 0 : selectedProducts.size();
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_sposp, parent, false);
        // The scale helper returns the view that is actually used as the row; the inflated root
        // must be a ViewGroup for this cast.
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectedPospAdapter.ViewHolder holder, int position) {
        ProductInventoryEditBean productInventoryBean = selectedProducts.get(position);
        // Detaching first stops the setText calls below from firing the previous item's watchers,
        // which would store this row's new text under that older bean. Both watchers are set
        // together, so one null check covers both.
        if (holder.numberWatcher != null) {
            holder.et_fillin_number.removeTextChangedListener(holder.numberWatcher);
            holder.tv_unit_price.removeTextChangedListener(holder.priceWatcher);
        }
        // The bean keeps this row's input fields.
        productInventoryBean.setEtFillIn(holder.et_fillin_number);
        productInventoryBean.setPriceFillIn(holder.tv_unit_price);
        try {
            // The price is shown from after the full-width colon, e.g. "label：12.5" becomes
            // "12.5". With no colon the split has one part, index 1 throws, and the whole text is
            // shown instead.
            holder.tv_unit_price.setText(productInventoryBean.getPrice().split("：")[1]);
        } catch (Exception e) {
            holder.tv_unit_price.setText(productInventoryBean.getPrice());

        }
        // Text the user already typed for this item wins over the bean's price.
        if (prices.containsKey(productInventoryBean)) {
            holder.tv_unit_price.setText(prices.get(productInventoryBean));
        }
        String quantity = quantities.get(productInventoryBean);
        holder.et_fillin_number.setText(quantity == null ? "" : quantity);
        holder.tv_product_name.setText(productInventoryBean.getName());
        holder.tv_last_time_price.setText(productInventoryBean.getLast_price());
        holder.tv_inventory_price.setText(productInventoryBean.getInventory_price());
        // Watchers are added only after all fields are filled, so binding itself records nothing;
        // a row enters the maps only once its text is changed.
        MyTextWatcher myTextWatcher = new MyTextWatcher(holder.et_fillin_number, holder.tv_unit_price, productInventoryBean);
        // Each field gets its own instance, both recording the same pair of fields.
        MyTextWatcher myTextWatcher1 = new MyTextWatcher(holder.et_fillin_number, holder.tv_unit_price, productInventoryBean);
        holder.numberWatcher = myTextWatcher;
        holder.priceWatcher = myTextWatcher1;
        holder.et_fillin_number.addTextChangedListener(myTextWatcher);
        holder.tv_unit_price.addTextChangedListener(myTextWatcher1);
    }

    /**
     * Records this row's text for its item and recomputes the total on every text change.
     */
    private class MyTextWatcher implements TextWatcher {
        private EditText et_fillin_number;
        private EditText tv_unit_price;
        private ProductInventoryEditBean productInventoryBean;

        public MyTextWatcher(EditText et_fillin_number, EditText tv_unit_price, ProductInventoryEditBean productInventoryBean) {
            this.et_fillin_number = et_fillin_number;
            this.tv_unit_price = tv_unit_price;
            this.productInventoryBean = productInventoryBean;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Both fields are stored whichever one changed, so typing only a quantity also records
            // the price shown at that moment.
            quantities.put(productInventoryBean, et_fillin_number.getText().toString());
            prices.put(productInventoryBean, tv_unit_price.getText().toString());
            // Runs on every keystroke; the fields already hold the new text during onTextChanged.
            calculateTotalPrice();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    /**
     * Reports nothing when no listener is set. A row counts only when both its stored texts are
     * non-empty after trimming and the quantity passes isInteger. A quantity such as "2.5" is
     * skipped without any message.
     */
    public void calculateTotalPrice() {
        if (onPriceChangesListener != null) {
            JSONArray orgin_id = new JSONArray();
            try {
                for (ProductInventoryEditBean bean : selectedProducts) {
                    if (TextUtils.isEmpty(prices.get(bean)) || TextUtils.isEmpty(quantities.get(bean))) {
                        continue;
                    }else {
                        String price = prices.get(bean).trim();
                        String num = quantities.get(bean).trim();
                        if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(price) && isInteger(num)) {
                            try {
                                // With a colon, the part after the first one is parsed: quantity
                                // "4" and price "x：3.5" add 4 × 3.5 = 14.0.
                                if (price.contains("：")) {
                                    String[] split = price.split("：");
                                    Double aDouble = Integer.parseInt(num) * Double.parseDouble(split[1].trim());
                                    totalOriginalPrice += aDouble;
                                } else {
                                    Double aDouble = Integer.parseInt(num) * Double.parseDouble(price);
                                    totalOriginalPrice += aDouble;
                                }
                            }catch (Exception e){
                                // Reached when parsing fails, e.g. a quantity beyond int range or
                                // a lone "-" that the pattern accepts. That row is left out and
                                // the others still count.
                                UtilToast.show("输入格式错误或者数据太大！");
                            }
                        }
                    }
                }
            }catch (Exception e){}
            onPriceChangesListener.onPriceChanges(totalOriginalPrice);
            // Resetting here makes each call report a fresh sum instead of adding to the last one.
            totalOriginalPrice = 0;
        }
    }
    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isInteger(String str) {
        // Accepts an optional sign followed by any number of digits, so "12", "-3", "+" and even
        // the empty string match.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
}
