// Stand-in for the maker's helper library class com.fenrilio.helper.glide.GlideLoader, written from the app's calls.
package com.fenrilio.helper.glide;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images into ImageViews with Glide, with the placeholder and error images set by init. */
public final class GlideLoader {
    private static final GlideLoader INSTANCE = new GlideLoader();

    private int placeholderRes;
    private int errorRes;

    private GlideLoader() {
    }

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void init(int placeholderRes, int errorRes) {
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }

    public void get(String url, ImageView imageView) {
        if (imageView != null) get(imageView.getContext(), url, imageView);
    }

    /** Called with the adapter, popup or listener that loads: the image view's own context is used. */
    public void get(Object caller, String url, ImageView imageView) {
        get(url, imageView);
    }

    public void get(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        try {
            Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
        } catch (IllegalArgumentException e) {
            // the activity of context is already destroyed
            Log.w("GlideLoader", "not loading " + url + ": " + e.getMessage());
        }
    }
}
