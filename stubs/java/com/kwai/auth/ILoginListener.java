// Stand-in for the Kuaishou (Kwai) OpenSDK sign-in listener (not served by any registry).
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String errMsg);

    void onCancel();
}
