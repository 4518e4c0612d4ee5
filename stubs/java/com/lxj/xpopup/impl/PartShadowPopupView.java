/* Stand-in for XPopup's PartShadowPopupView (see com.lxj.xpopup.XPopup): a full-width drop-down under the view it is attached to. */
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean alignToAttachedView() {
        return false;
    }
}
