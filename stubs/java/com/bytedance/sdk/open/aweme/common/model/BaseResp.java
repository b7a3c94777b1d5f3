// Stand-in for the Douyin OpenSDK response base (sign-in SDK, not served by any registry): a type, an error code and message; success only when the code is 0.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
