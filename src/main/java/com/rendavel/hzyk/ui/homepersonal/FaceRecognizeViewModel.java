/*
 * Connects a FaceRecognizeModel to the UI. The constructor registers this view model as the
 * model's callback, toRecognize forwards a request, and onRecognizeResult publishes the outcome
 * through two LiveData fields. postValue hands each value to the main thread, whatever thread the
 * callback runs on.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.model.homepersonal.FaceRecognizeModel;

public class FaceRecognizeViewModel extends ViewModel implements FaceRecognizeModel.IRecognizeCallback {
    public static final String TAG = "gww FaceRecognizeViewModel";
    public final MutableLiveData<Boolean> recognizeResult = new MutableLiveData<>();

    private FaceRecognizeModel recognizeModel;

    public final MutableLiveData<Boolean> isRecognized = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getRecognizeResult() {
        return recognizeResult;
    }

    public MutableLiveData<Boolean> getIsRecognized() {
        return isRecognized;
    }

    public FaceRecognizeViewModel() {
        recognizeModel = new FaceRecognizeModel();
        recognizeModel.setCallback(this);
    }

    public void toRecognize() {
        Log.i(TAG, "toRecognize: ");
        recognizeModel.toRecognize();
    }

    @Override
    public void onRecognizeResult(boolean result) {
        Log.i(TAG, "onRecognizeResult: " + result);
        recognizeResult.postValue(result);
        // Set to true after every result, pass or fail, so it records that an attempt finished
        // rather than that it succeeded.
        isRecognized.postValue(true);
    }
}
