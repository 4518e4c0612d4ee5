/* Stand-in for XPopup's AttachPopupView (see com.lxj.xpopup.XPopup): the content just below the view it is attached to. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
