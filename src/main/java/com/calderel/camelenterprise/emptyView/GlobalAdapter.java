/*
 * Gloading adapter that supplies the overlay view for each load status: nothing for success,
 * dialog_loading while loading, no_http on failure with a click that reruns the holder's retry
 * task, and empty_http for every other status.
 */
package com.calderel.camelenterprise.emptyView;

import android.view.LayoutInflater;
import android.view.View;

import com.calderel.camelenterprise.R;
import com.calderel.camelenterprise.utils.Gloading;

/**
 * 全局的状态 View：加载中用 dialog_loading，失败用 no_http（点击重试），空数据用 empty_http，
 * 成功时不盖任何 View
 */
public class GlobalAdapter implements Gloading.Adapter {

    @Override
    public View getView(final Gloading.Holder holder, View convertView, int status) {
        if (status == Gloading.STATUS_LOAD_SUCCESS) {
            // Returning null leaves the real content uncovered.
            return null;
        }
        if (convertView != null) {
            return convertView;
        }
        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        switch (status) {
            case Gloading.STATUS_LOADING:
                // Inflated with a null parent, so layout_* attributes on the layout's root element
                // are not applied.
                return inflater.inflate(R.layout.dialog_loading, null);
            case Gloading.STATUS_LOAD_FAILED:
                View failed = inflater.inflate(R.layout.no_http, null);
                failed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry task may be absent; the click then does nothing.
                        if (holder.getRetryTask() != null) {
                            holder.getRetryTask().run();
                        }
                    }
                });
                return failed;
            default:
                // Any other status, such as empty data, gets empty_http.
                return inflater.inflate(R.layout.empty_http, null);
        }
    }
}
