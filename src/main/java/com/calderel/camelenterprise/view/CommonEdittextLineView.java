package com.calderel.camelenterprise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calderel.camelenterprise.R;
import com.fenrilio.helper.util.UtilToast;

/**
 * A plain text input row: a left icon, the text field and an underline that turns blue on focus.
 * Its hint says what to fill in, and is the message shown when the field is left empty.
 */
public class CommonEdittextLineView extends LinearLayout implements View.OnFocusChangeListener {
    private ImageView ivLeft;
    private EditText etContent;
    private View viewLine;

    public CommonEdittextLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_line_common_edittext, this);
        ivLeft = findViewById(R.id.iv_left);
        etContent = findViewById(R.id.et_content);
        viewLine = findViewById(R.id.view_line);
        etContent.setOnFocusChangeListener(this);
    }

    public void setHint(String hint) {
        etContent.setHint(hint);
    }

    public void setLeftImgResouce(int leftImgResouce) {
        ivLeft.setImageResource(leftImgResouce);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        viewLine.setBackgroundColor(getResources().getColor(hasFocus ? R.color.blue_1858FD : R.color.gray_cccccc));
    }

    /** The trimmed text; when empty, shows the hint as a toast and throws. */
    public String getTextString() throws Exception {
        String text = etContent.getText().toString().trim();
        if (text.length() == 0) {
            UtilToast.show(etContent.getHint() == null ? "内容不能为空" : etContent.getHint().toString());
            throw new Exception("");
        }
        return text;
    }
}
