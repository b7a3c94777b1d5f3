// Stand-in for the EZVIZ open SDK (camera cloud SDK, not served by any registry): set-up answers false (there is no SDK here), and its players reach no camera.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    public static boolean initLib(Application application, String appKey) {
        return false;
    }

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public void setAccessToken(String accessToken) {
    }
}
