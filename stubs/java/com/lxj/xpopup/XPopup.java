/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only the members the
 * app calls. A popup is a view laid over the activity's content.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private int offsetX, offsetY;
        private boolean shadowBg = true;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        /**
         * The stub drops this and the next five settings (blur, soft input, keyboard, drag,
         * maximum height, position), while XPopup stores each for the popup it builds.
         */
        public Builder hasBlurBg(boolean hasBlurBg) {
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUpToKeyboard) {
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /** A list at the bottom: checkedPosition is ticked; iconIds are not drawn. */
        public BottomListPopupView asBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                                                OnSelectListener selectListener) {
            return asCustom(new BottomListPopupView(context, title, data, checkedPosition, selectListener));
        }

        /** The same list with no row ticked. */
        public BottomListPopupView asBottomList(String title, String[] data, OnSelectListener selectListener) {
            return asBottomList(title, data, null, -1, selectListener);
        }

        /** Hands back the popup itself, so a caller goes on with its own members. */
        public <T extends BasePopupView> T asCustom(T popupView) {
            popupView.setup(atView, offsetX, offsetY, shadowBg, dismissOnBackPressed, dismissOnTouchOutside, callback);
            return popupView;
        }
    }
}
