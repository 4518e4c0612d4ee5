/*
 * Shows a transparent loading dialog whose image view plays an animated GIF. The constructor
 * inflates the layout and passes the window's decor view to the scale helper once. onStart reloads
 * the GIF through Glide each time the dialog starts.
 */
package com.calderel.camelenterprise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calderel.camelenterprise.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {
    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        // Only outside touches are blocked; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        imageView = (ImageView) findViewById(R.id.loading_iv);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)getWindow().getDecorView());

    }

    @Override
    protected void onStart() {
        super.onStart();
        Glide.with(getContext()).load(R.mipmap.loading).asGif().into(imageView);
    }
}
