package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for uCrop (not served): the crop request (source, destination, aspect ratio, maximum
 * size, colours) goes out as an intent for a crop screen. No crop screen is installed here, so
 * starting it fails with ActivityNotFoundException, which the caller reports; getOutput reads the
 * destination back from a result.
 */
public final class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final String ACTION_CROP = "com.yalantis.ucrop.CROP";
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Intent intent = new Intent(ACTION_CROP);
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat("com.yalantis.ucrop.AspectRatioX", x);
        extras.putFloat("com.yalantis.ucrop.AspectRatioY", y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt("com.yalantis.ucrop.MaxSizeX", width);
        extras.putInt("com.yalantis.ucrop.MaxSizeY", height);
        return this;
    }

    public void start(Context context, Fragment fragment) {
        intent.putExtras(extras);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        final Bundle bundle = new Bundle();

        private void color(String key, int color) {
            bundle.putInt("com.yalantis.ucrop." + key, color);
        }

        public void setLogoColor(int color) {
            color("UcropLogoColor", color);
        }

        public void setCropFrameColor(int color) {
            color("CropFrameColor", color);
        }

        public void setToolbarColor(int color) {
            color("ToolbarColor", color);
        }

        public void setRootViewBackgroundColor(int color) {
            color("UcropRootViewBackgroundColor", color);
        }

        public void setActiveControlsWidgetColor(int color) {
            color("UcropColorControlsWidgetActive", color);
        }

        public void setCropGridColor(int color) {
            color("CropGridColor", color);
        }

        public void setDimmedLayerColor(int color) {
            color("DimmedLayerColor", color);
        }

        public void setStatusBarColor(int color) {
            color("StatusBarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            color("UcropToolbarWidgetColor", color);
        }
    }
}
