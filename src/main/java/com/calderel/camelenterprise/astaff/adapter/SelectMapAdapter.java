/*
 * Lists plain strings, one per row, using AppHolderAdapter's holder pattern. Each ViewHolder names
 * its row layout through resourceId, and load writes the string into the annotation-bound name
 * view.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class SelectMapAdapter extends AppHolderAdapter<String, SelectMapAdapter.ViewHolder> {

    public static class ViewHolder extends AppHolderAdapter.ViewHolder<String> {

        @BindView(R.id.tv_name)
        public TextView name;

        protected ViewHolder(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_select_map;
        }

        @Override
        protected void load(Context context, int position, View convertView, String data) {
            // Position and convert view are not used; the row shows exactly the string it is
            // given.
            name.setText(data);
        }
    }

    public SelectMapAdapter(Context context) {
        super(context);
    }
}
