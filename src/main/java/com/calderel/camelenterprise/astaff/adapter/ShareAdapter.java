/*
 * Shows the share targets from ShareItem.GetList as rows of an icon and a name. The list is set
 * once in the constructor. Each Hodler fills its row, built from the layout named by resourceId,
 * through its bound fields.
 */
package com.calderel.camelenterprise.astaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.bean.ShareItem;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class ShareAdapter extends AppHolderAdapter<ShareItem,ShareAdapter.Hodler> {

    public ShareAdapter(Context context) {
        super(context);
        setList(ShareItem.GetList());

    }

    public static class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

        /**
         * These fields are assigned by ShareAdapter$Hodler_ViewBinding, which throws if either
         * view is missing from the layout.
         */
        @BindView(R.id.share_image)
        ImageView image;
        @BindView(R.id.share_name)
        TextView name;

        protected Hodler(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }

        @Override
        protected void load(Context context, int position, View view, ShareItem item) {
            try {
                // Any failure while filling the row is caught and ignored, which can leave the
                // rest of the row unfilled.
                image.setImageResource(item.imageId);
                name.setText(item.name);

            } catch (Exception e) {

            }
            
        }
    }

}
