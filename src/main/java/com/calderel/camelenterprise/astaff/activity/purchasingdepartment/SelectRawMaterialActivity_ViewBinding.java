/*
 * Binds seven view fields of SelectRawMaterialActivity from a root view and routes clicks on five
 * of them to onViewClicked. unbind nulls all seven fields and detaches the five click listeners.
 */
package com.calderel.camelenterprise.astaff.activity.purchasingdepartment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderel.camelenterprise.R;

public class SelectRawMaterialActivity_ViewBinding implements Unbinder {
    private SelectRawMaterialActivity target;

    /**
     * These fields keep the five clickable views so that unbind can remove their listeners after
     * the target's fields are cleared.
     */
    private View view7f0905bc;
    private View view7f090703;
    private View view7f09021a;
    private View view7f09026b;
    private View view7f0906ff;

    public SelectRawMaterialActivity_ViewBinding(SelectRawMaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is absent from the root; the description string
     * names the field and method for that error message.
     */
    public SelectRawMaterialActivity_ViewBinding(final SelectRawMaterialActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_right_name, "field 'titleRightName' and method 'onViewClicked'");
        target.titleRightName = Utils.castView(view, R.id.title_right_name, "field 'titleRightName'", TextView.class);
        view7f0905bc = view;
        // The debouncing listener filters out repeat clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_name, "field 'tvSearchName' and method 'onViewClicked'");
        target.tvSearchName = Utils.castView(view, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
        view7f090703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view7f09021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etSearch has no click handler, so it is looked up and cast in a single step.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f09026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rvView has no click handler either and is bound the same way.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f0906ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRawMaterialActivity target = this.target;
        // One-shot: a second unbind always throws because target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound view field, so any code reaching them after unbind sees null.
        target.titleRightName = null;
        target.tvSearchName = null;
        target.ivArrow = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.rvView = null;
        target.tvSave = null;

        // Detaching the listeners drops the views' references to the target, which each anonymous
        // listener captured.
        view7f0905bc.setOnClickListener(null);
        view7f0905bc = null;
        view7f090703.setOnClickListener(null);
        view7f090703 = null;
        view7f09021a.setOnClickListener(null);
        view7f09021a = null;
        view7f09026b.setOnClickListener(null);
        view7f09026b = null;
        view7f0906ff.setOnClickListener(null);
        view7f0906ff = null;
    }
}
