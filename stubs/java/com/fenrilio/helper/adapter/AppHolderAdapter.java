// Stand-in for the maker's helper library class com.fenrilio.helper.adapter.AppHolderAdapter, written from the app's calls.
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are made by the holder class named as the second type argument of the
 * subclass: the holder's constructor takes the adapter, resourceId() gives the row layout (bound
 * with ButterKnife when present) and load() fills a row.
 */
public class AppHolderAdapter<T, VH extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {
    private final Context context;
    private final List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            holder = createHolder();
            convertView = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        holder.load(context, position, convertView, getItem(position));
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private VH createHolder() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == AppHolderAdapter.class) {
                Type holderType = ((ParameterizedType) t).getActualTypeArguments()[1];
                if (holderType instanceof ParameterizedType) holderType = ((ParameterizedType) holderType).getRawType();
                try {
                    Constructor<?> constructor = ((Class<?>) holderType).getDeclaredConstructor(AppHolderAdapter.class);
                    constructor.setAccessible(true);
                    return (VH) constructor.newInstance(this);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + holderType, e);
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no ViewHolder class");
    }

    /** ButterKnife.bind(holder, view), if ButterKnife is on the class path. */
    private static void bind(Object holder, View view) {
        try {
            Class.forName("butterknife.ButterKnife").getMethod("bind", Object.class, View.class).invoke(null, holder, view);
        } catch (ClassNotFoundException e) {
            // no ButterKnife: the holder finds its views itself in load()
        } catch (Exception e) {
            throw new IllegalStateException("binding " + holder.getClass() + " failed", e);
        }
    }

    /** One row: its layout and how it is filled. */
    public abstract static class ViewHolder<T> {
        protected ViewHolder(AppHolderAdapter adapter) {
        }

        protected abstract int resourceId();

        protected abstract void load(Context context, int position, View view, T item);
    }
}
