package adsdk.union.api.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Stand-in for the VIMedia union SDK's image loader: fetches the URL on a background thread,
// decodes it and reports the bitmap, or the failure, on the main thread.
public class ImageLoader {
    private final Handler mainHandler;

    public ImageLoader(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void load(final String url, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception ignored) {
                }
                final Bitmap result = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailed();
                        }
                    }
                });
            }
        }, "ImageLoader").start();
    }

    public interface Callback {
        void onSuccess(Bitmap bitmap);

        void onFailed();
    }
}
