/*
 * Drives one side of a debt-distribution table built from ClientDebtDistributionNewBean list
 * entries. The constructor's type fixes the view type for the whole adapter. Type 0 makes every
 * row a name cell (GuapaiViewHolder), and any other value makes every row a content cell of
 * amounts (ContentViewHolder). In both holders, an entry whose is_total is 1 switches the row to
 * its total layout. Content rows with have_chart 1 open a pie-chart popup when their icon is
 * tapped. add swaps in a new list and redraws every row.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.PieEntry;
import com.lxj.xpopup.XPopup;
import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ClientDebtDistributionNewBean;
import com.calderel.camelenterprise.dialog.PiePopupView;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    /**
     * These are the view-type ids returned by getItemViewType. onCreateViewHolder inflates the
     * name layout only for TITLE, and the content layout for any other value.
     */
    private int TITLE = 1;
    private int CONTENT = 2;
    private List<ClientDebtDistributionNewBean.DataBean.ListBean> mList;
    private int company_id;
    /**
     * Chooses the view type of all rows. Constructors that don't set it leave it at 0, which gives
     * name cells.
     */
    private int type;


    /**
     * Leaves type at 0, so every row of this adapter is a name cell.
     */
    public TabAdapter(Context mContext, List<ClientDebtDistributionNewBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public TabAdapter(Context mContext, List<ClientDebtDistributionNewBean.DataBean.ListBean> mList,int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        if (i == TITLE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_lv_good_name, viewGroup, false);
            holder = new GuapaiViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.table_right_item, viewGroup, false);
            holder = new ContentViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof TabAdapter.GuapaiViewHolder) {
            GuapaiViewHolder goodNameViewHolder = (GuapaiViewHolder) viewHolder;
            goodNameViewHolder.setmStock(mList.get(position));
            goodNameViewHolder.refreshView();
        } else if (viewHolder instanceof TabAdapter.ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
            contentViewHolder.setmStock(mList.get(position));
            contentViewHolder.refreshView();
            // The click listener is attached only when have_chart equals 1. The icon's visibility
            // is decided separately in refreshView, and only for total rows.
            if (mList.get(position).getHave_chart() == 1) {
                contentViewHolder.iv_fbt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<PieEntry> entries = new ArrayList<>();
                        for (int i = 0; i < mList.get(position).getPiechart().getSeriesData().size(); i++) {
                            // Each series value string is parsed as a float and made absolute; for
                            // example, "-120.5" becomes a slice of 120.5 labelled with the series
                            // name. Text that is not a number makes Float.valueOf throw
                            // NumberFormatException inside the listener.
                            entries.add(new PieEntry(Math.abs(Float.valueOf(mList.get(position).getPiechart().getSeriesData().get(i).getValue()).floatValue()) , mList.get(position).getPiechart().getSeriesData().get(i).getName()));
                        }
                        PiePopupView piePopupView = new PiePopupView(mContext,mList.get(position).getMobile()+" 在各企业欠款分布图",entries,true);
                        new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(piePopupView).show();
                    }
                });

            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Ignores position, so all rows of one adapter share one layout. For example, type 0
        // returns TITLE and type 1 returns CONTENT.
        return type == 0?TITLE:CONTENT;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and does not throw.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Replaces the list reference instead of appending to it, then rebinds every row.
     */
    public void add(List<ClientDebtDistributionNewBean.DataBean.ListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class GuapaiViewHolder extends RecyclerView.ViewHolder {
        ClientDebtDistributionNewBean.DataBean.ListBean listBean;
        TextView tv_goodname,tv_gl;

        public GuapaiViewHolder(View itemView) {
            super(itemView);
            tv_goodname = itemView.findViewById(R.id.tv_name);
            tv_gl = itemView.findViewById(R.id.tv_gl);
        }

        public void setmStock(ClientDebtDistributionNewBean.DataBean.ListBean stock) {
            this.listBean = stock;
        }

        void refreshView() {
            // A total row shows only the linked mobile in tv_gl. Other rows show name and company
            // joined by a space in tv_goodname. Both branches set both visibilities, so a recycled
            // holder never shows the other state's view.
            if (listBean.getIs_total() == 1){
                tv_gl.setVisibility(View.VISIBLE);
                tv_goodname.setVisibility(View.GONE);
                tv_gl.setText("关联："+listBean.getMobile());
            }else {
                tv_gl.setVisibility(View.GONE);
                tv_goodname.setVisibility(View.VISIBLE);
                tv_goodname.setText(listBean.getName()+" "+listBean.getCompany_name());
            }

        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ClientDebtDistributionNewBean.DataBean.ListBean mStock;
        TextView tv_one, tv_two, tv_three, tv_four, tv_five,tv_six,tv_newqkze,tv_oldqkze,tv_skze,tv_qkze;
        LinearLayout ll_title,ll_total;
        ImageView iv_fbt;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_one = (TextView) itemView.findViewById(R.id.tv_table_content_right_item0);
            tv_two = (TextView) itemView.findViewById(R.id.tv_table_content_right_item1);
            tv_three = (TextView) itemView.findViewById(R.id.tv_table_content_right_item2);
            tv_four = (TextView) itemView.findViewById(R.id.tv_table_content_right_item3);
            tv_five = (TextView) itemView.findViewById(R.id.tv_table_content_right_item4);
            tv_six = (TextView) itemView.findViewById(R.id.tv_table_content_right_item5);
            ll_title = (LinearLayout) itemView.findViewById(R.id.ll_title);
            ll_total = (LinearLayout) itemView.findViewById(R.id.ll_total);
            iv_fbt = (ImageView) itemView.findViewById(R.id.iv_fbt);
            tv_newqkze = (TextView) itemView.findViewById(R.id.tv_newqkze);
            tv_oldqkze = (TextView) itemView.findViewById(R.id.tv_oldqkze);
            tv_skze = (TextView) itemView.findViewById(R.id.tv_skze);
            tv_qkze = (TextView) itemView.findViewById(R.id.tv_qkze);
        }

        public void setmStock(ClientDebtDistributionNewBean.DataBean.ListBean stock) {
            this.mStock = stock;
        }

        void refreshView() {
            // A total row hides the per-company columns and fills the four sums in ll_total. Other
            // rows show the company, the four amounts and the check time gap.
            if (mStock.getIs_total() == 1){
                ll_title.setVisibility(View.GONE);
                ll_total.setVisibility(View.VISIBLE);
                tv_newqkze.setText(mStock.getTotal_account());
                tv_oldqkze.setText(mStock.getTotal_afteraccount());
                tv_skze.setText(mStock.getTotal_betaccount());
                tv_qkze.setText(mStock.getTotal_checkaccount());

                // INVISIBLE, unlike GONE, keeps the icon's space in the layout when there is no
                // chart.
                if (mStock.getHave_chart() == 0) {
                    iv_fbt.setVisibility(View.INVISIBLE);
                } else {
                    iv_fbt.setVisibility(View.VISIBLE);
                }

            }else {
                ll_title.setVisibility(View.VISIBLE);
                ll_total.setVisibility(View.GONE);
                tv_one.setText(mStock.getBelong_company());
                tv_two.setText(mStock.getAccount());
                tv_three.setText(mStock.getAfteraccount());
                tv_four.setText(mStock.getBetaccount());
                tv_five.setText(mStock.getCheckaccount());
                tv_six.setText(mStock.getChecktimegap());
            }


        }
    }

}
