// Stand-in for GSYVideoPlayer's ExoPlayer engine (video player library, not served by any registry): the engine class the app selects; it plays nothing.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * The library's class fills in the IPlayerManager calls with a player built on ExoPlayer; this one
 * has no body.
 */
public class Exo2PlayerManager implements IPlayerManager {
}
