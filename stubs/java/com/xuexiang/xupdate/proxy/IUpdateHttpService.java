// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate): the app's own HTTP for update checks.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }
}
