package com.yp.agential.dialog;

import java.util.List;

/**
 * Callback that receives the whole result as one list in one call.
 */
public interface RequestListCallBack<T> {
    void onResultList(List<T> results);
}
