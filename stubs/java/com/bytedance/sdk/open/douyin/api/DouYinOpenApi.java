// Stand-in for the Douyin OpenSDK api (sign-in SDK, not served by any registry): Douyin cannot be reached, so authorize starts nothing and an incoming intent is answered as a cancelled authorization.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {
    public boolean authorize(Authorization.Request request) {
        return false;
    }

    /**
     * Here the intent goes unread; the Douyin SDK parses its response extras.
     */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        Authorization.Response response = new Authorization.Response();
        response.errorCode = -2;
        response.errorMsg = "cancelled";
        handler.onResp(response);
        return true;
    }
}
