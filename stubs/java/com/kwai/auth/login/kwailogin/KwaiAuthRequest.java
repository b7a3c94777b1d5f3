// Stand-in for the Kuaishou (Kwai) OpenSDK sign-in request (not served by any registry): a builder whose settings go unused, since sign-in answers cancelled.
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {
    private KwaiAuthRequest() {
    }

    public static class Builder {
        public Builder setRequiredScopes(String scopes) {
            return this;
        }

        public Builder setState(String state) {
            return this;
        }

        public Builder setAuthMode(String authMode) {
            return this;
        }

        public Builder setLoginType(int loginType) {
            return this;
        }

        public Builder setPlatformArray(String[] platforms) {
            return this;
        }

        public KwaiAuthRequest build() {
            return new KwaiAuthRequest();
        }
    }
}
