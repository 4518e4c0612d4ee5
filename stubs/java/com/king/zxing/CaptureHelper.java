// Stand-in for com.king.zxing.CaptureHelper of zxing-lite 1.x (the served zxing-lite 2.1.1 no longer
// has it), with the members the app calls, written on android.hardware.Camera and
// com.google.zxing:core: it shows the camera preview in the SurfaceView, decodes preview frames on a
// background thread and hands each decoded text to the OnCaptureCallback on the main thread. Without
// a camera (as under Robolectric) nothing is decoded and the screen just stays open.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;

/**
 * Unlike zxing-lite, this stub has no light sensor to show or hide the torch button, no framing
 * rectangle of its own and no bundled beep sound; the comments below show what it does in their
 * place.
 */
@SuppressWarnings("deprecation")
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureHelper";
    /** The extra under which the default handling returns the text to the caller. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private OnCaptureCallback onCaptureCallback;

    private boolean vibrate;
    private boolean playBeep;
    private boolean fullScreenScan;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;
    private boolean continuousScan;
    private Collection<BarcodeFormat> decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    private boolean hasSurface;
    private boolean torchOn;
    private boolean scanning;
    private float lastSpacing;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback onCaptureCallback) {
        this.onCaptureCallback = onCaptureCallback;
        return this;
    }

    /** Sets the torch button up. */
    public void onCreate() {
        // The button here is only a toggle of the flash; zxing-lite also shows it when the light
        // gets dark and hides it again when bright enough.
        if (ivTorch != null) {
            ivTorch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTorch(!torchOn);
                }
            });
        }
    }

    /** Opens the camera (once the preview surface exists) and starts decoding. */
    public void onResume() {
        Map<DecodeHintType, Object> hints = DecodeFormatManager.hints(decodeFormats);
        reader.setHints(hints);
        decodeThread = new HandlerThread("CaptureHelper decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        scanning = true;
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    /** Stops decoding and releases the camera. */
    public void onPause() {
        scanning = false;
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    public void onDestroy() {
        scanning = false;
        closeCamera();
    }

    /** Two fingers zoom the camera in or out. */
    public boolean onTouchEvent(MotionEvent event) {
        if (camera == null || event.getPointerCount() < 2) return false;
        float spacing = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            lastSpacing = spacing;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastSpacing > 0) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.isZoomSupported()) {
                    int zoom = parameters.getZoom() + (spacing > lastSpacing ? 1 : -1);
                    parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
                    camera.setParameters(parameters);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "zoom: " + e);
            }
            lastSpacing = spacing;
        }
        return true;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** Whether the whole preview is searched (else only the central square). */
    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** Whether a frame is also tried turned by 90 degrees. */
    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    /** Whether light-on-dark codes are also tried. */
    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    /** Whether scanning goes on after a result (else the first result ends it). */
    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            if (scanning) openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (camera == null) return;
            // The stub always opens the first back-facing camera and turns its preview by a fixed
            // 90 degrees, where zxing-lite works the turn out from the display rotation and the
            // camera's mounting.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            Log.w(TAG, "no camera: " + e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "close: " + e);
            }
            camera = null;
            torchOn = false;
        }
    }

    private void setTorch(boolean on) {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            torchOn = on;
            ivTorch.setSelected(on);
        } catch (RuntimeException e) {
            Log.w(TAG, "torch: " + e);
        }
    }

    private void requestFrame() {
        if (camera != null && scanning) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decodeHandler == null || data == null) return;
        final Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width, height = size.height;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(data, width, height);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!scanning) return;
                        if (result != null) {
                            onResult(result.getText());
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    private Result decode(byte[] data, int width, int height) {
        Result result = decode(source(data, width, height));
        if (result == null && supportVerticalCode) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[y * width + x];
                }
            }
            result = decode(source(rotated, height, width));
        }
        return result;
    }

    private LuminanceSource source(byte[] data, int width, int height) {
        if (fullScreenScan) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        // A central square three quarters of the shorter side, in place of zxing-lite's framing
        // rectangle: a 1280×720 preview gives side 540, left edge (1280-540)/2 = 370 and top edge
        // (720-540)/2 = 90.
        int side = Math.min(width, height) * 3 / 4;
        return new PlanarYUVLuminanceSource(data, width, height, (width - side) / 2, (height - side) / 2, side, side, false);
    }

    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            if (supportLuminanceInvert) {
                try {
                    return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
                } catch (Exception ignored) {
                }
            }
            return null;
        } finally {
            reader.reset();
        }
    }

    private void onResult(String text) {
        if (continuousScan) {
            if (onCaptureCallback != null) onCaptureCallback.onResultCallback(text);
            requestFrame();
            return;
        }
        scanning = false;
        beepAndVibrate();
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        activity.finish();
    }

    private void beepAndVibrate() {
        try {
            if (playBeep) {
                // The stub plays a generated 150 ms tone rather than the beep sound file that
                // zxing-lite ships and plays.
                new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            }
            if (vibrate) {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) vibrator.vibrate(200);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "beep: " + e);
        }
    }
}
