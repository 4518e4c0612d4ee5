/*
 * Stand-in for XPopup's BasePopupView (see com.lxj.xpopup.XPopup). The popup is a full-size layer
 * added over the activity's content (android.R.id.content): on its first show it inflates
 * getImplLayoutId() and calls onCreate(); each show calls onShow(), each dismiss removes the layer
 * and calls onDismiss(). A tap on the layer outside the content, or back, dismisses it unless the
 * builder said otherwise.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    private View atView;
    private int offsetX, offsetY;
    private boolean shadowBg = true;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private SimpleCallback callback;
    private View content;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    /** What XPopup.Builder hands on. */
    public void setup(View atView, int offsetX, int offsetY, boolean shadowBg, boolean dismissOnBackPressed,
                      boolean dismissOnTouchOutside, SimpleCallback callback) {
        this.atView = atView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowBg = shadowBg;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.callback = callback;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getGravity() {
        return Gravity.TOP | Gravity.START;
    }

    /** Whether the content starts at the left edge of the view it is attached to (else it spans the width). */
    protected boolean alignToAttachedView() {
        return true;
    }

    /** The popup's content: getImplLayoutId() inflated (a built-in popup builds its own). */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) return this;
        ViewGroup root = activity(getContext()).findViewById(android.R.id.content);
        if (content == null) {
            content = createContent();
            content.setClickable(true);
            addView(content);
            onCreate();
        }
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        if (atView != null) {
            int[] at = new int[2], origin = new int[2];
            atView.getLocationInWindow(at);
            root.getLocationInWindow(origin);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = alignToAttachedView() ? at[0] - origin[0] + offsetX : 0;
            if (!alignToAttachedView()) lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.topMargin = at[1] - origin[1] + atView.getHeight() + offsetY;
        } else {
            lp.gravity = getGravity();
        }
        content.setLayoutParams(lp);
        setBackgroundColor(shadowBg ? 0x7F000000 : 0);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        ((ViewGroup) getParent()).removeView(this);
        showing = false;
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
