package com.sysabex.platinum.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.sysabex.platinum.util.AppUtils;

import java.util.ArrayList;

/**
 * Voice search: while shown it listens (Turkish) through the platform's speech recognizer and
 * reports the steps and the recognised text to its callback.
 */
public class SpeechDialog {

    public interface SpeechCallback {
        void onListening();

        void onPartialResult(String speech);

        void onSpeechEnd();

        void onProcessing();

        void onResult(String speech);

        void onError();

        void onFinished();
    }

    private final AlertDialog dialog;
    private final SpeechRecognizer recognizer;
    private SpeechCallback callback;

    public SpeechDialog(Fragment host) {
        dialog = new AlertDialog.Builder(host.requireContext())
                .setMessage(AppUtils.getLocalizedString("asist.voice.search.listening"))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(d -> stopListening());
        recognizer = SpeechRecognizer.createSpeechRecognizer(host.requireContext());
        recognizer.setRecognitionListener(new Listener());
    }

    public void setSpeechCallback(SpeechCallback callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    public void stopListening() {
        recognizer.stopListening();
    }

    public void dismiss() {
        dialog.dismiss();
        recognizer.destroy();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private static String first(Bundle results) {
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts != null && !texts.isEmpty() ? texts.get(0) : "";
    }

    private class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
            if (callback != null) callback.onListening();
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            if (callback != null) {
                callback.onSpeechEnd();
                callback.onProcessing();
            }
        }

        @Override
        public void onError(int error) {
            if (callback != null) {
                callback.onError();
                callback.onFinished();
            }
        }

        @Override
        public void onResults(Bundle results) {
            if (callback != null) {
                callback.onResult(first(results));
                callback.onFinished();
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            if (callback != null) callback.onPartialResult(first(partialResults));
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
