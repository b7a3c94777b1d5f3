// Stand-in for GSYVideoPlayer's shared video manager (video player library, not served by any registry): it keeps the one player view that plays, with its list tag and position, and releases it; nothing goes full screen.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer player;
    private String playTag = "";
    private int playPosition = -1;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Plays the view's video in place of the one that played: one video plays at a time. */
    public void play(StandardGSYVideoPlayer view, String tag, int position) {
        releaseAllVideos();
        player = view;
        playTag = tag;
        playPosition = position;
    }

    /** The list position of the playing video; -1 when nothing plays. */
    public int getPlayPosition() {
        return playPosition;
    }

    /** The tag of the list that plays; empty when nothing plays. */
    public String getPlayTag() {
        return playTag;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }

    /**
     * Empty here; in GSYVideoPlayer, onPause pauses the video that is playing.
     */
    public static void releaseAllVideos() {
        if (INSTANCE.player != null) INSTANCE.player.onCompletion();
        INSTANCE.player = null;
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -1;
    }

    public static void onPause() {
    }
}
