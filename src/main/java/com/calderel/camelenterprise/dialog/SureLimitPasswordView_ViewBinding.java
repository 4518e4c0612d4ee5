/*
 * Binds SureLimitPasswordView's title, input field, two QMUIRoundLinearLayout buttons and close
 * icon to their layout ids, and forwards clicks on cancel, submit and close to its onViewClicked.
 * Each clickable view is looked up once, cast into the popup's field and kept here so unbind can
 * remove its listener. The listeners are DebouncingOnClickListener instances, which filter out
 * rapid repeat clicks. unbind nulls every field, detaches every listener and works only once.
 */
package com.calderel.camelenterprise.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.calderel.camelenterprise.R;

public class SureLimitPasswordView_ViewBinding implements Unbinder {
    private SureLimitPasswordView target;

    private View qmuiCancleView;
    private View qmuiSubmitView;
    private View ivCloseView;

    /**
     * Used by ButterKnife.bind(this): the popup is both the object whose fields are set and the
     * root searched for ids.
     */
    @UiThread
    public SureLimitPasswordView_ViewBinding(SureLimitPasswordView target) {
        this(target, target);
    }

    @UiThread
    public SureLimitPasswordView_ViewBinding(final SureLimitPasswordView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_content must be an EditText in the layout. The typed lookup fails with the given
        // description if the id is missing or the view has another type.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.qmui_cancle, "field 'qmuiCancle' and method 'onViewClicked'");
        target.qmuiCancle = Utils.castView(view, R.id.qmui_cancle, "field 'qmuiCancle'", QMUIRoundLinearLayout.class);
        qmuiCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qmui_submit, "field 'qmuiSubmit' and method 'onViewClicked'");
        target.qmuiSubmit = Utils.castView(view, R.id.qmui_submit, "field 'qmuiSubmit'", QMUIRoundLinearLayout.class);
        qmuiSubmitView = view;
        // Debouncing matters most on submit: the popup stays open afterwards, and without it a
        // quick double tap could call the listener twice with the same password.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SureLimitPasswordView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.qmuiCancle = null;
        target.qmuiSubmit = null;
        target.ivClose = null;

        // Clearing the listeners breaks the link from the views back to target that the anonymous
        // listeners hold.
        qmuiCancleView.setOnClickListener(null);
        qmuiCancleView = null;
        qmuiSubmitView.setOnClickListener(null);
        qmuiSubmitView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
