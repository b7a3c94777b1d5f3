/*
 * toRecognize answers at once, on the calling thread, through the registered callback. With no
 * callback set, or after setCallback(null), the call does nothing.
 */
package com.rendavel.hzyk.model.homepersonal;

/**
 * Face recognition. This build has no face recognizer (camera SDK), so every attempt reports "not
 * recognized".
 */
public class FaceRecognizeModel {
    private IRecognizeCallback callback;

    public void setCallback(IRecognizeCallback callback) {
        this.callback = callback;
    }

    public void toRecognize() {
        if (callback != null) {
            callback.onRecognizeResult(false);
        }
    }

    public interface IRecognizeCallback {
        void onRecognizeResult(boolean result);
    }
}
