/*
 * Shows a face-recognition screen: onCreate creates FaceRecognizeViewModel, registers observers,
 * then starts recognition. One LiveData switches between the face area and the result layout,
 * while another sets the result text, button label and icon by success. The next button opens
 * BindDeviceActivity after a success; otherwise it posts false to return to the face area for
 * another try.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityFaceRecognizeBinding;

public class FaceRecognizeActivity extends BaseActivity {
    FaceRecognizeViewModel viewModel;
    ActivityFaceRecognizeBinding faceRecognizeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faceRecognizeBinding = ActivityFaceRecognizeBinding.inflate(getLayoutInflater());
        setContentView(faceRecognizeBinding.getRoot());
        viewModel = new ViewModelProvider(this).get(FaceRecognizeViewModel.class);
        // Observers are registered before toRecognize so its results update the screen.
        initListener();
        viewModel.toRecognize();
    }

    private void initListener() {

        viewModel.getRecognizeResult().observe(this, aBoolean -> {
            faceRecognizeBinding.tvRecognizeResult.setText(aBoolean ? getResources().getString(R.string.face_recognize_success) : getResources().getString(R.string.face_recognize_fail));
            faceRecognizeBinding.btnNextAction.setText(aBoolean ? getResources().getString(R.string.to_bind_cars) : getResources().getString(R.string.recognize_again));
            faceRecognizeBinding.ivRecognizeResult.setImageResource(aBoolean ? R.drawable.ic_real_name_success : R.drawable.ic_real_name_fail);
        });
        viewModel.getIsRecognized().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the result layout and hides the face area; false does the reverse.
                faceRecognizeBinding.llFaceRecognizeResultLayout.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                faceRecognizeBinding.llFaceAreaLayout.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            }
        });
        faceRecognizeBinding.ivArrowLeft.setOnClickListener(v -> onBackPressed());
        faceRecognizeBinding.btnNextAction.setOnClickListener(v -> {
            // Boolean.TRUE.equals treats a null result, before any recognition finishes, the same
            // as a failure.
            if (Boolean.TRUE.equals(viewModel.recognizeResult.getValue())) {
                jumpToNewPage(BindDeviceActivity.class);
            } else {
                // Posting false swaps the face area back into view for a retry.
                viewModel.getIsRecognized().postValue(false);
            }
        });
    }
}
