// Stand-in for GSYVideoPlayer's engine factory (video player library, not served by any registry): remembers the chosen engine class; no engine plays video here.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManagerClass) {
        playManager = playManagerClass;
    }
}
