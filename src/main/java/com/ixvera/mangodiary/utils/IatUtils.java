/*
 * Wraps the platform SpeechRecognizer in a shared singleton. start() builds a fresh recognizer for
 * the given activity, attaches a listener and begins listening for free-form zh-CN speech. Both a
 * final result and an error end in deliver(), which destroys the recognizer and then passes the
 * text to the registered onResultListener. Set the listener before start(). A later
 * setOnResultListener() call replaces it, including for a session that is still running.
 */
package com.ixvera.mangodiary.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * Speech input through the platform recognizer: each start() listens once and hands the best text
 * (empty when nothing was understood, or no recognizer answers) to the result listener.
 */
public class IatUtils {

    /**
     * Lazily created by instance(), so every caller shares the recognizer and the listener held
     * here.
     */
    private static IatUtils sInstance;
    private onResultListener mListener;
    private SpeechRecognizer mRecognizer;

    public static synchronized IatUtils instance() {
        if (sInstance == null) {
            sInstance = new IatUtils();
        }
        return sInstance;
    }

    public IatUtils setOnResultListener(onResultListener listener) {
        mListener = listener;
        return this;
    }

    public void start(Activity activity) {
        // A start() made while an earlier session is still open tears that session down first, so
        // only one recognizer is open at a time.
        if (mRecognizer != null) {
            mRecognizer.destroy();
            mRecognizer = null;
        }
        mRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        mRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results == null ? null
                        : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Takes the first candidate, which is the recognizer's best guess. A null bundle,
                // a missing list or an empty list all become "", the same value an error gives.
                deliver(texts == null || texts.isEmpty() ? "" : texts.get(0));
            }

            @Override
            public void onError(int error) {
                // Every error code is reported as "", so callers can't tell a failure from hearing
                // nothing.
                deliver("");
            }

            @Override public void onReadyForSpeech(Bundle params) { }
            @Override public void onBeginningOfSpeech() { }
            @Override public void onRmsChanged(float rmsdB) { }
            @Override public void onBufferReceived(byte[] buffer) { }
            @Override public void onEndOfSpeech() { }
            @Override public void onPartialResults(Bundle partialResults) { }
            @Override public void onEvent(int eventType, Bundle params) { }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        mRecognizer.startListening(intent);
    }

    private void deliver(String text) {
        // Destroying before calling the listener lets the listener call start() again at once
        // without its new recognizer being destroyed here.
        if (mRecognizer != null) {
            mRecognizer.destroy();
            mRecognizer = null;
        }
        if (mListener != null) {
            mListener.onVoiceResult(text);
        }
    }

    public interface onResultListener {
        void onVoiceResult(String result);
    }
}
