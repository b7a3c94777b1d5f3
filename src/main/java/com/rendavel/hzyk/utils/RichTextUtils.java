/*
 * Html.fromHtml calls the image getter once per img tag. The getter returns an empty
 * LevelListDrawable at once and starts a Glide load that fills it later. When a picture arrives it
 * becomes level 1 and gets scaled bounds, and the text is set again so the picture is laid out.
 */
package com.rendavel.hzyk.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows HTML with its pictures in a TextView. Pictures load through Glide and are scaled to the
 * text width less the given margin (dp).
 */
public class RichTextUtils {

    public static void showRichHtmlWithImageContent(TextView textView, String html, float marginDp) {
        Html.ImageGetter imageGetter = source -> {
            // With no levels it draws nothing and has empty bounds, so the text first lays out
            // without the picture.
            LevelListDrawable holder = new LevelListDrawable();
            Glide.with(textView.getContext()).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Scales against the screen width, not the TextView's width.
                    int maxWidth = textView.getResources().getDisplayMetrics().widthPixels
                            - DensityUtil.dp2px(textView.getContext(), marginDp);
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    // Example: a 1080 px screen with a 32 dp margin at density 3 (96 px) gives
                    // maxWidth 984, so a 1200 x 600 picture becomes 984 x 492. Narrower pictures
                    // keep their size.
                    if (width > maxWidth && width > 0) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, width, height);
                    // Level 1 falls in the 1..1 range given to addLevel, which selects the
                    // picture.
                    holder.setLevel(1);
                    // Re-set the text so the line heights take the loaded picture's size.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        };
        // Makes links in the HTML respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }
}
