/*
 * Loads the splash picture value through SplashModel and posts it for the splash screen: the value
 * itself when a non-empty one arrives, and an empty string when the request fails or posting
 * throws.
 */
package com.rendavel.hzyk.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.model.SplashModel;

public class SplashViewModel extends ViewModel {
    private final MutableLiveData<String> splashPic = new MutableLiveData<>();
    private final SplashModel model = new SplashModel();

    public MutableLiveData<String> getSplashPicResult() {
        return splashPic;
    }

    public void getSplashPic() {
        model.getSplashPic(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                // A null or empty successful reply posts nothing at all, so an observer waiting on
                // this field gets no callback in that case, unlike the failure path, which always
                // posts an empty string.
                try {
                    if (!TextUtils.isEmpty(data)) {
                        splashPic.postValue(data);
                    }
                } catch (Exception ignored) {
                    splashPic.postValue("");
                }
            }

            @Override
            protected void onFailed(int code, String message) {
                splashPic.postValue("");
            }
        });
    }
}
