// Stand-in for GSYVideoPlayer's player-engine type (video player library, not served by any registry): a marker for the engine chosen in PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
