/*
 * Turns the result of an image-picking Intent into a file path. It reads the path straight from a
 * file URI, or else queries the content resolver for the image's data column. It returns null
 * whenever no path can be found.
 */
package com.calderel.camelenterprise.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册选图结果转文件路径
 */
public class UriUtils {

    /** 选图返回的 Intent 里图片的文件路径；取不到时为 null */
    public static String getImagePath(Context context, Intent data) {
        // A null Intent and an Intent without data both give null.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Other schemes, such as content URIs, are looked up in the media data column.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider lacks the column, hence the check.
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // A failing query also yields null instead of throwing.
            return null;
        }
        return null;
    }
}
