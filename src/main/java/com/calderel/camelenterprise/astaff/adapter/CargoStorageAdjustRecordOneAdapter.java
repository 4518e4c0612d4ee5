/*
 * Binds one stock adjustment record: the header shows who adjusted it, when, and the remark. When
 * is_drive is 1 the four before/after price labels are hidden; otherwise they are filled from
 * before_price and after_price. On every bind it builds a fresh "before" child adapter and a fresh
 * "after" child adapter, each on its own vertical nested RecyclerView. It feeds them before_pro
 * and after_pro and passes both the row's is_drive value. Any exception thrown while binding is
 * caught and dropped, so the rest of that row stays unbound.
 */
package com.calderel.camelenterprise.astaff.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.CargoStorageAdjustRecordBean;

public class CargoStorageAdjustRecordOneAdapter extends BaseQuickAdapter<CargoStorageAdjustRecordBean.DataBean, BaseViewHolder> {

    /**
     * Holds only the child adapter made by the latest convert call, because every bind replaces
     * it; it does not track the adapter of any given row.
     */
    private CargoStorageAdjustRecordBeforAdapter cargoStorageAdjustRecordBeforAdapter;
    private CargoStorageAdjustRecordAfterAdapter cargoStorageAdjustRecordAfterAdapter;

    public CargoStorageAdjustRecordOneAdapter() {
        super(R.layout.item_cargo_starage_adjust_record_one);
    }

    /**
     * Runs for each row shown; the same view holder may have shown another record before, so every
     * view this method touches is set again on each bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, CargoStorageAdjustRecordBean.DataBean item) {
        try {
            // With is_drive == 1 the price labels are set to GONE and get no text; any other
            // value, 0 included, takes the else branch and shows all four.
            if (item.getIs_drive()==1){
                helper.setGone(R.id.tv_befor_new_price,true)
                        .setGone(R.id.tv_befor_new_price,true)
                        .setGone(R.id.tv_befor_old_price,true)
                        .setGone(R.id.tv_after_new_price,true)
                        .setGone(R.id.tv_after_old_price,true);


                helper.setText(R.id.tv_people, "调整人员：" + item.getEmp_name())
                        .setText(R.id.tv_time, item.getAdd_time())
                        .setText(R.id.tv_desc, "调整备注：" + item.getChdesc());
            }else {
                helper.setGone(R.id.tv_befor_new_price,false)
                        .setGone(R.id.tv_befor_new_price,false)
                        .setGone(R.id.tv_befor_old_price,false)
                        .setGone(R.id.tv_after_new_price,false)
                        .setGone(R.id.tv_after_old_price,false);

                // Both getBefore_price() and getAfter_price() are dereferenced here. If either is
                // null, the exception goes to the catch below, and the nested lists for this row
                // are never set up on this bind.
                helper.setText(R.id.tv_people, "调整人员：" + item.getEmp_name())
                        .setText(R.id.tv_time, item.getAdd_time())
                        .setText(R.id.tv_befor_new_price, "折后价：" + item.getBefore_price().getVip_amount() + "元")
                        .setText(R.id.tv_befor_old_price, "原价：" + item.getBefore_price().getAmount() + "元")
                        .setText(R.id.tv_after_new_price, "折后价：" + item.getAfter_price().getVip_amount() + "元")
                        .setText(R.id.tv_after_old_price, "原价：" + item.getAfter_price().getAmount() + "元")
                        .setText(R.id.tv_desc, "调整备注：" + item.getChdesc());
            }

            RecyclerView rv_befor = helper.getView(R.id.rv_befor);
            RecyclerView rv_after = helper.getView(R.id.rv_after);
            // A new LinearLayoutManager is set on each bind, so a recycled row never keeps the
            // layout manager or scroll state of the record it showed before.
            rv_befor.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_after.setLayoutManager(new LinearLayoutManager(getContext()));

            // A new adapter per bind keeps the "after" list tied to this record; handing the list
            // to a shared adapter would change every row that uses it.
            cargoStorageAdjustRecordAfterAdapter = new CargoStorageAdjustRecordAfterAdapter();
            rv_after.setAdapter(cargoStorageAdjustRecordAfterAdapter);


            cargoStorageAdjustRecordAfterAdapter.setList(item.getAfter_pro());
            // The child adapter gets the same is_drive flag as the parent row, so nested rows can
            // follow the same priced or unpriced mode.
            cargoStorageAdjustRecordAfterAdapter.setIs_drive(item.getIs_drive());

            // The "before" list is built the same way as the "after" list above, but from
            // before_pro.
            cargoStorageAdjustRecordBeforAdapter = new CargoStorageAdjustRecordBeforAdapter();
            rv_befor.setAdapter(cargoStorageAdjustRecordBeforAdapter);

            cargoStorageAdjustRecordBeforAdapter.setList(item.getBefore_pro());
            cargoStorageAdjustRecordBeforAdapter.setIs_drive(item.getIs_drive());

        } catch (Exception e) {

        }

    }
}
