package com.sysabex.platinum.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays a short sound from the app's assets once.
 */
public final class SoundPlayer {

    private SoundPlayer() {
    }

    public static void play(Context context, String assetName) {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor descriptor = context.getAssets().openFd(assetName)) {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException e) {
            player.release();
            AppDiagnostics.logException("SoundPlayer.play(" + assetName + ")", e);
        }
    }
}
