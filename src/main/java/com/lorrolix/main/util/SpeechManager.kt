package com.lorrolix.main.util

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.util.Log

/**
 * Adapts RecognitionListener into a smaller set of abstract callbacks. RMS changes, buffer data
 * and extra events are only logged.
 */
abstract class SpeechManager : RecognitionListener {

    override fun onReadyForSpeech(params: Bundle?) {
        onReadyForSpeechListener()
    }

    override fun onBeginningOfSpeech() {
        onBeginningOfSpeechListener()
    }

    override fun onRmsChanged(rmsdB: Float) {
        Log.d("SpeechManager","onRmsChanged")
    }

    override fun onBufferReceived(buffer: ByteArray?) {
        Log.d("SpeechManager","Buffer Received")
    }

    override fun onEndOfSpeech() {
        onEndOfSpeechListener()
    }

    /**
     * The error code is dropped, so subclasses cannot tell one recognition failure from another.
     */
    override fun onError(error: Int) {
        onErrorListener()
    }

    override fun onPartialResults(partialResults: Bundle?) {
        val data = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // Forwards only the first, top-ranked hypothesis. Nothing is forwarded if the bundle or its
        // result list is null or empty.
        val first = data?.firstOrNull() ?: return
        onPartialResultsListener(first)
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        Log.d("SpeechManager","onEvent")
    }

    override fun onResults(results: Bundle?) {
        val data = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // Same first-hypothesis rule as partial results: nothing is forwarded if the bundle or its
        // result list is null or empty.
        val first = data?.firstOrNull() ?: return
        onResultsListener(first)
    }

    abstract fun onReadyForSpeechListener()

    abstract fun onBeginningOfSpeechListener()

    abstract fun onEndOfSpeechListener()

    abstract fun onErrorListener()

    abstract fun onPartialResultsListener(partialResult: String)

    abstract fun onResultsListener(result: String)

}
