/*
 * Fetches a video's frame on a new background thread and delivers it on the main thread.
 */
package com.calderel.camelenterprise.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * 视频工具：在子线程取网络视频的第一帧，回到主线程交给监听（取不到时不回调）
 */
public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(Bitmap bitmap);
    }

    public static void getImageForVideo(String videoUrl, OnLoadVideoImageListener listener) {
        // The handler is created on the calling thread but bound to the main looper, so the
        // listener runs on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The map is the request headers; none are sent.
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
                // 读不到视频：没有封面
            } finally {
                try {
                    // The retriever is released on every path, even after a failed read.
                    retriever.release();
                } catch (Exception e) {
                }
            }
            if (bitmap != null) {
                // An effectively final copy is needed because the lambda cannot capture bitmap,
                // which is reassigned.
                Bitmap frame = bitmap;
                main.post(() -> listener.onLoadImage(frame));
            }
        }).start();
    }
}
