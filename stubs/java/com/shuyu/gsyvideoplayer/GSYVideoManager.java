// Stand-in for GSYVideoPlayer's shared video manager (video player library, not served by any registry): no video ever plays, so nothing is playing, nothing is full screen and releasing does nothing.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The list position of the playing video; -1 as nothing plays. */
    public int getPlayPosition() {
        return -1;
    }

    /** The tag of the list that plays; empty as nothing plays. */
    public String getPlayTag() {
        return "";
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static void releaseAllVideos() {
    }

    public static void onPause() {
    }
}
