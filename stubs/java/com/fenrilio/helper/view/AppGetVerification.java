// Stand-in for the maker's helper library class com.fenrilio.helper.view.AppGetVerification, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button: startCountDown() disables it and counts 60 seconds down on it, then
 * enables it again with its original text.
 */
public class AppGetVerification extends TextView {
    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence originalText;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                stopCountDown();
            } else {
                setText(secondsLeft + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the 60 s count-down; does nothing while one runs. */
    public void startCountDown() {
        if (secondsLeft > 0) return;
        originalText = getText();
        secondsLeft = SECONDS;
        setEnabled(false);
        setText(secondsLeft + "s");
        handler.postDelayed(tick, 1000);
    }

    private void stopCountDown() {
        handler.removeCallbacks(tick);
        secondsLeft = 0;
        setText(originalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (secondsLeft > 0) stopCountDown();
    }
}
