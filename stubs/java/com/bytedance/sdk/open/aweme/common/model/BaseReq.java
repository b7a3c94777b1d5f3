// Stand-in for the Douyin OpenSDK request base (sign-in SDK, not served by any registry).
package com.bytedance.sdk.open.aweme.common.model;

public class BaseReq {
}
