/*
 * Connects PrintWebActivity's five view fields by id and sends clicks on the title bar's
 * right-hand text to its onClick, then undoes both on unbind. The right-hand text view is looked
 * up once, cast to TextView, and kept in titleRightNameView. This lets unbind detach its listener
 * even after the activity's own field has been cleared.
 */
package com.calderel.camelenterprise.astaff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.view.CustomWebView;

public class PrintWebActivity_ViewBinding implements Unbinder {
    private PrintWebActivity target;

    /**
     * Kept separately from the activity's field because unbind nulls that field before it removes
     * the listener.
     */
    private View titleRightNameView;

    @UiThread
    public PrintWebActivity_ViewBinding(PrintWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrintWebActivity_ViewBinding(final PrintWebActivity target, View source) {
        this.target = target;

        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", RelativeLayout.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onClick'");
        target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        titleRightNameView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start
        // two print jobs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.cusWebView = Utils.findRequiredViewAsType(source, R.id.cus_web_view, "field 'cusWebView'", CustomWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrintWebActivity target = this.target;
        // A second unbind throws, because the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuBack = null;
        target.titleBarTv = null;
        target.titleRightName = null;
        target.titleBarLayout = null;
        target.cusWebView = null;

        // Removing the listener stops the anonymous listener from keeping the activity reachable
        // through the view.
        titleRightNameView.setOnClickListener(null);
        titleRightNameView = null;
    }
}
