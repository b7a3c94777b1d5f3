// Stand-in for the Xiongmai FunSDK device manager (camera SDK, not served by any registry): no camera is reachable here, so a login never answers and players show nothing.
package com.manager.device;

import android.view.View;

import com.manager.device.media.monitor.MonitorManager;

public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public <T> void loginDev(String devId, OnDevManagerListener<T> listener) {
    }

    public void loginDev(String devId, OnDevLoginListener listener) {
    }

    public MonitorManager createMonitorPlayer(View playView, String devId) {
        return new MonitorManager(playView, devId);
    }

    public interface OnDevManagerListener<T> {
        void onSuccess(String devId, int operationType, T result);

        void onFailed(String devId, int msgId, String jsonName, int errorId);
    }

    public interface OnDevLoginListener {
        void onResult(boolean success, String msg);
    }
}
