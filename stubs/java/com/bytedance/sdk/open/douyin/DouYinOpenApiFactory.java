// Stand-in for the Douyin OpenSDK factory (sign-in SDK, not served by any registry): hands out an api whose sign-in answers cancelled.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    public static void init(DouYinOpenConfig config) {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi();
    }
}
