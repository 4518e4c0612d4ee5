// Stand-in for the maker's helper library class com.fenrilio.helper.view.AppAdaptGrid, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView as tall as all its rows (it does not scroll), for use inside dialogs and scroll views. */
public class AppAdaptGrid extends GridView {
    public AppAdaptGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
