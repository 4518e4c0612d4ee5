/*
 * Stand-in for TransformersLayout (com.zaaach.transformerslayout, not served): a grid of items in
 * `lines` rows that scrolls sideways, `spanCount` columns to a screen, snapping page by page in
 * paging mode. Items are made by the TransformersHolderCreator; a tap goes to the item listener.
 */
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in a RecyclerView with a horizontal GridLayoutManager of `lines` rows, set up
 * again on each load, so options applied after load take effect only at the next load; each item
 * gets 1/spanCount of this view's width, or of the screen's width before layout.
 */
public class TransformersLayout<T> extends LinearLayout {
    private final RecyclerView recyclerView;
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private final List<OnTransformersItemClickListener> listeners = new ArrayList<>();
    private final List<T> data = new ArrayList<>();
    private TransformersHolderCreator<T> creator;

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        if (options != null) this.options = options;
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        listeners.add(listener);
        return this;
    }

    public void load(List<T> list, TransformersHolderCreator<T> creator) {
        this.creator = creator;
        data.clear();
        if (list != null) data.addAll(list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, options.lines), GridLayoutManager.HORIZONTAL, false));
        if (options.pagingMode && recyclerView.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new Items());
    }

    private class Items extends RecyclerView.Adapter<Holder<T>> {
        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            // spanCount items share the visible width
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            view.getLayoutParams().width = width / Math.max(1, options.spanCount);
            return creator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.onBind(getContext(), data, data.get(position), position);
            holder.itemView.setOnClickListener(v -> {
                for (OnTransformersItemClickListener l : listeners) l.onItemClick(holder.getBindingAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
