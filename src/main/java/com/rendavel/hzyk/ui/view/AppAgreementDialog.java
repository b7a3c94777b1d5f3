/*
 * Full-screen consent dialog that shows the agreement text, with two tappable links that open
 * WebAct, and two buttons. Accepting sets the agreement preference to false, opens LoginActivity
 * and finishes the host activity; declining only finishes the host activity. The view binding is
 * created in onCreateView and used in onViewCreated to build the text and wire the buttons.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.databinding.FragmentAppAgreementBinding;
import com.rendavel.hzyk.ui.WebAct;
import com.rendavel.hzyk.ui.login.LoginActivity;

public class AppAgreementDialog extends DialogFragment {

    private FragmentAppAgreementBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent, title-less, full-screen theme, so the layout covers the host screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass result is discarded; the binding's root becomes the dialog's view.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentAppAgreementBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_agreement, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding = binding;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets below are counted in this exact string, leading tab characters
        // included, so any edit to the text must move them too.
        String content = "\t\t\t\t请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析优化应用性能\n\t\t\t\t你可阅读《用户协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。";
        builder.append(content);
        // Character ranges below cover 《用户协议》 and 《隐私政策》 in the text above
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // WebAct receives a title and a numeric type; this link passes type 4 and the
                // privacy link passes type 2.
                Intent intent = new Intent(requireContext(), WebAct.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", 4);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(requireContext(), WebAct.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // End offsets are exclusive, so 91 to 97 covers six characters; each link gets both a
        // click span and a color span over the same range.
        builder.setSpan(userAgreement, 91, 97, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4E92E2")), 91, 97, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyPolicy, 98, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4E92E2")), 98, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(builder);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.tvYes.setOnClickListener(v -> {
            PreferencesUtils.setIsShowAgreement(false);
            // Finishing the host activity after starting login means back does not return to this
            // screen.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            requireActivity().finish();
        });

        mBinding.tvNo.setOnClickListener(v -> {
            // Declining leaves the agreement preference untouched.
            requireActivity().finish();
        });
    }

}
