/*
 * Renders a view into a bitmap and saves it as a PNG in the device's shared image collection, then
 * passes a success or failure message to UtilToast.show. Any exception at any step ends in the
 * failure message.
 */
package com.calderel.camelenterprise.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.fenrilio.helper.util.UtilToast;

import java.io.OutputStream;

/**
 * 截图：把一个视图画成图片存入相册
 */
public class ScreenshotUtil {

    public static void saveScreenshotFromView(View view, Activity activity) {
        try {
            // A view that has not been laid out yet has width or height 0, which makes
            // createBitmap throw, so it ends in the failure message.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ContentValues values = new ContentValues();
            // The millisecond timestamp keeps names from repeating between saves.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "share_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // Creates the empty media entry first; the PNG bytes are written into it next.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                // Quality 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            UtilToast.show("图片已保存到相册");
        } catch (Exception e) {
            UtilToast.show("保存失败");
        }
    }
}
