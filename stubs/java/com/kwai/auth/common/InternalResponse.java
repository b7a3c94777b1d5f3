// Stand-in for the Kuaishou (Kwai) OpenSDK sign-in response (not served by any registry): carries the auth code; none is ever made here.
package com.kwai.auth.common;

public class InternalResponse {
    private String code;

    public String getCode() {
        return code;
    }
}
