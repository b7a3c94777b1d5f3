/*
 * A StandardGSYVideoPlayer that adds nothing; its two constructors pass through for creation in
 * code and for XML inflation without a default style.
 */
package com.rendavel.hzyk.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The classroom list's video player view.
 */
public class MyGSYVideoPlayer extends StandardGSYVideoPlayer {

    public MyGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
