/*
 * Shows picked LocalMedia as grid tiles with a delete button each, and an add tile at the end
 * whose tap goes to the host through onAddPicClickListener. The adapter holds the host's list by
 * reference, so setList, getData and CleanList all work on the same list object. setList and
 * CleanList do not refresh the grid; only a delete tap does.
 */
package com.calderel.camelenterprise.ssadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calderel.camelenterprise.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images, each with a delete tap, and an add tile while fewer than selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener onAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void CleanList() {
        list.clear();
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile. For example, with selectMax 9, three picks give 4 items,
        // the last being the add tile; nine picks give 9 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add tile can only sit at index list.size(), and that index exists only while
        // getItemCount added one to the size.
        boolean add = position == list.size();
        holder.tvAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.tvDel.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            // A recycled holder may still show an earlier picture, so the add tile clears it.
            holder.ivImg.setImageDrawable(null);
            holder.itemView.setOnClickListener(v -> onAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is preferred when the picker produced one; otherwise the original
        // path is loaded.
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).centerCrop().into(holder.ivImg);
        // Removes the add-tile click a recycled holder may still carry.
        holder.itemView.setOnClickListener(null);
        holder.tvDel.setOnClickListener(v -> {
            // The position is read at tap time because the bound position goes stale after earlier
            // deletes. The checks skip a holder that has left the list.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh is used because a delete shifts every later tile and can bring
                // back the add tile.
                notifyDataSetChanged();
            }
        });
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final View tvAdd;
        final View tvDel;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvAdd = view.findViewById(R.id.tv_add);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }
}
