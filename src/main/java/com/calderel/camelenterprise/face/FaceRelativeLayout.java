/*
 * Wires the chat input area once its children are inflated: the face button shows or hides the
 * face panel, and focusing the message input hides the panel.
 */
package com.calderel.camelenterprise.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.calderel.camelenterprise.R;

/**
 * 聊天输入区：表情按钮（btn_face）打开或收起下面的表情面板（ll_facechoose），点输入框时收起
 */
public class FaceRelativeLayout extends RelativeLayout {

    public FaceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The children exist only after inflation finishes, so they are looked up here and not in
        // the constructor.
        super.onFinishInflate();
        View face = findViewById(R.id.btn_face);
        View panel = findViewById(R.id.ll_facechoose);
        View input = findViewById(R.id.et_sendmessage);
        // Without the button or the panel, nothing is wired and the layout stays static.
        if (face == null || panel == null) {
            return;
        }
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so a tap shows the
        // panel.
        face.setOnClickListener(v -> panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        if (input != null) {
            input.setOnFocusChangeListener((v, hasFocus) -> {
                // Losing focus leaves the panel as it is.
                if (hasFocus) {
                    panel.setVisibility(View.GONE);
                }
            });
        }
    }
}
