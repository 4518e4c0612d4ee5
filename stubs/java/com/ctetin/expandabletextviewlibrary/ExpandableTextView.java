/*
 * Stand-in for the expandable text view of com.ctetin:expandabletextview (not served): a TextView
 * that shows the content folded to a few lines; a tap unfolds or folds it again. bind() starts a
 * (recycled) row's view folded.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        });
    }

    public void bind(Object item) {
        expanded = false;
        setMaxLines(FOLDED_LINES);
    }

    public void setContent(String content) {
        setText(content);
    }
}
