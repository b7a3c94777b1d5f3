// Stand-in for the EZVIZ live-view player (camera SDK, not served by any registry): no camera is reachable, so playing, sound and talk answer false and nothing is shown.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

public class EZPlayer {
    public void setHandler(Handler handler) {
    }

    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public boolean startRealPlay() {
        return false;
    }

    public boolean stopRealPlay() {
        return false;
    }

    public boolean openSound() {
        return false;
    }

    public boolean closeSound() {
        return false;
    }

    public boolean startVoiceTalk(boolean enable) {
        return false;
    }

    public boolean stopVoiceTalk() {
        return false;
    }

    public void release() {
    }
}
