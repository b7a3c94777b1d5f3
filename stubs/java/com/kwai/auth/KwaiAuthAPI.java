// Stand-in for the Kuaishou (Kwai) OpenSDK sign-in (not served by any registry): Kuaishou cannot be reached, so every sign-in request answers cancelled.
package com.kwai.auth;

import android.app.Activity;
import android.app.Application;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {
    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();

    public static void init(Application application) {
    }

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    public void sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        listener.onCancel();
    }
}
