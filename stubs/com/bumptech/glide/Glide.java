/*
 * Stand-in for Glide, which can't be had here: only the chain
 * with(Context).load(String).diskCacheStrategy(...).into(ImageView). It reads the image at the URL
 * (http, https or file) off the main thread, decodes it to a Bitmap and sets it on the ImageView on
 * the main thread.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;
import java.net.URL;

public class Glide {
    private static final String TAG = "Glide";
    private String _url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        _url = url;
        return this;
    }

    /**
     * Ignores the strategy and caches nothing, unlike Glide.
     */
    public Glide diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /**
     * Unlike Glide, an earlier request into the same ImageView isn't cancelled.
     */
    public void into(final ImageView view) {
        final String url = _url;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "load failed: " + url, e);
                }
            }
        }).start();
    }
}
