/*
 * Callback for a long press on a RecyclerView item, given its holder, position and view.
 */
package com.calderel.camelenterprise.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 适配器条目长按事件接口
 */

public interface OnItemLongClickListener  {

    void onItemLongClick(RecyclerView.ViewHolder loadViewHolder, int position, View v);

}
