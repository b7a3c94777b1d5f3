// Stand-in for GSYVideoPlayer's standard player view (video player library, not served by any registry): a plain empty FrameLayout that renders nothing; base class of the app's own player view. It keeps the video, title, list tag and position it was set up with; a tap starts it through the shared manager (which releases the one that played), and it prints what it starts and releases.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private String title;
    private String playTag = "";
    private int playPosition = -1;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> start());     // the player's start button
    }

    /**
     * cacheWithPlay, cachePath and mapHeadData are dropped here; GSYVideoPlayer's setUpLazy keeps
     * them for the set-up it makes when playback starts.
     */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.title = title;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    private void start() {
        if (playing || url == null || url.isEmpty()) return;     // already playing (pausing is not stood in for); no url: nothing plays, as in the library
        GSYVideoManager.instance().play(this, playTag, playPosition);
        playing = true;
        System.out.println("video: start " + url + " (" + title + ", " + playTag + " " + playPosition + ")");
    }

    /** Called by the manager when this video stops playing. */
    public void onCompletion() {
        playing = false;
        System.out.println("video: release " + url + " (" + playTag + " " + playPosition + ")");
    }
}
