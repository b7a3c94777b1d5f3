// Stand-in for the Douyin OpenSDK share response (sign-in/share SDK, not served by any registry).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static class Response extends BaseResp {
        @Override
        public int getType() {
            return 4;
        }
    }
}
