/*
 * Binds candidate raw materials for a product's setup, showing whether each is chosen and two
 * consumption amounts. Two adapter-wide settings, set by the host, apply to every row: whether the
 * first amount field can be edited and the stock unit shown in its label. Taps on the choose
 * button and the adjust view go to the host's child click listener.
 */
package com.calderel.camelenterprise.astaff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.RawSettingListBean;

public class RawSettingListAdapter extends BaseQuickAdapter<RawSettingListBean.DataBean.MaterListBean, BaseViewHolder> {
    /**
     * Read only inside convert, so after setClick the host must refresh the list for visible rows
     * to pick up the change; rows start editable.
     */
    private boolean isClick=true;
    /**
     * Null until setStock_unit is called, and string concatenation then makes the label read
     * "null" before the suffix.
     */
    private String stock_unit;

    public RawSettingListAdapter() {
        super(R.layout.item_raw_setting_list);
        addChildClickViewIds(R.id.tv_bind_unbind,R.id.tv_adjust);

    }

    public void setStock_unit(String stock_unit) {
        this.stock_unit = stock_unit;

    }

    public void setClick(boolean click) {
        isClick = click;

    }

    @Override
    protected void convert(BaseViewHolder helper, RawSettingListBean.DataBean.MaterListBean item) {
        try {
            if(isClick){
                helper.getView(R.id.et_one_number).setEnabled(true);
            }else {
                helper.getView(R.id.et_one_number).setEnabled(false);
            }
            // Selected 0 means not chosen; any other value shows the chosen icon, the red button
            // and the unselect text.
            if(item.getSelected()==0){
                helper.setImageResource(R.id.iv_select,R.mipmap.img_unselect_blue_yuan);
                helper.setBackgroundResource(R.id.tv_bind_unbind,R.mipmap.img_blue_radiusbig);
                helper.setText(R.id.tv_bind_unbind,"选为原料");
            }else {
                helper.setImageResource(R.id.iv_select,R.mipmap.img_select_blue_yuan);
                helper.setBackgroundResource(R.id.tv_bind_unbind,R.mipmap.img_red_radiusbig);
                helper.setText(R.id.tv_bind_unbind,"解除选择");
            }
            // Both amount fields are filled from the item, but this adapter adds no text watcher,
            // so edits are not written back to the item here.
            helper.setText(R.id.tv_name,"原料名称："+item.getName())
                    .setText(R.id.tv_spec,"原料规格："+item.getSpec())
                    .setText(R.id.tv_xl,"原料系列："+item.getMater_sn())
                    .setText(R.id.tv_one_unit,stock_unit+"消耗")
                    .setText(R.id.tv_two_unit,item.getUnit())
                    .setText(R.id.et_one_number,item.getBasestock())
                    .setText(R.id.et_two_number,item.getBasemater());


        } catch (Exception e) {

        }

    }

}
