package com.sysabex.platinum.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture off the main thread and hands it, with the view id it is meant for, to the
 * listener.
 */
public class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {

    public interface ImageLoadListener {
        void onImageLoaded(Bitmap image, int resId);

        void onImageLoadError();
    }

    private final ImageLoadListener listener;
    private int resId;

    public ImageLoadTask(ImageLoadListener listener) {
        this.listener = listener;
    }

    /** params: the picture's url, the id of the view it goes into. */
    @Override
    protected Bitmap doInBackground(Object... params) {
        resId = (Integer) params[1];
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) params[0]).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            AppDiagnostics.logException("ImageLoadTask", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            listener.onImageLoaded(bitmap, resId);
        } else {
            listener.onImageLoadError();
        }
    }
}
