// Stand-in for the maker's helper library class com.fenrilio.helper.pager.Guide, written from the app's calls.
package com.fenrilio.helper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pages: one page per layout id (addLayoutId), paged by swiping or next(). Behind the last
 * page lies an empty page; reaching it (swiping past the last page, or next() on the last page)
 * calls OnEndListener.onEnd() once.
 */
public class Guide extends ViewPager {
    private final List<Integer> layoutIds = new ArrayList<>();
    private OnEndListener onEndListener;
    private boolean ended;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return layoutIds.isEmpty() ? 0 : layoutIds.size() + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = position < layoutIds.size()
                    ? LayoutInflater.from(container.getContext()).inflate(layoutIds.get(position), container, false)
                    : new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public Guide(Context context) {
        this(context, null);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position >= layoutIds.size()) end();
            }
        });
    }

    /** Appends pages, one per layout id. */
    public void addLayoutId(int... ids) {
        for (int id : ids) layoutIds.add(id);
        adapter.notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /** Moves to the next page; on the last page this ends the guide. */
    public void next() {
        if (layoutIds.isEmpty()) return;
        if (getCurrentItem() >= layoutIds.size() - 1) {
            setCurrentItem(layoutIds.size(), true);
            end();
        } else {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    private void end() {
        if (ended) return;
        ended = true;
        if (onEndListener != null) onEndListener.onEnd();
    }

    public interface OnEndListener {
        void onEnd();
    }
}
