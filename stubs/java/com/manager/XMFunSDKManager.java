// Stand-in for the Xiongmai FunSDK entry point (camera cloud SDK, not served by any registry): accepts the set-up call and reaches no cloud.
package com.manager;

import android.content.Context;

public class XMFunSDKManager {
    private static final XMFunSDKManager INSTANCE = new XMFunSDKManager();

    public static XMFunSDKManager getInstance() {
        return INSTANCE;
    }

    public void initXMCloudPlatform(Context context, String uuid, String appKey, String appSecret, int moveCard, boolean enable) {
    }
}
