/*
 * Base for a dialog that counts down from 4 in one-second ticks, then closes itself and calls the
 * subclass's onSearch. A message posted from the constructor drives the Handler, which decrements
 * time, shows it and reposts itself until time reaches 0. Closing the dialog earlier removes the
 * pending message, so onSearch does not run.
 */
package com.calderel.camelenterprise.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderel.camelenterprise.R;

public abstract class CountDownDialog extends BaseDialog implements View.OnClickListener {

    private ImageView iv_close;
    private Context context;
    private TextView tv_time;
    private int time = 4;

    public CountDownDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_cound_down);
        getWindow().setGravity(Gravity.CENTER);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_time = (TextView) findViewById(R.id.tv_time);
        setCanceledOnTouchOutside(true);
        // Counting starts at construction, not when the dialog is shown. Ticks at 1, 2, 3 and 4 s
        // show 3s, 2s, 1s and 0s, and the last tick triggers onSearch.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Removing the pending tick here covers the close button, an outside tap and the
        // countdown's own end.
        handler.removeMessages(0);
        super.dismiss();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            tv_time.setText(time + "s");
            if (time == 0) {//只有等于0的时候搜索
                dismiss();
                onSearch();
                handler.removeMessages(0);
                return;
            }
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    protected abstract void onSearch();
}
