package com.yp.agential.base;

/**
 * Loading hooks that presenters call on the view attached to them.
 */
public interface IBaseView {
    /**
     * 展示提示框
     */
    void showLoading();

    /**
     * 取消提示框
     */
    void cancelLoading();
}
