// Stand-in for the Xiongmai FunSDK live-view player (camera SDK, not served by any registry): keeps its settings; starting, sound and talk do nothing, since no camera is reachable.
package com.manager.device.media.monitor;

import android.content.Context;
import android.view.View;

import com.manager.device.media.MediaManager;

public class MonitorManager extends MediaManager {
    private final String devId;
    private int streamType;
    private boolean realTimeEnable;

    public MonitorManager(View playView, String devId) {
        this.devId = devId;
    }

    public void startMonitor() {
    }

    public void stopPlay() {
    }

    public void release() {
    }

    public void openVoiceBySound() {
    }

    public void closeVoiceBySound() {
    }

    public void startTalkByDoubleDirection(Context context, boolean enable) {
    }

    public void stopTalkByDoubleDirection() {
    }

    public void setDeviceData(String data, int type) {
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getDevId() {
        return devId;
    }

    public void setChnId(int chnId) {
    }

    public void setHardDecode(boolean hardDecode) {
    }

    public void setRealTimeEnable(boolean realTimeEnable) {
        this.realTimeEnable = realTimeEnable;
    }

    public boolean isRealTimeEnable() {
        return realTimeEnable;
    }

    public void setZOrderMediaOverlay(boolean zOrderMediaOverlay) {
    }
}
